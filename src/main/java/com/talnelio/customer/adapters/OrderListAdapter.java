/*
 * Shows a customer's orders in a RecyclerView and lets each row start a review, a complaint or a
 * cancellation against the web service. The constructor reads the access token and user id from
 * preferences once, and every request below uses those values. Review and complaint both first ask
 * the server whether one already exists, then open a ReviewDialog and send the filled objectMap
 * through performApiCallback, which hides the progress dialog the caller showed and toasts the
 * outcome. Cancellation first confirms through a CommonDialog, then sends the delete request and
 * tells OrderCancelListener once the server accepts. Binding the third-to-last row asks the
 * listener for the next page.
 */
package com.talnelio.customer.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talnelio.customer.R;
import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.databinding.OrderListItemBinding;
import com.talnelio.customer.dialog.CommonDialog;
import com.talnelio.customer.dialog.ReviewDialog;
import com.talnelio.customer.pojo.GeneralRespons;
import com.talnelio.customer.pojo.response.order_items.Order;
import com.talnelio.customer.preferences.AddressManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.StringSplitter;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.pojo.APIError;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    OrderCancelListener orderCancelListener;
    Activity mActivity;
    /**
     * Request body shared by the rating and complaint calls; each use clears it first, so keys
     * from one request do not carry into the next.
     */
    public HashMap<String, Object> objectMap = new HashMap<>();
    private HashMap<String, RequestBody> bodyMap = new HashMap<>();
    /**
     * Held by reference, not copied: addAllData and clearData change the very list the caller
     * passed in or set.
     */
    private List<Order> orderList;
    public SessionManager sessionManager;
    /**
     * Read once in the constructor; its uid entry is sent as the user making the rating or
     * complaint.
     */
    public HashMap<String, String> sessionHashMap;
    public TokenManager tokenManager;
    /**
     * Read once in the constructor; the access_token entry from this map goes with every request
     * this adapter makes.
     */
    public HashMap<String, String> tokenHashMap;

    public AddressManager addressManager;
    public HashMap<String, String> addressHashMap;

    /**
     * The activity must be a MainActivity, because the dialog and progress calls below cast it;
     * the constructor itself accepts any Activity.
     */
    public OrderListAdapter(Activity mActivity, List<Order> orderList, OrderCancelListener orderCancelListener) {
        this.mActivity = mActivity;
        this.orderList = orderList;
        this.orderCancelListener = orderCancelListener;
        sessionManager = new SessionManager(mActivity);
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(mActivity);
        tokenHashMap = tokenManager.getToken();
        addressManager = new AddressManager(mActivity);
        addressHashMap = addressManager.getAddressDetails();
    }

    /**
     * The row is inflated without being attached to the parent, since RecyclerView attaches rows
     * itself.
     */
    @Override
    public OrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_orders, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * Holders are reused for other orders, so each bind sets the order on the binding, overwrites
     * the views it fills and installs fresh click listeners whose lambdas capture this row's
     * order.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Order order = orderList.get(position);

        // ask for the next page when nearing the end of the list
        if(position == getItemCount() - 3)
        {
            // With 10 orders this fires when position 7 is bound; lists of fewer than 3 orders
            // never match, and it fires again whenever that row is rebound.
            orderCancelListener.onRecyclerCallAgain();
        }
        holder.binding.setOrderItem(order);
        String orderDate = null;
        if (order.getOrderItems().orderDate != null) {

            // Keeps only the first piece StringSplitter returns for the separator "T".
            String[] splits = new StringSplitter().getSplits(order.getOrderItems().orderDate, "T");
            orderDate = splits[0];
            holder.binding.txtInvoice.setText(orderDate);

        }

        if (order.getOrderItems().getOrders().orderNumber != null) {

            holder.binding.txtOrderNo.
                    setText(order.getOrderItems().getOrders().orderNumber);

        }

        // The image load only starts when a root URL exists; the no-preview image and progress bar
        // are passed to the loader along with the target view.
        if (order.getOrderItems().getMenuItems().getRootUrl() != null) {
            GlideLoader.
                    loadCachedImage(mActivity, holder.binding.imgItemPreview,
                            holder.binding.imgNoPreview, holder.binding.progressBar,
                            order.getOrderItems().getMenuItems().getRootUrl());
        }


        // Math.round returns a long, which is cast to int for the format: 12.5 becomes 13 and
        // 12.49 becomes 12.
        holder.binding.txtTotalCost.setText(String.format(mActivity.getResources().
                        getString(R.string.prefix_price_rounded),
                (int) Math.round(order.getOrderItems().getPrice().doubleValue())));

        // Review needs a cook id and a status equal to "Delivered" exactly; the comparison is
        // case-sensitive, so "delivered" leads to the pending toast.
        holder.binding.txtReview.setOnClickListener(view -> {

            if (order.getOrderItems().getMenuItems().getCookId() != null &&
                    order.getOrderItems().getOrders().getDelivereyStatus().equals("Delivered"))
                giveRating(order);

            else
                Toast.makeText(mActivity, "Can\'t add review while the order is in pending mode!",
                        Toast.LENGTH_SHORT).show();
        });

        // Same gate as review: the cook id is needed because it becomes ReferenceToUserId in the
        // complaint body, and the status must be exactly "Delivered".
        holder.binding.txtComplain.setOnClickListener(view -> {

            if (order.getOrderItems().getMenuItems().getCookId() != null &&
                    order.getOrderItems().getOrders().getDelivereyStatus().equals("Delivered"))
                giveCoplain(order);

            else
                Toast.makeText(mActivity, "Can\'t add complain while the order is in pending mode!",
                        Toast.LENGTH_SHORT).show();
        });

        holder.binding.txtCancel.setOnClickListener(v -> {
            // Cancel is only allowed for status exactly "Pending"; the id checked here is the
            // order item's, while the delete request below sends the parent order's id.
            if (order.getOrderItems().getId() != null &&
                    order.getOrderItems().getOrders().getDelivereyStatus().equals("Pending")) {
                CommonDialog dialog = (CommonDialog) new CommonDialog()
                        .newInstance("Are you sure?", "Do you want to cancel the order?");
                // The cast throws ClassCastException if the adapter was built with an Activity
                // other than MainActivity.
                dialog.show(((MainActivity) mActivity).getSupportFragmentManager(), dialog.getClass().getName());
                dialog.setCancelable(true);
                dialog.setClickListener(new CommonDialog.OnListener() {
                    @Override
                    public void onDisAgreeListener() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onAgreeListener() {
                        // The confirmation is dismissed before the progress dialog is shown, and
                        // performApiCallback later hides that progress dialog on success or
                        // failure.
                        dialog.dismiss();
                        ((MainActivity) mActivity).showProgressDialog(false,
                                true,
                                mActivity.getResources().getString(R.string.title_please_wait),
                                mActivity.getResources().getString(R.string.dialog_cancel_order));
                        // doOnSuccess sits upstream of the subscriber that performApiCallback
                        // attaches, so onCancel runs before the progress dialog is hidden and the
                        // toast shown; a false status skips onCancel but still reaches the toast
                        // with the server's message. The subscribeOn added there makes the request
                        // itself run on the io scheduler.
                        performApiCallback(
                                TalnelioServiceFactory.createService(TalnelioService.class)
                                        .deleteOrder(tokenHashMap.get("access_token"),
                                                String.valueOf(order.getOrderItems().getOrders().getId()))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSuccess(result -> {
                                            // The listener is told only once the server has
                                            // cancelled the order.
                                            if (result.isStatus())
                                                orderCancelListener.onCancel();
                                        }),
                                mActivity.getString(R.string.hint_order_cancelled));
                    }
                });


            } else
                Toast.makeText(mActivity, "Can\'t cancel order now!",
                        Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Asks isRated with the access token, user id and this order item's id; a true status means a
     * rating exists and only the server's message is toasted, otherwise a ReviewDialog collects a
     * comment and star count. The check runs on the io scheduler and its result arrives on the
     * main thread, where the dialog is shown.
     */
    public void giveRating(Order order) {
        TalnelioServiceFactory.createService(TalnelioService.class).isRated(tokenHashMap.get("access_token"),
                sessionHashMap.get("uid"),
                String.valueOf(order.getOrderItems().getId()))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                    }
                })
                .subscribe(new Consumer<GeneralRespons>() {
                               @Override
                               public void accept(GeneralRespons generalRespons) throws Exception {
                                   if (generalRespons.getStatus()) {
                                       // item has already been rated by the customer
                                       Toast.makeText(mActivity, generalRespons.getMessage(), Toast.LENGTH_LONG).show();
                                   } else {

                                       // item is not rated yet, ask for a review
                                       ReviewDialog dialog = (ReviewDialog) new ReviewDialog()
                                               .newInstance("review", "");
                                       dialog.show(((MainActivity) mActivity).getSupportFragmentManager(), dialog.getClass().getName());
                                       dialog.setCancelable(true);
                                       // Runs on submit, so the map is filled from this dialog's
                                       // text and count and from the order captured when the row
                                       // was bound.
                                       dialog.setClickListener((text, ratingCount) -> {
                                           dialog.dismiss();
                                           // Clearing drops keys such as OrderItemsId left behind
                                           // by a complaint request that used the same map.
                                           objectMap.clear();
                                           objectMap.put("ReferenceByUserId", sessionHashMap.get("uid"));
                                           objectMap.put("ReferenceToUserId", order.getOrderItems().getMenuItems().getCookId());
                                           objectMap.put("Comment", text);
                                           objectMap.put("Point", ratingCount);
                                           objectMap.put("OrderItemId", order.getOrderItems().getId());
                                           objectMap.put("PointType", "Rating");
                                           ((MainActivity) mActivity).showProgressDialog(false,
                                                   true,
                                                   mActivity.getResources().getString(R.string.title_please_wait),
                                                   mActivity.getResources().getString(R.string.dialog_attempt_add_review));
                                           // The progress dialog shown just above is hidden by
                                           // performApiCallback in both its success and error
                                           // paths.
                                           performApiCallback(
                                                   TalnelioServiceFactory.createService(TalnelioService.class)
                                                           .createRating(tokenHashMap.get("access_token"), objectMap),
                                                   mActivity.getString(R.string.hint_review_added));
                                       });
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A failure of the isRated check ends here as a toast, and no
                                   // dialog opens.
                                   Toast.makeText(mActivity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                               }
                           }

                );
    }

    /**
     * Mirrors giveRating with isComplaied and createComplain; a true status toasts a fixed
     * already-complained message instead of the server's, and the dialog is opened with no_rating
     * as its second argument.
     */
    public void giveCoplain(Order order) {
        TalnelioServiceFactory.createService(TalnelioService.class).isComplaied(tokenHashMap.get("access_token"),
                sessionHashMap.get("uid"),
                String.valueOf(order.getOrderItems().getId()))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                    }
                })
                .subscribe(new Consumer<GeneralRespons>() {
                               @Override
                               public void accept(GeneralRespons generalRespons) throws Exception {
                                   if (generalRespons.getStatus()) {
                                       // the customer has already complained about this item
                                       Toast.makeText(mActivity, "Already complaied for this order", Toast.LENGTH_LONG).show();
                                   } else {

                                       // no complaint yet, ask for one
                                       ReviewDialog dialog = (ReviewDialog) new ReviewDialog()
                                               .newInstance("complain", "no_rating");
                                       dialog.show(((MainActivity) mActivity).getSupportFragmentManager(), dialog.getClass().getName());
                                       dialog.setCancelable(true);
                                       dialog.setClickListener((text, ratingCount) -> {
                                           dialog.dismiss();
                                           // Clearing matters here too: a prior rating would
                                           // otherwise leave Point and PointType in the complaint
                                           // body.
                                           objectMap.clear();
                                           objectMap.put("ReferenceByUserId", sessionHashMap.get("uid"));
                                           objectMap.put("ReferenceToUserId", order.getOrderItems().getMenuItems().getCookId());
                                           objectMap.put("OrderItemsId", order.getOrderItems().getId());
                                           objectMap.put("Comment", text);
                                           ((MainActivity) mActivity).showProgressDialog(false,
                                                   true,
                                                   mActivity.getResources().getString(R.string.title_please_wait),
                                                   mActivity.getResources().getString(R.string.dialog_attempt_add_review));
                                           performApiCallback(
                                                   TalnelioServiceFactory.createService(TalnelioService.class)
                                                           .createComplain(tokenHashMap.get("access_token"), objectMap),
                                                   mActivity.getString(R.string.hint_complain_added));
                                       });
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Toast.makeText(mActivity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                               }
                           }

                );
    }
    @Override
    public int getItemCount() {
        // orderList must not be null, since every method here calls into it directly.
        return orderList.size();
    }

    public void setData(List<Order> orderList) {
        // Replaces the reference, so later addAllData and clearData calls act on this new list.
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    public void addAllData(List<Order> orderLists) {
        // Appends into the held list, which must be mutable; every row is then redrawn rather than
        // only the inserted range.
        orderList.addAll(orderLists);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list in place, which is the same list object the caller supplied.
        orderList.clear();
        notifyDataSetChanged();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per inflated row and reused each time the row is bound to another order.
         */
        OrderListItemBinding binding;

        private MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    /**
     * Method to call the web api
     *
     * @param call    Call from the server
     * @param message Message to give user
     */
    final void performApiCallback(Single<APIError> call, final String message) {
        // Both paths hide the progress dialog first, so callers show it before calling; a response
        // with status false shows the server's message, and a thrown error shows the exception's
        // message.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            ((MainActivity) mActivity).hideProgressDialog();
                            if (result.isStatus())
                                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                            else
                                // Error handling here
                                Toast.makeText(mActivity, result.getMessage(), Toast.LENGTH_LONG).show();

                        }
                        , error -> {
                            ((MainActivity) mActivity).hideProgressDialog();
                            Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();

                        }
                );
    }

    /**
     * onCancel follows a cancel the server accepted. onRecyclerCallAgain asks the host to load the
     * next page.
     */
    public interface OrderCancelListener {
        void onCancel();

        void onRecyclerCallAgain();
    }
}
