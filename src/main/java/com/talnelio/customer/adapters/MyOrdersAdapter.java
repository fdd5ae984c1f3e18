/*
 * Feeds a RecyclerView with the user's order rows and runs the per-order actions: cancel, complain
 * and rate. The row type for each position comes from the no-data flag and the list, and each
 * holder fills itself through BaseViewHolder.onBind; MyViewHolder uses that to show one order and
 * wire three buttons. Each action opens a dialog on the host MainActivity, then sends a
 * TalnelioService request with the access token read in the constructor. Complain and rate first
 * ask the server whether the user already did so. performApiCallback runs every write request on
 * the IO scheduler and reports its outcome on the main thread.
 */
package com.talnelio.customer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelio.customer.R;
import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.base.BaseViewHolder;
import com.talnelio.customer.dialog.CommonDialog;
import com.talnelio.customer.dialog.ReviewDialog;
import com.talnelio.customer.pojo.GeneralRespons;
import com.talnelio.customer.pojo.response.order_items.Order;
import com.talnelio.customer.preferences.AddressManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.DateGenerator;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.pojo.APIError;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Assumes its context is a MainActivity: dialogs, the progress indicator and the fragment manager
 * are all reached by casting context to it.
 */
public class MyOrdersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder maps each one to its own layout.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_NORMAL = 2;

    Context context;

    private final LayoutInflater inflater;
    /**
     * Held by reference, so addData and addAllData append to the very list the caller passed in.
     * It may be null, which getItemCount and getItemViewType treat like an empty list.
     */
    private List<Order> list;
    private CallBack mCallBack;


    /**
     * Shared by every complaint and rating request; each request clears it first, so it carries
     * no keys left by an earlier one.
     */
    public HashMap<String, Object> objectMap = new HashMap<>();
    /**
     * The session, token and address managers, each next to the map it returned at construction.
     */
    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    public AddressManager addressManager;
    public HashMap<String, String> addressHashMap;

    /**
     * Set only by setNoData and never reset within this class. While it is true, every position
     * uses the empty layout, even if the list holds orders.
     */
    private boolean isNoData = false;

    /**
     * Reads the user details, the token map and the address details once, at construction. Later
     * requests take access_token and uid from these maps.
     */
    public MyOrdersAdapter(Context context, List<Order> list, CallBack listener) {
        this.context = context;
        this.list = list;
        this.mCallBack = listener;
        inflater = LayoutInflater.from(context);
        sessionManager = new SessionManager(context);
        sessionHashMap = sessionManager.getUserDetails();

        tokenManager = new TokenManager(context);
        tokenHashMap = tokenManager.getToken();

        addressManager = new AddressManager(context);
        addressHashMap = addressManager.getAddressDetails();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:

                // Rows inflate with attachToRoot false because the RecyclerView attaches them
                // itself.
                return new MyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_my_orders, parent, false));

            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));

            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty, parent, false));

        }

        // Any view type other than the three constants falls back to the empty row.
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty, parent, false));

    }

    @Override
    public int getItemViewType(int position) {

        // The no-data flag is checked first, so it overrides a non-empty list. A null or empty
        // list without the flag gives the loading row, which getItemCount pairs with a count of 1.
        if (isNoData) {
            return VIEW_TYPE_EMPTY;
        } else if (list != null && list.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder type fills itself; only MyViewHolder reads from the list.
        holder.onBind(position);
    }

    public void addAllData(List<Order> ordersList) {
        // Appends to the stored list, so that list must not be null. The whole list is redrawn,
        // not just the new range.
        this.list.addAll(ordersList);
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation still running on the row as it leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so the single loading or empty placeholder
        // row can show. For example, an empty list after setNoData gives a count of 1 and view
        // type EMPTY.
        return list != null && list.size() > 0 ? list.size() : 1;
    }

    public void setData(List<Order> list) {
        // Replaces the reference rather than copying, so later changes to the caller's list show
        // up here after the next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<Order> list) {
        // Same as addAllData: appends to the stored list and redraws everything.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setNoData() {
        isNoData = true;
        notifyDataSetChanged();
    }

    /**
     * One order row: the order item's menu image, name, description, price, quantity and status,
     * plus cancel, complain and review buttons.
     */
    public class MyViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_meal)
        ImageView ivMeal;

        @BindView(R.id.iv_chef)
        GlideImageView mGiChef;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_order_item_name)
        TextView tvOrderItemName;

        @BindView(R.id.tv_order_item_quantity)
        TextView tvOrderItemQuantity;

        @BindView(R.id.tv_order_item_price)
        TextView tvOrderItemPrice;

        @BindView(R.id.tv_order_item_total_price)
        TextView tvOrderItemTotalPrice;

        @BindView(R.id.layout_order_name_price)
        LinearLayout layoutOrderNamePrice;

        @BindView(R.id.tv_order_item_details)
        TextView tvOrderItemDetails;

        @BindView(R.id.layout_order_info)
        RelativeLayout layoutOrderInfo;

        @BindView(R.id.cv_order_image)
        CardView cvOrderImage;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;

        @BindView(R.id.tv_review)
        TextView tvReview;

        @BindView(R.id.layout_btn_review)
        LinearLayout layoutBtnReview;

        @BindView(R.id.tv_complain)
        TextView tvComplain;

        @BindView(R.id.layout_btn_complain)
        LinearLayout layoutBtnComplain;

        @BindView(R.id.tv_cancle_order)
        TextView tvCancleOrder;

        @BindView(R.id.layout_btn_cancle_order)
        LinearLayout layoutBtnCancleOrder;

        @BindView(R.id.layout_buttons)
        LinearLayout layoutButtons;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, so the row layout
            // must contain every bound id.
            ButterKnife.bind(this, itemView);

        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Positions map straight onto the list. This holder is created only for
            // VIEW_TYPE_NORMAL, which requires a non-empty list.
            final Order order = list.get(position);


            // The placeholder stays shown until Glide loads the menu item's image from getRootUrl.
            Glide.with(ivMeal.getContext())
                    .load(order.getOrderItems().getMenuItems().getRootUrl())
                    .placeholder(R.drawable.placeholder_image)
                    .into(ivMeal);


            tvDate.setText(DateGenerator.getDate(order.getOrderItems().orderDate));
            tvOrderId.setText(order.getOrderItems().getOrders().getOrderNumber());
            tvOrderItemName.setText(order.getOrderItems().getMenuItems().getName() + "...");
            tvOrderItemDetails.setText(order.getOrderItems().getMenuItems().getDescription());
            tvOrderItemQuantity.setText(" * " + (order.getOrderItems().getQuantity()));
            tvOrderItemPrice.setText(String.valueOf(order.getOrderItems().getMenuItems().getCompanyPrice()));
            tvStatus.setText(order.getOrderItems().getOrders().getDelivereyStatus());


            // Inside String.valueOf the multiplication runs first, so the text reads quantity, " =
            // ", then price times quantity. A quantity of 2 at a price of 150 shows " * 2 = "
            // followed by 300, written the way the price's type prints it.
            tvOrderItemTotalPrice.setText(" * " + String.valueOf(order.getOrderItems().getQuantity() + " = " + order.getOrderItems().getMenuItems().getCompanyPrice() * order.getOrderItems().getQuantity().intValue()));

            // Listeners are set again on every bind, so the lambdas capture the order shown at
            // this position now, not one from an earlier use of a recycled row.
            layoutBtnCancleOrder.setOnClickListener(view -> {
                // Cancel is allowed only while the status text is exactly "Pending". The check
                // tests the order item's id, while the request below sends the parent order's id.
                if (order.getOrderItems().getId() != null && order.getOrderItems().getOrders().getDelivereyStatus().equals("Pending")) {
                    CommonDialog dialog = (CommonDialog) new CommonDialog().newInstance("Are you sure?", "Do you want to cancel the order?");
                    dialog.show(((MainActivity) context).getSupportFragmentManager(), dialog.getClass().getName());
                    dialog.setCancelable(true);

                    dialog.setClickListener(new CommonDialog.OnListener() {
                        @Override
                        public void onDisAgreeListener() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onAgreeListener() {
                            // performApiCallback hides the progress dialog shown here, on both
                            // success and error.
                            dialog.dismiss();
                            ((MainActivity) context).showProgressDialog(
                                    false,
                                    true,
                                    context.getResources().getString(R.string.title_please_wait),
                                    context.getResources().getString(R.string.dialog_cancel_order));



                            // observeOn(mainThread) comes before doOnSuccess, so the status change
                            // and notifyDataSetChanged run on the main thread. performApiCallback
                            // then adds subscribeOn(io), which moves the network call off the main
                            // thread.
                            performApiCallback(TalnelioServiceFactory
                                            .createService(TalnelioService.class)
                                            .deleteOrder(
                                                    tokenHashMap.get("access_token"),
                                                    String.valueOf(order.getOrderItems().getOrders().getId()))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSuccess(apiError -> {
                                                // The status changes locally only once the server
                                                // has cancelled the order, so a refused cancel
                                                // leaves it "Pending" and the user can try again.
                                                if (apiError.isStatus()) {
                                                    order.getOrderItems().getOrders().setDelivereyStatus("Cancel");
                                                    notifyDataSetChanged();
                                                }
                                            }),
                                    context.getString(R.string.hint_order_cancelled));


                        }
                    });

                } else {

                    Toast.makeText(context, "Can't cancel order now!", Toast.LENGTH_SHORT).show();
                }


            });
            // Complaints need a cook id and the status "Delivered". Any other status, including
            // "Cancel" set after a cancel, only shows a toast.
            layoutBtnComplain.setOnClickListener(view -> {
                if (order.getOrderItems().getMenuItems().getCookId() != null && order.getOrderItems().getOrders().getDelivereyStatus().equals("Delivered")) {

                    giveCoplain(order);

                } else {

                    Toast.makeText(context, "Can't add complain until your order is not delivered!", Toast.LENGTH_SHORT).show();
                }

            });
            // Same delivery rule as complaints; giveRating then checks for an earlier rating
            // before opening its dialog.
            layoutBtnReview.setOnClickListener(view -> {
                if (order.getOrderItems().getMenuItems().getCookId() != null && order.getOrderItems().getOrders().getDelivereyStatus().equals("Delivered")) {
                    giveRating(order);
                } else {
                    Toast.makeText(context, "Can't add review until your order is not delivered!", Toast.LENGTH_SHORT).show();
                }

            });

        }
    }

    /**
     * Asks the server whether this user already complained about the order item, then either
     * reports that or opens the complaint dialog. A failed check reaches the second consumer
     * passed to subscribe, which toasts the throwable's message; the doOnError step only reads
     * that message.
     */
    public void giveCoplain(Order order) {
        TalnelioService talnelioService = TalnelioServiceFactory
                .createService(TalnelioService.class);

        talnelioService.isComplaied(
                tokenHashMap.get("access_token"),
                sessionHashMap.get("uid"), String.valueOf(order.getOrderItems().getId())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = throwable.getMessage();
                    }
                })
                .subscribe(new Consumer<GeneralRespons>() {
                    @Override
                    public void accept(GeneralRespons generalRespons) throws Exception {

                        // A true status means a complaint already exists, so no dialog opens.
                        if (generalRespons.getStatus()) {
                            Toast.makeText(context, "Already complaied for this order", Toast.LENGTH_LONG).show();
                        } else {
                            // Opened with "complain" and "no_rating"; of the two values the
                            // listener gets back, only the text s is sent.
                            ReviewDialog dialog = (ReviewDialog) new ReviewDialog().newInstance("complain", "no_rating");
                            dialog.show(((MainActivity) context).getSupportFragmentManager(), dialog.getClass().getName());
                            dialog.setCancelable(true);

                            dialog.setClickListener((s, f) -> {
                                dialog.dismiss();

                                objectMap.clear();
                                // Complaint body: the user's uid as author, the cook id as target,
                                // the order item id under "OrderItemsId" (the rating request
                                // spells it "OrderItemId") and the entered text.
                                objectMap.put("ReferenceByUserId", sessionHashMap.get("uid"));
                                objectMap.put("ReferenceToUserId", order.getOrderItems().getMenuItems().getCookId());
                                objectMap.put("OrderItemsId", order.getOrderItems().getId());
                                objectMap.put("Comment", s);

                                ((MainActivity) context).showProgressDialog(
                                        false,
                                        true,
                                        context.getResources().getString(R.string.title_please_wait),
                                        context.getResources().getString(R.string.dialog_attempt_add_review));


                                // A fresh service instance sends the write; the talnelioService
                                // above served only the check.
                                performApiCallback(
                                        TalnelioServiceFactory
                                                .createService(TalnelioService.class)
                                                .createComplain(
                                                        tokenHashMap.get("access_token"),
                                                        objectMap)
                                        , context.getString(R.string.hint_complain_added));
                            });

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = throwable.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * Same check-then-dialog flow as giveCoplain, but for ratings. When a rating already exists,
     * the server's own message is shown rather than a fixed text.
     */
    public void giveRating(Order order) {
        TalnelioService talnelioService = TalnelioServiceFactory
                .createService(TalnelioService.class);

        talnelioService.isRated(
                tokenHashMap.get("access_token"),
                sessionHashMap.get("uid"), String.valueOf(order.getOrderItems().getId())
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = throwable.getMessage();
                    }
                })
                .subscribe(new Consumer<GeneralRespons>() {
                    @Override
                    public void accept(GeneralRespons generalRespons) throws Exception {

                        if (generalRespons.getStatus()) {
                            Toast.makeText(context, generalRespons.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            // Opened with "review" and "rating"; the listener returns the comment
                            // s and the points f.
                            ReviewDialog dialog = (ReviewDialog) new ReviewDialog().newInstance("review", "rating");
                            dialog.show(((MainActivity) context).getSupportFragmentManager(), dialog.getClass().getName());
                            dialog.setCancelable(true);

                            dialog.setClickListener((s, f) -> {
                                dialog.dismiss();
                                objectMap.clear();
                                // Rating body: the same author and target as a complaint, plus the
                                // comment, Point from the dialog, the order item id and a fixed
                                // PointType of "Rating".
                                objectMap.put("ReferenceByUserId", sessionHashMap.get("uid"));
                                objectMap.put("ReferenceToUserId", order.getOrderItems().getMenuItems().getCookId());
                                objectMap.put("Comment", s);
                                objectMap.put("Point", f);
                                objectMap.put("OrderItemId", order.getOrderItems().getId());
                                objectMap.put("PointType", "Rating");
                                ((MainActivity) context).showProgressDialog(
                                        false,
                                        true,
                                        context.getResources().getString(R.string.title_please_wait),
                                        context.getResources().getString(R.string.dialog_attempt_add_review));


                                performApiCallback(
                                        TalnelioServiceFactory
                                                .createService(TalnelioService.class)
                                                .createRating(
                                                        tokenHashMap.get("access_token"),
                                                        objectMap)
                                        , context.getString(R.string.hint_review_added));

                            });

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = throwable.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * Placeholder row shown while the list is null or empty; it declares no fields of its own.
     */
    public class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Row shown after setNoData, and for any unknown view type.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Subscribes to a write request on the IO scheduler and reports on the main thread. Both
     * outcomes hide the MainActivity progress dialog, so each caller shows one first. If isStatus
     * is true the caller's message is shown; if false, the server's message; a thrown error shows
     * the throwable's message.
     */
    final void performApiCallback(Single<APIError> apiErrorSingle, String message) {
        apiErrorSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiError -> {
                    ((MainActivity) context).hideProgressDialog();
                    if (apiError.isStatus()) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, apiError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }, error -> {
                    ((MainActivity) context).hideProgressDialog();
                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                });
    }

     /**
      * Listener passed in through the constructor and kept in mCallBack.
      */
     public interface CallBack {
        void onRecyclerCallAgain();
    }

}
