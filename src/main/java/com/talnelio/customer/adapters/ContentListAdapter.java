/*
 * Shows one row per scheduled menu in a RecyclerView and lets the user change how many of it are
 * in the cart. Each bind builds a CartFoodMenu from the row's MenuSchedule and hands it to the add
 * and remove buttons. Both buttons read the current count from CartDB, write through CartUtils,
 * and post the updated CartFoodMenu on RxEventBus. The "visit cart" button is shown only while the
 * cart holds this schedule. The row also opens an image preview dialog, the cart screen and, for
 * non-chef users, the cook's details.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.activities.CartActivity;
import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.databinding.MenuScheduleListItemBinding;
import com.talnelio.customer.dialog.ImagePreview;
import com.talnelio.customer.fragments.ChefDetailsFragment;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.reactivex.RxEventBus;
import com.talnelio.customer.utils.CartUtils;
import com.talnelio.customer.utils.StringSplitter;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.MyViewHolder> {

    /**
     * Backing rows; may be null, in which case getItemCount reports 0, and it is replaced
     * wholesale by setData.
     */
    private List<MenuSchedule> foodMenuList;
    /**
     * When true the cook block of every row is hidden and no cook click handler or rating is set.
     */
    private boolean isChef;
    private Activity mActivity;
    private int view_type;
    /**
     * Filled by the outline favourite button with the customer "uid" and the cook id; nothing in
     * this adapter reads it back.
     */
    public HashMap<String, Object> objectMap = new HashMap<>();
    /**
     * Cart storage read by getQuantityCounter and addQuantity and written through CartUtils; calls
     * here always pass 0 as the second argument.
     */
    private CartDB cartDB;
    public SessionManager sessionManager;
    public TokenManager tokenManager;
    /**
     * Token map read once when the adapter is built; it is not refreshed afterwards.
     */
    public HashMap<String, String> tokenHashMap;
    /**
     * Session map read once in the constructor; its "uid" entry is what the favourite click stores
     * as CustomerId.
     */
    public HashMap<String, String> sessionHashMap;
    private PrefManager prefManager;

    public ContentListAdapter(Activity context, List<MenuSchedule> foodMenuList, boolean isChef, CartDB cartDB) {
        // The session and token managers are built on the application context, while PrefManager
        // gets the Activity itself.
        this.sessionManager = new SessionManager(context.getApplicationContext());
        this.sessionHashMap = sessionManager.getUserDetails();
        this.tokenManager = new TokenManager(context.getApplicationContext());
        this.tokenHashMap = tokenManager.getToken();

        this.mActivity = context;
        this.foodMenuList = foodMenuList;
        this.isChef = isChef;
        this.cartDB = cartDB;
        prefManager = new PrefManager(mActivity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Everything a row shows is rebound from the current cart contents, because RecyclerView
        // reuses holders for other positions.
        final MenuSchedule menu = foodMenuList.get(position);

        // With no menu items the image keeps whatever a recycled holder last loaded, and the price
        // further down is also left as it was.
        if (menu.getMSchedule().getMenuItems() != null) {
            holder.binding.imgNoPreview.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setVisibility(View.GONE);
            Glide.with(holder.binding.imgNoPreview.getContext())
                    .load(menu.getMSchedule().getMenuItems().getRootUrl())
                    .placeholder(R.drawable.placeholder_image)
                    .into(holder.binding.imgNoPreview);
        }

        if (menu.isFavourite()) {
            holder.binding.btnFavoriteFull.setVisibility(View.VISIBLE);
            holder.binding.btnFavoriteLine.setVisibility(View.GONE);
        } else {
            holder.binding.btnFavoriteLine.setVisibility(View.VISIBLE);
            holder.binding.btnFavoriteFull.setVisibility(View.GONE);
        }

        // Only the outline button gets a listener, so tapping the filled button does nothing here.
        holder.binding.btnFavoriteLine.setOnClickListener(view -> {
            objectMap.put("CustomerId", sessionHashMap.get("uid"));
            objectMap.put("CoockId", menu.getMCoockInfo().getId());
        });
        holder.binding.setMenuSchedule(menu.getMSchedule());

        // Cart entry template for this row, starting at quantity 0L; the add and remove handlers
        // change its quantity before posting it.
        CartFoodMenu cartFoodMenu = new CartFoodMenu(menu.getMSchedule().getMealId(), 0L);
        cartFoodMenu.setFoodMenu(CartUtils.getCartFoodMenu(menu));
        cartFoodMenu.setStartTime(menu.getMSchedule().getmMealTimes().getmStartTime());
        cartFoodMenu.setDate(menu.getMSchedule().getDate());
        cartFoodMenu.setEndTime(menu.getMSchedule().getmMealTimes().getmEndTime());
        cartFoodMenu.setSchedulId(menu.getMSchedule().getId());
        // Stock still available: for example a quantity of 10 with 7 already ordered leaves 3, and
        // "+" stops at that number.
        int remainingQuantity = menu.getMSchedule().getQuantity() - menu.getMSchedule().getOrderQuantity();

        if (holder.binding.layoutQuantityCounter != null) {
            // Item id used by addQuantity's cart lookup and by the delete below;
            // getQuantityCounter looks the row up by schedule id instead.
            final long itemId = cartFoodMenu.getFoodMenu().getId();
            holder.binding.layoutQuantityCounter.btnAddQuantity.setOnClickListener(new ContentListAdapterClickListener(this, itemId, menu, remainingQuantity, cartFoodMenu, holder));

            // Removes one unit. Starting from 2 it writes 1 and keeps the visit button; starting
            // from 1 it writes 0 and then falls into the delete below. Starting from 0 it changes
            // nothing.
            holder.binding.layoutQuantityCounter.btnRemoveQuantity.setOnClickListener(view -> {
                int quantityCount = getQuantityCounter(menu);
                if (quantityCount > 0) {
                    // The false flag selects CartUtils' remove path; the count shown is derived
                    // from the value read before the call.
                    CartUtils.addItemsToCart(mActivity, cartDB, cartFoodMenu, false);
                    holder.binding.layoutQuantityCounter.txtQuantityCounter.setText(String.valueOf(quantityCount - 1));
                    cartFoodMenu.setQuantity(quantityCount - 1);
                    cartFoodMenu.setRedirectToCart(false);
                    RxEventBus.getInstance().sendBusObject(cartFoodMenu);
                    // The cart is read again after the write, so the visit button reflects what
                    // CartUtils actually stored.
                    if (getQuantityCounter(menu) > 0) {
                        holder.binding.btnVisitCart.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.btnVisitCart.setVisibility(View.GONE);
                    }
                }
                // Runs even when the count was already 0; it then becomes -1 and the delete is
                // skipped.
                quantityCount -= 1;
                if (quantityCount == 0) {
                    // An item id outside int range makes parseInt throw NumberFormatException.
                    cartDB.deleteCartItemsByItemId(Integer.parseInt(String.valueOf(itemId)));
                    holder.binding.btnVisitCart.setVisibility(View.GONE);
                }
            });
        }

        // Initial visit-cart state for the bind; the click handlers recompute it after each
        // change.
        if (getQuantityCounter(menu) > 0) {
            holder.binding.btnVisitCart.setVisibility(View.VISIBLE);
        } else {
            holder.binding.btnVisitCart.setVisibility(View.GONE);
        }

        holder.binding.btnVisitCart.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CartActivity.class);
            // Scene transitions need API 21, so older devices open the cart without the shared
            // element.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity, holder.binding.btnVisitCart, "cookImageAnimation");
                mActivity.startActivity(intent, options.toBundle());
            } else {
                mActivity.startActivity(intent);
            }
        });

        holder.binding.imgNoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ImagePreview progressDialog = (ImagePreview) new ImagePreview()
                        .newInstance(menu.getMSchedule().getMenuItems().getName(),
                                menu.getMSchedule().getMenuItems().getRootUrl(),
                                menu.getMSchedule().getMenuItems().getDescription(),
                                menu.getMCoockInfo().getFullName()
                        );

                // The Activity is cast to MainActivity to reach its support fragment manager, so
                // this click needs the adapter to be hosted there.
                progressDialog.show(((MainActivity) mActivity).getSupportFragmentManager(), progressDialog.getClass().getName());
                progressDialog.setCancelable(true);
                // Any click reported by the preview dialog closes it, whatever id or source it
                // reports.
                progressDialog.setClickListener((id, fromWhere) -> progressDialog.dismiss());
            }
        });

        if (isChef) {
            holder.binding.layoutChef.setVisibility(View.GONE);
        } else {
            holder.binding.layoutChef.setVisibility(View.VISIBLE);

            try {
                // A missing or non-numeric getMUserPoint leaves the rating bar as it is.
                float usePoint = Float.parseFloat(menu.getMUserPoint());
                holder.binding.ratingChef.setRating(usePoint);
            } catch (NumberFormatException | NullPointerException ex) {
                ex.printStackTrace();
            }

            // Passes the cook and point to the details screen as Gson JSON under "foodmenu";
            // position is the one captured at bind time.
            holder.binding.imgItemPreviewChef.setOnClickListener(view -> {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(mActivity, ChefDetailsFragment.class);
                    Gson gson = new Gson();
                    UserWithPoint foodMenu = new UserWithPoint();
                    // Here the point goes through Double.parseDouble, which throws on null or
                    // non-numeric text.
                    foodMenu.setUserPoint(Double.parseDouble(foodMenuList.get(position).getMUserPoint()));
                    foodMenu.setCookInfo(foodMenuList.get(position).getMCoockInfo());
                    String sendObject = gson.toJson(foodMenu);
                    intent.putExtra("foodmenu", sendObject);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity, holder.binding.layoutChef, "cookImageAnimation");
                    mActivity.startActivity(intent, options.toBundle());
                } else {

                    Gson gson = new Gson();
                    UserWithPoint foodMenu = new UserWithPoint();
                    foodMenu.setUserPoint(Double.parseDouble(foodMenuList.get(position).getMUserPoint()));
                    foodMenu.setCookInfo(foodMenuList.get(position).getMCoockInfo());
                    String sendObject = gson.toJson(foodMenu);
                    mActivity.startActivity(new Intent(mActivity, ChefDetailsFragment.class).putExtra("foodmenu", sendObject));
                }
            });
        }
        if (menu.getMSchedule().getMenuItems() != null) {
            // Price is rounded half up to a whole number, e.g. 12.5 shows as 13 and 12.49 as 12.
            holder.binding.txtPrice.setText(String.format(mActivity.getResources().getString(R.string.prefix_price_rounded), (int) Math.round(menu.getMSchedule().getMenuItems().getCompanyPrice())));
        }
        // Counter and remaining texts are rewritten on every bind so a recycled row never shows
        // another item's count.
        holder.binding.layoutQuantityCounter.txtQuantityCounter.setText(String.valueOf(getQuantityCounter(menu)));
        holder.binding.layoutQuantityCounter.txtRemainingCounter.setText(String.format(mActivity.getResources().getString(R.string.prefix_meal_remaining), String.valueOf(remainingQuantity)));

        String endTime = "";
        try {

            String dateSplitter = menu.getMSchedule().getDate();

            // the start time is parsed only so that a malformed value is caught
            Configurations._24_hours_format.parse(menu.getMSchedule().getmMealTimes().getmStartTime());
            // The end time is read in 24-hour form and written back in 12-hour form.
            Date b = Configurations._24_hours_format.parse(menu.getMSchedule().getmMealTimes().getmEndTime());

            // Without a date the delivery text is not set and keeps the recycled holder's value.
            if (dateSplitter != null) {
                endTime = endTime + "Last delivery time" + "\n" + Configurations._12_hour_format.format(b);
                // Only the part of the date before the first "T" is shown, above the "Last
                // delivery time" line.
                holder.binding.txtDelivery.setText(String.format("%s\n%s", new StringSplitter().getSplits(dateSplitter, "T")[0], endTime));
            }

        } catch (final ParseException e) {
            // A start or end time that fails to parse leaves the delivery text unchanged.
            e.printStackTrace();
        }

    }

    /**
     * The "+" click of a row, through ContentListAdapterClickListener with the values bound to the row.
     */
    static void onAddQuantityClick(ContentListAdapter adapter, long itemId, MenuSchedule schedule, int remainingQuantity, CartFoodMenu cartFoodMenu, MyViewHolder holder, View view) {
        adapter.addQuantity(itemId, schedule, remainingQuantity, cartFoodMenu, holder);
    }

    /**
     * Adds one unit only when the cart is empty or already holds this item, keeping the cart to a
     * single item. The three limits are checked together. If the count has reached
     * remainingQuantity, the stock-finished toast wins even when the cart limit is also reached.
     * Any exception from the cart calls is shown as a toast.
     */
    private void addQuantity(long itemId, MenuSchedule schedule, int remainingQuantity, CartFoodMenu cartFoodMenu, MyViewHolder holder) {
            try {
                if (cartDB.getAllCartItems(0).size() < 1 || cartDB.getCartItemById(itemId, 0) != null) {

                    int quantityCount = getQuantityCounter(schedule);
                    // With remaining 3 and a count of 3 this fails and the stock message follows;
                    // with remaining 10 and a count at MAX_CART_ITEM the cart limit message
                    // follows instead.
                    if (quantityCount < Configurations.MAX_CART_ITEM && cartDB.getAllCartItems(0).size() <= Configurations.MAX_CART_ITEM && quantityCount < remainingQuantity) {
                        // The true flag selects CartUtils' add path; the text and posted quantity
                        // are the pre-write count plus one.
                        CartUtils.addItemsToCart(mActivity, cartDB, cartFoodMenu, true);
                        holder.binding.layoutQuantityCounter.txtQuantityCounter.setText(String.valueOf(quantityCount + 1));
                        // Hidden first, then shown again below only if the cart read after the
                        // write holds this schedule.
                        holder.binding.btnVisitCart.setVisibility(View.GONE);

                        cartFoodMenu.setQuantity(quantityCount + 1);
                        cartFoodMenu.setRedirectToCart(false);
                        RxEventBus.getInstance().sendBusObject(cartFoodMenu);
                        if (getQuantityCounter(schedule) > 0) {
                            holder.binding.btnVisitCart.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.btnVisitCart.setVisibility(View.GONE);
                        }
                    } else {

                        if (quantityCount >= remainingQuantity) {
                            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.error_stock_finished), Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.error_max_cart_limit_exceed), Toast.LENGTH_LONG).show();

                        }
                    }

                } else {
                    // The dialog's checkbox turns this preference off when checked, so later
                    // attempts fall through to the short toast.
                    if (prefManager.isMultipleItemErrorMsg()) {
                        // the cart already holds a different item
                        View checkBoxView = View.inflate(mActivity, R.layout.layout_checkbox, null);
                        CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> prefManager.setMultipleItemErrorMsg(!isChecked));
                        checkBox.setText(R.string.hint_dont_show_dialog);

                        new AlertDialog.Builder(mActivity).setTitle(R.string.error_title_multiple_items).setMessage(R.string.error_message_multiple_items).setView(checkBoxView)
                                .setCancelable(false).setPositiveButton(R.string.close_dialog_again, (dialog, which) -> dialog.dismiss())
                                .show();

                    } else {
                        Toast.makeText(mActivity, R.string.error_more_items, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

    }

    /**
     * Current quantity in the cart for this row's schedule id, or 0 when there is no entry; the
     * cart is queried twice when an entry exists.
     */
    private int getQuantityCounter(MenuSchedule menu) {
        int quantityCounter = 0;
        if (cartDB.getCartItemById(menu.getMSchedule().getId(), 0) != null) {
            quantityCounter = cartDB.getCartItemById(menu.getMSchedule().getId(), 0).getQuantity();
        }

        return quantityCounter;
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation before the holder can be reused.
        holder.itemView.clearAnimation();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MenuScheduleListItemBinding binding;

        public MyViewHolder(View view) {
            super(view);
            // The bound layout gives typed access to the row views; item_content is inflated in
            // onCreateViewHolder.
            this.binding = DataBindingUtil.bind(view);

        }
    }


    @Override
    public int getItemCount() {
        return foodMenuList != null ? foodMenuList.size() : 0;
    }

    /**
     * Stores the value and redraws every row.
     */
    public void setViewType(int view_type) {
        this.view_type = view_type;
        notifyDataSetChanged();
    }


    /**
     * Swaps in the new list, which may be null, and redraws every row without item diffing.
     */
    public void setData(List<MenuSchedule> foodMenuList) {
        this.foodMenuList = foodMenuList;
        notifyDataSetChanged();
    }
}
