/*
 * Feeds a RecyclerView a paged list of scheduled menu entries, drawn either as a cook-facing row
 * or as a customer row with cook details, plus single placeholder rows for loading and for no
 * data. getItemViewType picks one type for the whole list from the isNoData flag, the isChef
 * choice made at construction, and whether any rows exist; onCreateViewHolder inflates the
 * matching layout, and each data holder's onBind reads foodMenuList at its position. Paging is
 * left to the caller: binding the third-last row, or a short list after addData, asks the CallBack
 * for more, and results come back through addData, setData or setNoData.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseViewHolder;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.DateGenerator;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;

import java.util.HashMap;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any
     * unknown code falls back to the empty layout.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_CHEF = 2;
    public static final int VIEW_TYPE_LOADING = 3;
    /**
     * Fixed at construction; when true, rows with data use the chef layout, which has no cook
     * image, name, location or rating.
     */
    private boolean isChef = false;
    /**
     * Only setNoData sets this; setData and addData clear it once rows come in.
     */
    private boolean isNoData = false;
    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    public HashMap<String, Object> objectMap = new HashMap<>();
    private Activity mActivity;
    /**
     * Kept by reference, not copied. addData appends to this same list, so it must be non-null and
     * mutable by the time addData runs.
     */
    private List<MenuSchedule> foodMenuList;
    /**
     * Receives row taps, cook-image taps and requests for the next page.
     */
    private CallBack mCallBack;

    /**
     * foodMenuList may be null or empty here, in which case a single loading row shows until data
     * arrives.
     */
    public ItemListAdapter(Activity activity, List<MenuSchedule> foodMenuList, boolean isChef, CallBack callBack) {
        sessionManager = new SessionManager(activity.getApplicationContext());
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(activity.getApplicationContext());
        tokenHashMap = tokenManager.getToken();
        this.mActivity = activity;
        this.foodMenuList = foodMenuList;
        this.isChef = isChef;
        this.mCallBack = callBack;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated against parent without being attached, as RecyclerView requires.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_foodlist, parent, false));
            case VIEW_TYPE_CHEF:
                return new ChefViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_foodlist_chef, parent, false));
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false));
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false));
        }
    }

    /**
     * 1. Return view Type as Empty
     * 2. Return Which view is shown corresponding data
     * 3. Load Data Paging
     *
     * @param position of view
     * @return view type
     */
    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row gets the same type. isNoData is checked first
        // and wins even when rows are present. A null or empty list without the flag gives the
        // loading type, which getItemCount pairs with a single row.
        if (isNoData) {
            return VIEW_TYPE_EMPTY;
        } else if (foodMenuList != null && foodMenuList.size() > 0 && isChef) {
            return VIEW_TYPE_CHEF;
        } else if (foodMenuList != null && foodMenuList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.onBind(position);
        // Paging trigger: with 10 rows, binding position 7 asks for more, and it asks again
        // whenever that row is rebound. With 1 or 2 rows the target index is negative and never
        // matches.
        if (position == getItemCount() - 3) {
            mCallBack.onRecyclerCallAgain();
        }
        // position is captured at bind time, so a tap opens the entry that was at that index when
        // the row was drawn. When the list is null or empty the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (foodMenuList != null && foodMenuList.size() > 0) {
                    mCallBack.detailsPage(foodMenuList.get(position));
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list still yields one row so that the loading or empty
        // placeholder can show.
        int count = (foodMenuList != null && foodMenuList.size() > 0) ? foodMenuList.size() : 1;
        return count;
    }

    /**
     * Update data
     */
    public void setData(List<MenuSchedule> foodMenuList) {
        // Replaces the reference and clears isNoData, so the new rows show.
        this.foodMenuList = foodMenuList;
        isNoData = false;
        notifyDataSetChanged();
    }

    /**
     * 1. Add new data to existing data
     * 2. Calling recycler view again
     *
     * @param list     List<MenuSchedule>
     * @param pageSize int
     */
    public void addData(List<MenuSchedule> list, int pageSize) {
        // An empty page leaves the list and isNoData untouched but still refreshes the view.
        if (list.size() > 0) {
            foodMenuList.addAll(list);
            isNoData = false;
        }
        notifyDataSetChanged();
        // The check uses the total list size, not this page's size. For example, 5 rows held after
        // a call with pageSize 10 requests another page at once, while 8 or more rows, or any
        // other page size, does not.
        if (foodMenuList.size() < 8 && pageSize == 10) {
            mCallBack.onRecyclerCallAgain();
        }
    }

    public void setNoData() {
        // foodMenuList is left as it is, so getItemCount still counts any existing rows, each now
        // drawn with the empty layout.
        isNoData = true;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting screen; the adapter calls it from binding and click handlers on
     * the UI thread.
     */
    public interface CallBack {
        void detailsPage(MenuSchedule foodMenu);

        void onRecyclerCallAgain();

        void initChefDetailsFragment(UserWithPoint userWithPoint);
    }

    /**
     * ChefViewHolder for holding ui data to recycler view
     */
    public class ChefViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_food)
        ImageView mIvFood;
        @BindView(R.id.tv_mealtime)
        TextView mTvMealTime;
        @BindView(R.id.tv_food_price)
        TextView mTvFoodPrice;
        @BindView(R.id.tv_food_quantity)
        TextView mTvFoodQuantity;
        @BindView(R.id.tv_food_title)
        TextView mTvFoodTitle;
        @BindView(R.id.tv_schedule_date)
        TextView mTvCSchedulDate;
        @BindView(R.id.rl_main)
        RelativeLayout mRlMain;

        public ChefViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once, when the holder is created, rather than on every onBind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // This type is only chosen when foodMenuList has rows, so the lookup assumes a
            // non-empty list.
            final MenuSchedule menuSchedule = foodMenuList.get(position);
            // Remaining stock is quantity minus ordered quantity. With 10 scheduled and 10 ordered
            // it is 0, so the main layout is hidden, yet the row still counts in getItemCount.
            int quantityItem = menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity();
            if (quantityItem > 0) {
                mRlMain.setVisibility(View.VISIBLE);
                // Glide shows the placeholder drawable until the menu item's image from getRootUrl
                // arrives.
                Glide
                        .with(mIvFood.getContext())
                        .load(menuSchedule.getMSchedule().getMenuItems().getRootUrl())
                        .placeholder(R.drawable.placeholder_image)
                        .into(mIvFood);
                mTvMealTime.setText(menuSchedule.getMSchedule().getmMealTimes().getmName());
                mTvFoodTitle.setText(menuSchedule.getMSchedule().getMenuItems().getName());
                mTvCSchedulDate.setText(DateGenerator.getDate(menuSchedule.getMSchedule().getDate()));
                mTvFoodPrice.setText("Tk " + String.valueOf(menuSchedule.getMSchedule().getMenuItems().getCompanyPrice()));
                int avialable = menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity();
                // This is the same difference as quantityItem, recomputed for the label; with 3
                // left it reads "3 itme's available".
                mTvFoodQuantity.setText(String.valueOf(avialable) + " itme's available");
            } else {
                // Setting GONE in this branch also undoes a VISIBLE left by an earlier binding of
                // this recycled holder.
                mRlMain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * MyViewHolder for holding ui data to recycler view
     */
    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.img_item_preview_chef)
        GlideImageView mGiChef;
        @BindView(R.id.iv_food)
        ImageView mIvFood;
        @BindView(R.id.tv_mealtime)
        TextView mTvMealTime;
        @BindView(R.id.tv_food_price)
        TextView mTvFoodPrice;
        @BindView(R.id.tv_food_quantity)
        TextView mTvFoodQuantity;
        @BindView(R.id.tv_food_title)
        TextView mTvFoodTitle;
        @BindView(R.id.tv_checf_name)
        TextView mTvChefName;
        @BindView(R.id.tv_schedule_date)
        TextView mTvCSchedulDate;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
        @BindView(R.id.rating_chef)
        RatingBar mRbChefRating;
        @BindView(R.id.rl_main)
        RelativeLayout mRlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final MenuSchedule menuSchedule = foodMenuList.get(position);
            int quantityItem = menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity();
            if (quantityItem > 0) {
                mRlMain.setVisibility(View.VISIBLE);
                // The cook's photo goes through GlideLoader's circular cached loader with the
                // activity as context, while the food image uses Glide directly.
                GlideLoader.loadCircularCachedImage(mActivity, mGiChef, menuSchedule.getMSchedule().getCooks().getRootUrl());
                Glide
                        .with(mIvFood.getContext())
                        .load(menuSchedule.getMSchedule().getMenuItems().getRootUrl())
                        .placeholder(R.drawable.placeholder_image)
                        .into(mIvFood);
                mTvMealTime.setText(menuSchedule.getMSchedule().getmMealTimes().getmName());
                mTvLocation.setText(menuSchedule.getFoodLoacation());
                mTvFoodTitle.setText(menuSchedule.getMSchedule().getMenuItems().getName());
                mTvCSchedulDate.setText(DateGenerator.getDate(menuSchedule.getMSchedule().getDate()));
                mTvChefName.setText(menuSchedule.getMSchedule().getCooks().getFullName());
                mTvFoodPrice.setText("Tk " + String.valueOf(menuSchedule.getMSchedule().getMenuItems().getCompanyPrice()));
                int avialable = menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity();
                mTvFoodQuantity.setText(String.valueOf(avialable) + " itme's available");
                // A point string that is not a number leaves the cook's point at 0.
                mGiChef.setOnClickListener(new View.OnClickListener() {
                    // Each tap builds a new UserWithPoint from the entry captured at bind time and
                    // passes it to the host to open cook details.
                    @Override
                    public void onClick(View view) {
                        UserWithPoint userWithPoint = new UserWithPoint();
                        try {
                            userWithPoint.setUserPoint(Double.parseDouble(menuSchedule.getMUserPoint()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        userWithPoint.setCookInfo(menuSchedule.getMSchedule().getCooks());
                        mCallBack.initChefDetailsFragment(userWithPoint);
                    }
                });
                // The same point string is parsed again, as a float, for the rating bar. If it is
                // not numeric, setRating is skipped and the bar keeps the rating it already had.
                try {
                    float userPoint = Float.parseFloat(menuSchedule.getMUserPoint());
                    mRbChefRating.setRating(userPoint);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                mRlMain.setVisibility(View.GONE);
            }
        }
    }

    /****************************************
     * Loading view
     ****************************************/
    public class LoadingViewHolder extends BaseViewHolder {
        /**
         * Binds no fields of its own; the item_loading layout is shown as it is.
         */
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /****************************************
     * Empty view
     ****************************************/
    public class EmptyViewHolder extends BaseViewHolder {
        /**
         * Used for VIEW_TYPE_EMPTY and for any unknown view type; it holds no bound fields.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }
}
