/*
 * A RecyclerView adapter that shows cart rows from a list of CartFoodMenu and edits the cart
 * through CartDB. Each bind fills a row from the item's FoodMenu and attaches add, remove, delete
 * and image-click listeners. Quantity changes go through CartUtils.addItemsToCart, and quantities
 * are read back from CartDB. RefreshTotalCost.onRefresh lets the owner recompute the total.
 * Deleting an item removes it from CartDB and from the list the caller passed in, since the
 * constructor keeps that reference, then rebinds every row.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.model.FoodMenu;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.utils.CartUtils;
import com.talnelio.customer.utils.StringSplitter;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

public class CartContentListAdapter extends RecyclerView.Adapter<CartContentListAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private List<CartFoodMenu> cartFoodMenus;
    private CartDB cartDB;
    /**
     * Called after every quantity change or deletion, so the owner can recompute the cart total.
     */
    private RefreshTotalCost refreshTotalCost;
    private int view_type;
    private PrefManager prefManager;

    public CartContentListAdapter(Activity mActivity, List<CartFoodMenu> cartFoodMenus, CartDB cartDB, RefreshTotalCost refreshTotalCost) {
        this.mActivity = mActivity;
        this.cartFoodMenus = cartFoodMenus;
        this.cartDB = cartDB;
        this.refreshTotalCost = refreshTotalCost;
        prefManager = new PrefManager(this.mActivity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final CartFoodMenu cartFoodMenu = cartFoodMenus.get(position);
        final FoodMenu foodMenu = cartFoodMenu.getFoodMenu();

        GlideLoader.loadCircularCachedImage(mActivity, holder.imgItemPreviewChef, cartFoodMenu.getFoodMenu().getChefPreview());
        holder.txtChefTitle.setText(foodMenu.getChef());

        try {
            float rating = cartFoodMenu.getFoodMenu().getRating();
            holder.ratingChef.setRating(rating);
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }

        holder.txtTitle.setText(foodMenu.getTitle());

        String items = foodMenu.getItems();
        // Rows with no item list show "N/A" instead of an empty field.
        if (items==null){
            items="N/A";
        }
        holder.txtItems.setText(items);

        final String format = mActivity.getResources().getString(R.string.prefix_price_rounded);
        // Rounds to the nearest whole number before formatting. For example, a price of 12.5 shows
        // as 13 and 12.49 as 12.
        int price = (int) Math.round(foodMenu.getPrice());

        String deltime = foodMenu.getDeliveryTime();
        String date = null;
        // Rows are recycled, so a null delivery time clears the delivery text the row last showed.
        if (deltime!=null){
            StringSplitter splitter = new StringSplitter();
            deltime = "{fa-calendar} " + deltime;

            // The text before "T" goes on the calendar line and the text after it on the clock
            // line, which stays empty when there is no "T".
            String[] split = splitter.getSplits(deltime, "T");

            // For a delivery time "xTy", the row shows "{fa-calendar} x" on one line and
            // "{fa-clock-o} y" on the next. Only the first two pieces are used.
            date = split[0];
            String time = split.length > 1 ? split[1] : "";

            date = String.format("%s\n%s", date, "{fa-clock-o} " + time);
            holder.txtDelivery.setText(date);
        } else {
            holder.txtDelivery.setText("");
        }

        holder.txtPrice.setText(String.format(format, price));
        holder.mTxtQuantityCounter.setText(String.valueOf(cartFoodMenu.getQuantity()));
        holder.mBtnAddQuantity.setOnClickListener(view ->{
            // The limit is checked against the quantity stored in CartDB, not the row's text. At
            // MAX_CART_ITEM a toast is shown and nothing is added.
            final  int  quan = cartDB.getCartItemById(cartFoodMenu.getFoodMenu().getId(), 0).getQuantity();
            if (quan >= Configurations.MAX_CART_ITEM) {
                Toast.makeText(mActivity, String.format(mActivity.getResources().getString(R.string.error_max_cart_limit_exceed)), Toast.LENGTH_LONG).show();
            } else {
                CartUtils.addItemsToCart(mActivity, cartDB, cartFoodMenu, true);
                // The counter shows the pre-add quantity plus one, without reading CartDB again.
                holder.mTxtQuantityCounter.setText(String.valueOf(quan + 1));
                refreshTotalCost.onRefresh();
            }
             });
        holder.mBtnRemoveQuantity.setOnClickListener(view ->{
            CartUtils.addItemsToCart(mActivity, cartDB, cartFoodMenu, false);
            // The quantity is read after the decrement, so the counter shows the stored value.
            final int quan = cartDB.getCartItemById(cartFoodMenu.getFoodMenu().getId(), 0).getQuantity();
            holder.mTxtQuantityCounter.setText(String.valueOf(quan));

            // The row is removed only once the stored quantity drops below 1.
            if (quan < 1) {
                if (position >= 0) {
                    cartDB.deleteCartItemsById(cartFoodMenu.getId());
                    cartFoodMenus.remove(position);
                    refreshTotalCost.onRefresh();
                    // notifyDataSetChanged rebinds every row. The listeners capture position at
                    // bind time, so each remaining row gets its new index.
                    notifyDataSetChanged();
                }
            }
            // The total is refreshed on every remove, including when the item stays in the cart.
            refreshTotalCost.onRefresh();
        });

        // Requires setOnItemClickListener to have been called before a preview image is tapped.
        holder.imgItemPreviewChef.setOnClickListener(view -> onItemClickListener.onItemClick(cartFoodMenus.get(position)));
        holder.mIbDelete.setOnClickListener(view ->{
            // Deletes the item outright, whatever its quantity, then updates the list, the total
            // and every row.
            cartDB.deleteCartItemsById(cartFoodMenu.getId());
            cartFoodMenus.remove(position);
            refreshTotalCost.onRefresh();
            notifyDataSetChanged();
        }

           );

    }


    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return cartFoodMenus != null ? cartFoodMenus.size() : 0;
    }

    public void setViewType(int viewType) {
        this.view_type = viewType;
        // Rebinds every row after storing the new view type.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the cart item whose chef preview image was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CartFoodMenu cartFoodMenu);
    }

    public interface RefreshTotalCost {
        void onRefresh();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_preview_chef)
        GlideImageView imgItemPreviewChef;
        @BindView(R.id.txt_chef_title)
        TextView txtChefTitle;
        @BindView(R.id.rating_chef)
        RatingBar ratingChef;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_delivery)
        IconTextView txtDelivery;
        @BindView(R.id.txt_items)
        TextView txtItems;
        @BindView(R.id.layout_quantity_counter)
        View mLayoutQuantityCounter;
        @BindView(R.id.layout_main)
        CardView layoutMain;
        @BindView(R.id.ib_delete)
        ImageButton mIbDelete;
        @BindView(R.id.txt_quantity_counter)
        TextView mTxtQuantityCounter;
        @BindView(R.id.btn_add_quantity)
        Button mBtnAddQuantity;
        @BindView(R.id.btn_remove_quantity)
        Button mBtnRemoveQuantity;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the fields above through the generated MyViewHolder binding, searching inside
            // this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
