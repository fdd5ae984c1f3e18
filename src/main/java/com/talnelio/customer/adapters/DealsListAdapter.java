/*
 * Shows a list of deal strings as image rows in a RecyclerView, with views supplied by ButterKnife
 * annotations on the holder. Each bind sends the row's image, placeholder and progress views to
 * GlideLoader and blanks the title and details. The row's own string is read but not placed in any
 * view.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;

import java.util.List;

public class DealsListAdapter extends RecyclerView.Adapter<DealsListAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports an empty list.
     */
    private List<String> dealsList;
    private Activity mActivity;
    private int view_type;

    public DealsListAdapter(Activity context, List<String> dealsList) {
        this.mActivity = context;
        this.dealsList = dealsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deals, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String deals = dealsList.get(position);

        // The image call, loading placeholder and progress bar views all come from the holder, so
        // each recycled row restarts its own loading state.
        GlideLoader.loadCachedImage(mActivity, holder.imgItemPreview, holder.imgNoPreview, holder.progressBar, "");
        holder.txtTitle.setText("");
        // Both texts are cleared on every bind, wiping whatever a reused holder showed before.
        holder.txtDetails.setText("");


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.img_item_preview)
        GlideImageView imgItemPreview;
        @BindView(R.id.img_no_preview)
        ImageView imgNoPreview;
        @BindView(R.id.layout_preview)
        RelativeLayout layoutPreview;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_details)
        TextView txtDetails;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated item_deals row; a missing or mistyped
            // view makes this throw.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemCount() {
        return dealsList != null ? dealsList.size() : 0;
    }

    /**
     * Stores the value and redraws every row.
     */
    public void setViewType(int view_type) {
        this.view_type = view_type;
        notifyDataSetChanged();
    }
}
