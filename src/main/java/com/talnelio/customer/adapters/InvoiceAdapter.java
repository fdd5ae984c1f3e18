/*
 * Shows the cart items of an invoice as a RecyclerView list, with one row per CartFoodMenu. Each
 * row shows the quantity, the title, the line total (quantity times unit price) and a circular
 * cached preview image. Tapping the preview hands that cart entry to the listener registered
 * through setOnItemClickListener, and that listener has to be set before a tap happens.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.R;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.MyViewHolder> {

    private List<CartFoodMenu> cartFoodMenuList;
    private Activity mActivity;
    private int view_type;
    private OnItemClickListener onItemClickListener;

    public InvoiceAdapter(Activity mActivity, List<CartFoodMenu> cartFoodMenuList) {
        this.mActivity = mActivity;
        this.cartFoodMenuList = cartFoodMenuList;
    }

    @Override
    public InvoiceAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        // Every row uses the same layout, and the viewType argument is not used here.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invoice, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceAdapter.MyViewHolder myViewHolder, int position) {
        CartFoodMenu cartFoodMenu = cartFoodMenuList.get(position);
        double price = cartFoodMenu.getFoodMenu().getPrice();
        double quantity = cartFoodMenu.getQuantity();
        // The line total, for example a quantity of 2 at a price of 4.5 gives 9.0. It is formatted
        // through the prefix_price resource.
        double totalPrice = quantity * price;
        // The quantity goes into the prefix_quantity format string as the raw value from the cart
        // entry, not as the double used in the total.
        myViewHolder.txtQuantity.setText(String.format(mActivity.getResources().getString(R.string.prefix_quantity), cartFoodMenu.getQuantity()));
        myViewHolder.txtTitle.setText(cartFoodMenu.getFoodMenu().getTitle());
        myViewHolder.txtPrice.setText(String.format(mActivity.getResources().getString(R.string.prefix_price), totalPrice));
        // The image comes from the food menu's small preview URL and is loaded as a circular,
        // cached image into the GlideImageView.
        GlideLoader.loadCircularCachedImage(mActivity, myViewHolder.imgItemPreviewChef, cartFoodMenu.getFoodMenu().getSmallPreview());
        // Looks the item up again at tap time using the position captured during binding, and
        // calls the listener without a null check.
        myViewHolder.imgItemPreviewChef.setOnClickListener(view -> onItemClickListener.onItemClick(cartFoodMenuList.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return cartFoodMenuList != null ? cartFoodMenuList.size() : 0;
    }

    public void setViewType(int view_type) {
        this.view_type = view_type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener. Only the most recently set one receives taps.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CartFoodMenu cartFoodMenu);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_item_preview_chef)
        GlideImageView imgItemPreviewChef;
        @BindView(R.id.img_no_preview_chef)
        ImageView imgNoPreviewChef;
        @BindView(R.id.txt_quantity)
        TextView txtQuantity;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_shipping)
        TextView mTxtShipping;
        @BindView(R.id.txt_shipping_price)
        TextView mTxtShippingPrice;
        @BindView(R.id.txt_discount)
        TextView mTxtDiscount;
        @BindView(R.id.txt_discount_price)
        TextView mTxtDiscountPrice;
        @BindView(R.id.txt_cost)
        TextView mTxtCost;
        @BindView(R.id.txt_cost_price)
        TextView mTxtCostPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's view through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
