/*
 * Shows a preview of one cart item, loading its small preview image into both the item image and a
 * circular chef image. The caller must pass the item and a listener through setClickListener
 * before the view is created, because init reads cartFoodMenu right after binding. onDestroyView
 * also notifies the listener without a null check.
 */
package com.talnelio.customer.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.R;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;

public class PreviewCartDialog extends DialogFragment {
    private View view;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_items)
    TextView txtItems;
    @BindView(R.id.txt_delivery)
    TextView txtDelivery;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.layout_main)
    CardView layoutMain;
    @BindView(R.id.txt_chef_title)
    TextView txtChef;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_no_preview)
    ImageView imgNoPreview;
    private OnCancelListener listener;
    @BindView(R.id.img_item_preview)
    GlideImageView imgItemPreview;
    @BindView(R.id.img_item_preview_chef)
    GlideImageView imgItemPreviewChef;
    @BindView(R.id.layout_preview)
    RelativeLayout layoutPreview;
    @BindView(R.id.rating_chef)
    RatingBar ratingFood;
    /**
     * Held only in a field, not in the arguments bundle, so it exists only after setClickListener
     * is called on this same instance.
     */
    private CartFoodMenu cartFoodMenu;

    public PreviewCartDialog() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the DialogStyle theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.item_cart_preview, container);
        init();
        return view;
    }

    private void init() {
        // Binding has to come first, because the loads below write into the bound image views.
        ButterKnife.bind(this, view);
        // Passes the fallback image and progress bar together with the target view to the loader.
        GlideLoader.loadCachedImage(getContext(), imgItemPreview, imgNoPreview, progressBar, cartFoodMenu.getFoodMenu().getSmallPreview());
        // The chef image uses the same small preview URL as the item image, drawn as a circle.
        GlideLoader.loadCircularCachedImage(getContext(), imgItemPreviewChef, cartFoodMenu.getFoodMenu().getSmallPreview());
    }

    public void setClickListener(OnCancelListener listener, CartFoodMenu cartFoodMenu) {
        this.listener = listener;
        this.cartFoodMenu = cartFoodMenu;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fires each time the view is destroyed, whether the dialog was dismissed or its host went
        // away.
        listener.onCancelListener();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }

}
