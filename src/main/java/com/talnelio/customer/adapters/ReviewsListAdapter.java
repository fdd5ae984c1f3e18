/*
 * Lists UserPoints entries as item_review rows: each row gets the entry on its binding, a star
 * rating from its point value and, when a reviewer is attached, that reviewer's image cropped to a
 * circle. setData swaps the whole list and redraws every row.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnelio.customer.R;
import com.talnelio.customer.databinding.ComplainListItemBinding;
import com.talnelio.customer.pojo.response.user_points.UserPoints;
import com.talnelio.customer.utils.glide.GlideLoader;

import java.util.List;

public class ReviewsListAdapter extends RecyclerView.Adapter<ReviewsListAdapter.MyViewHolder> {


    /**
     * Held by reference; setData replaces it rather than copying, and it must not be null because
     * getItemCount calls size on it.
     */
    private List<UserPoints> reviewList;
    private Activity mActivity;

    public ReviewsListAdapter(Activity mActivity,
                              List<UserPoints> reviewList) {

        this.mActivity = mActivity;
        this.reviewList = reviewList;
    }

    @Override
    public ReviewsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final UserPoints chefComplain = reviewList.get(position);

        // The reviewer's image is loaded only when the reviewer is present.
        if (chefComplain.getReferenceByUser() != null) {
            GlideLoader.loadCircularCachedImage(mActivity,
                    holder.binding.imgItemPreviewUser, chefComplain.getReferenceByUser().getRootUrl());
        }
        try {
            // The point value is already the float the rating view takes.
            float point = chefComplain.getPoint();
            holder.binding.ratingChef.setRating(point);
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }

        // The layout's data-binding expressions fill the rest of the row from this entry.
        holder.binding.setComplainItem(chefComplain);

    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public void setData(List<UserPoints> filterList) {

        // The new list is used as is, and every row is redrawn with no per-item change notices.
        this.reviewList = filterList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Created once per inflated row and reused as rows are recycled.
         */
        ComplainListItemBinding binding;

        private MyViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }
}
