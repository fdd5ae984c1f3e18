/*
 * Shows the meal times as a row of buttons and keeps one of them highlighted as the current
 * choice. The chosen index is stored in SessionManager, not in the adapter, so it outlives any one
 * adapter; onBindViewHolder compares each position with the stored index to pick the style. A tap
 * stores the new index, redraws every row, closes the bottom sheet through the ClickListener and
 * asks the host to reload the schedule for that meal time's id. Binding the highlighted row also
 * calls reCallScheduleMenu, so each redraw repeats that request.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.R;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.model.MealTimes;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MealItemAdapter show all meal items and make by default
 * highlighted!
 */
public class MealItemAdapter extends RecyclerView.Adapter<MealItemAdapter.MyViewHolder> {
    private PrefManager prefManager;
    private List<LinearLayout> list = new ArrayList<>();
    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    public HashMap<String, Object> objectMap = new HashMap<>();
    private Context context;
    private CartDB cartDB;
    private ClickListener clickListener;
    private int lastCheckedPosition = -1;
    private int previousCheckedPosition = -1;
    private int view_type;
    private Activity mActivity;
    private List<MealTimes> mealTimes;
    private boolean isChef = false;

    /**
     * mealTimes is kept by reference and may be null, which getItemCount treats as zero rows.
     */
    public MealItemAdapter(final Activity activity,
                           final List<MealTimes> mealTimes,
                           final boolean isChef,
                           final ClickListener clickListener,
                           final int lastCheckedPosition,
                           final int previousCheckedPosition
    ) {
        sessionManager = new SessionManager(activity.getApplicationContext());
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(activity.getApplicationContext());
        tokenHashMap = tokenManager.getToken();
        this.mActivity = activity;
        this.mealTimes = mealTimes;
        this.isChef = isChef;
        context = activity;
        this.clickListener = clickListener;
        this.lastCheckedPosition = lastCheckedPosition;
        this.previousCheckedPosition = previousCheckedPosition;
        prefManager = new PrefManager(mActivity);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_meal_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position stays below mealTimes.size() because RecyclerView only binds positions under
        // getItemCount.
        final MealTimes mealTime = mealTimes.get(position);
        holder.btnMealItmes.setText(mealTime.getmName());
        // The selected row gets drawable a and one text color. Because this runs on every bind,
        // the host receives reCallScheduleMenu each time the selected row is drawn, including
        // after the full refresh that a tap triggers.
        if (position == sessionManager.getMealPosition()) {
            holder.btnMealItmes.setBackground(ContextCompat.getDrawable(context, R.drawable.a));
            holder.btnMealItmes.setTextColor(Color.parseColor("#f44336"));
            clickListener.reCallScheduleMenu(String.valueOf(mealTime.getmId()));
        } else {
            // Other rows get drawable b and a second color, which resets any selected style a
            // recycled holder still carried.
            holder.btnMealItmes.setBackground(ContextCompat.getDrawable(context, R.drawable.b));
            holder.btnMealItmes.setTextColor(Color.parseColor("#BDBDBD"));
        }
        holder.btnMealItmes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored before notifyDataSetChanged so that the redraw highlights
                // the tapped row; position is the index captured at bind time.
                sessionManager.setMealPosition(position);
                notifyDataSetChanged();
                clickListener.closeBottomsheet();
                // Meal time ids are passed as strings, so id 3 becomes "3".
                clickListener.reCallScheduleMenu(String.valueOf(mealTime.getmId()));
            }
        });
    }

    private int getQuantityCounter(MenuSchedule menuSchedule) {
        int count = 0;
        if (cartDB.getCartItemById(menuSchedule.getMSchedule().getId(), 0) == null) {
            count = 0;
        } else {
            count = cartDB.getCartItemById(menuSchedule.getMSchedule().getId(), 0).getQuantity();
        }
        return count;
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list shows no rows instead of failing.
        if (mealTimes != null) {
            count = mealTimes.size();
        } else {
            count = 0;
        }
        return count;
    }

    public void setViewType(int view_type) {
        this.view_type = view_type;
        notifyDataSetChanged();
    }

    /**
     * The list is replaced by reference and redrawn. The index in SessionManager is kept, so after
     * a shorter list arrives it can point past the end, and then no row is highlighted.
     */
    public void setData(List<MealTimes> mealTimes) {
        this.mealTimes = mealTimes;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the bottom sheet; both methods are called on the UI
     * thread from binding or taps.
     */
    public interface ClickListener {
        void closeBottomsheet();

        void reCallScheduleMenu(String meal_item);
    }

    /**
     * MyViewHolder for holding ui data to recyclerview
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_meal_itmes)
        Button btnMealItmes;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
