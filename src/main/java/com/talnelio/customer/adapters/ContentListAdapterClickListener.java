package com.talnelio.customer.adapters;

import android.view.View;

import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;

/**
 * Holds the values captured when a ContentListAdapter row was bound and passes them, with the
 * clicked view, to that adapter's handler. The remaining quantity is the one from bind time and
 * is not refreshed until the row is bound again.
 */
public final class ContentListAdapterClickListener implements View.OnClickListener {
    private final ContentListAdapter adapter;
    private final long itemId;
    private final MenuSchedule schedule;
    private final int remainingQuantity;
    private final CartFoodMenu cartFoodMenu;
    private final ContentListAdapter.MyViewHolder holder;

    public ContentListAdapterClickListener(ContentListAdapter adapter,
                                    long itemId,
                                    MenuSchedule schedule,
                                    int remainingQuantity,
                                    CartFoodMenu cartFoodMenu,
                                    ContentListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.schedule = schedule;
        this.remainingQuantity = remainingQuantity;
        this.cartFoodMenu = cartFoodMenu;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ContentListAdapter.onAddQuantityClick(this.adapter, this.itemId, this.schedule, this.remainingQuantity, this.cartFoodMenu, this.holder, view);
    }
}
