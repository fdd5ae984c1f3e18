/*
 * Shows advertisement images in a RecyclerView, loading each root URL with Glide over a
 * placeholder, and asks the Callback to close a bottom sheet when any image is tapped. The
 * constructor reads the user details and token from preferences through the application context.
 * setData and setViewType both trigger a full redraw, and a null list shows no rows.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnelio.customer.R;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.databinding.MenuScheduleListItemBinding;
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.model.Advertisement;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;

import java.util.HashMap;
import java.util.List;

public class SliderImageListAdapter extends RecyclerView.Adapter<SliderImageListAdapter.MyViewHolder> {
    public HashMap<String, Object> objectMap = new HashMap<>();
    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    private int view_type;
    private Activity mActivity;
    private List<Advertisement> sliderImage;
    private boolean isChef;
    private CartDB cartDB;
    private PrefManager prefManager;
    private Callback mICallback;

    public SliderImageListAdapter(Activity mActivity, List<Advertisement> sliderImage, boolean isChef, Callback ICallback) {
        sessionManager = new SessionManager(mActivity.getApplicationContext());
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(mActivity.getApplicationContext());
        tokenHashMap = tokenManager.getToken();
        this.mActivity = mActivity;
        this.sliderImage = sliderImage;
        this.isChef = isChef;
        this.mICallback = ICallback;
        prefManager= new PrefManager(mActivity);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider_image, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Advertisement advertisement = sliderImage.get(position);

        // Glide.with(mActivity) ties the request to that activity's lifecycle, and loading into a
        // recycled view cancels the request it still had for an earlier row; the placeholder shows
        // until the image arrives.
        Glide.with(mActivity).
                load(advertisement.getRootUrl()).
                placeholder(R.drawable.placeholder_image).
                into(holder.mIvSliderImage);

        // Every image closes the bottom sheet the same way, and the tapped position is not passed
        // on.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mICallback.bottomSheetClose();
            }
        });
    }

    private int getQuantityCounter(MenuSchedule schedule) {
        return cartDB.getCartItemById(schedule.getMSchedule().getId(), 0) != null ?
                cartDB
                        .getCartItemById(schedule.getMSchedule().getId(), 0)
                        .getQuantity() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation on detach keeps a recycled view from carrying a running animation
        // into its next row.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return sliderImage != null ? sliderImage.size() : 0;
    }

    public void setViewType(int view_type) {
        this.view_type = view_type;
        notifyDataSetChanged();
    }

    public void setData(List<Advertisement> schedules) {
        // Takes the list by reference; null is allowed and shows nothing.
        this.sliderImage = schedules;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MenuScheduleListItemBinding binding;
        ImageView mIvSliderImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The ImageView is looked up once here, so each bind reuses it instead of searching
            // the row again.
            mIvSliderImage = (ImageView) itemView.findViewById(R.id.iv_slider);
        }
    }
}
