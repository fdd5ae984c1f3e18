/*
 * Drives a paged RecyclerView of favourite cooks that has three row kinds: an empty row, a loading
 * row and a normal cook row. The isNoData flag and the list's size decide the row kind, and an
 * empty or null list still counts as one row. Callers fill the list with setData and addAllData,
 * remove rows with deleteData, and mark it empty with setNoData, and each of these rebinds every
 * row. Binding the row three from the end asks the listener for the next page. Delete taps go to
 * the static listener, and opening a cook goes to the Callback.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.preferences.AddressManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;

import java.util.HashMap;
import java.util.List;

public class FavoriteListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_NORMAL = 2;
    /**
     * Static, so it is shared by every adapter instance, and whichever adapter set it last decides
     * what all of them call. It must be set before any row is bound, because onBindViewHolder
     * calls it without a check.
     */
    private static OnItemClickListener mOnItemClickLister;
    /**
     * The session, token and address maps are read once in the constructor and are not refreshed
     * afterwards.
     */
    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    public AddressManager addressManager;
    public HashMap<String, String> addressHashMap;
    private Activity mActivity;
    private Callback mCallback;
    private List<UserWithPoint> favouriteCookList;
    /**
     * Once set, this forces the empty row ahead of any list content until setData, or addAllData
     * with a non-empty batch, clears it.
     */
    private boolean isNoData = false;

    public FavoriteListAdapter(Activity mActivity, List<UserWithPoint> favouriteCookList, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
        this.favouriteCookList = favouriteCookList;
        sessionManager = new SessionManager(this.mActivity);
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(this.mActivity);
        tokenHashMap = tokenManager.getToken();
        addressManager = new AddressManager(this.mActivity);
        addressHashMap = addressManager.getAddressDetails();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_empty, parent, false));
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.
                        from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new MyViewHolder(LayoutInflater.
                        from(parent.getContext())
                        .inflate(R.layout.item_favorite_cook, parent, false));
            // An unknown view type falls back to the empty layout, so the adapter still returns a
            // holder instead of failing.
            default:
                return new EmptyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_empty, parent, false));
        }
    }

    /**
     * The isNoData flag is checked first, so while it is set, the empty row wins. setData and
     * addAllData clear it once favourites come in.
     */
    @Override
    public int getItemViewType(int position) {
        if (isNoData) {
            return VIEW_TYPE_EMPTY;
        }
        // A non-empty list makes every position a cook row. With a null or empty list and the flag
        // unset, the single row that getItemCount reports is shown as loading.
        if (favouriteCookList != null && favouriteCookList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        }
        return VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // BaseViewHolder.onBind is overridden by each holder kind, so the work done here depends
        // on the row type.
        holder.onBind(position);

        // Ask for the next page when the list is close to its end
        if (position == getItemCount() - 3) {
            // With 10 cooks, the call fires when position 7 is bound. With an empty list the count
            // is 1, the target position is -2, and no request is made.
            mOnItemClickLister.onRecyclerCallAgain();
        }
    }

    /**
     * Replaces the list reference, clears the empty flag and rebinds every row.
     */
    public void setData(List<UserWithPoint> favouriteCookList) {
        this.favouriteCookList = favouriteCookList;
        isNoData = false;
        notifyDataSetChanged();
    }

    public void addAllData(List<UserWithPoint> list) {
        // Appends to the list object the adapter already holds, the one passed to the constructor
        // or to setData. An empty batch leaves isNoData as it was.
        favouriteCookList.addAll(list);
        if (list.size() > 0) {
            isNoData = false;
        }
        notifyDataSetChanged();
    }

    public void deleteData(int position) {
        // Removes by index. Removing the last cook switches the single remaining row to the empty
        // view.
        favouriteCookList.remove(position);
        if (favouriteCookList.size() == 0) {
            isNoData = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // Zero or null items still report one row, so the empty or loading placeholder has a
        // position to show in.
        return favouriteCookList != null && favouriteCookList.size() > 0 ? favouriteCookList.size() : 1;
    }

    public void setNoData() {
        isNoData = true;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnItemClickListener mOnItemClickLister) {
        // Writes the static field, so the listener replaces the one set by any other adapter
        // instance.
        FavoriteListAdapter.mOnItemClickLister = mOnItemClickLister;
    }

    public interface OnItemClickListener {
        /**
         * Called from a cook row's delete area with the favourite id and the position captured
         * when the row was bound.
         */
        void onItemClicked(Long favoriteId, int position);

        /**
         * Called while binding, when the third row from the end is bound, as the signal to load
         * more favourites.
         */
        void onRecyclerCallAgain();
    }

    public class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(FavoriteListAdapter.LoadingViewHolder.this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_view)
        TextView mTvViewProfile;
        @BindView(R.id.tv_delete_chef)
        TextView mTvCancelProfile;
        @BindView(R.id.tv_checf_name)
        TextView mTvChefName;
        @BindView(R.id.tv_details)
        TextView mTvDetails;
        @BindView(R.id.rl_delete_chef)
        RelativeLayout mRlDeleteChef;
        @BindView(R.id.rl_view)
        RelativeLayout mRlView;
        @BindView(R.id.rating_chef)
        RatingBar mRbChefRating;
        @BindView(R.id.iv_chef)
        ImageView mIvPreview;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(FavoriteListAdapter.MyViewHolder.this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads straight from the adapter's list by adapter position, so it relies on
            // getItemViewType having picked this holder only when the list is non-empty.
            UserWithPoint userWithPoint = favouriteCookList.get(position);
            Glide.with(mIvPreview.getContext())
                    .load(userWithPoint.getCookInfo().getRootUrl())
                    .placeholder(R.drawable.placeholder_image)
                    .into(mIvPreview);
            mTvChefName.setText(userWithPoint.getCookInfo().getFullName());
            mTvDetails.setText(userWithPoint.getCookInfo().getDescription());
            try {
                // The user point is turned into text first and then parsed, giving the float that
                // the rating bar takes.
                float val = Float.parseFloat(String.valueOf(userWithPoint.getUserPoint()));
                mRbChefRating.setRating(val);
            } catch (ArithmeticException e) {
                e.printStackTrace();
            }
            // The position is captured at bind time. After a removal, notifyDataSetChanged rebinds
            // the rows, which refreshes the value.
            mRlDeleteChef.setOnClickListener(view -> mOnItemClickLister.onItemClicked(userWithPoint.getFavoriteId(), position));
            // Hands the whole cook entry to the Callback so that the details screen can be opened
            // for it.
            mRlView.setOnClickListener(view -> mCallback.initChefDetailsFragment(userWithPoint));
        }

        @Override
        protected void clear() {

        }
    }

    public class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(FavoriteListAdapter.EmptyViewHolder.this, itemView);
        }

        @Override
        protected void clear() {

        }
    }
}
