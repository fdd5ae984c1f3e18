package com.talnelio.customer.adapters;

import android.view.View;

import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;

/**
 * Holds the values captured when a ContentListAdapter row was bound and passes them, with the
 * clicked view, to that adapter's handler. The position is the one from bind time and is not
 * refreshed if rows move.
 */
public final class ContentListAdapterClickListener implements View.OnClickListener {
    private final ContentListAdapter adapter;
    private final long itemId;
    private final MenuSchedule schedule;
    private final int position;
    private final CartFoodMenu menu;
    private final ContentListAdapter.MyViewHolder holder;

    public ContentListAdapterClickListener(ContentListAdapter adapter,
                                    long itemId,
                                    MenuSchedule schedule,
                                    int position,
                                    CartFoodMenu menu,
                                    ContentListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.schedule = schedule;
        this.position = position;
        this.menu = menu;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ContentListAdapter.onAddQuantityClick(this.adapter, this.itemId, this.schedule, this.position, this.menu, this.holder, view);
    }
}
