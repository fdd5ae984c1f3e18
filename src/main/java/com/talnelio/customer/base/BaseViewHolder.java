package com.talnelio.customer.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base view holder that remembers the position it was last bound to.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Stays 0 until onBind runs for the first time.
     */
    private int mCurrentPosition;

    protected abstract void clear();

    /**
     * Subclasses that override this must call super, or getCurrentPosition goes stale.
     */
    public void onBind(int position) {
        mCurrentPosition = position;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
