/*
 * Shows one scheduled menu item, passed as JSON in the "object" intent extra. It displays the
 * cook's name, picture and rating, the dish title, price, remaining quantity, date, meal end time,
 * location and image. The favourite button sends the customer and cook ids to addToFavorite on an
 * io thread and reports the returned status on the main thread; that call is held in a
 * CompositeDisposable cleared in onDestroy. The order button opens ConfurmOrderDialog, whose
 * orderPlaced callback dismisses it and opens MainActivity, as back does too. objectMap, the
 * session and token maps, and the progress and toast helpers come from BaseActivity.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.dialog.AddressDialog;
import com.talnelio.customer.dialog.ConfurmOrderDialog;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.utils.DateGenerator;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.pojo.APIError;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.Date;

public class ItemDetailsActivity extends BaseActivity {

    /**
     * Parsed once in onCreate and read by every other method, so it must be set before any click
     * can arrive.
     */
    MenuSchedule menuSchedule;
    /**
     * Held so that orderPlaced can dismiss the dialog that called it.
     */
    ConfurmOrderDialog confurmOrderDialog;

    @BindView(R.id.btn_order)
    Button mBtnOrderConfurm;
    @BindView(R.id.tv_checf_name)
    TextView mTvChefName;
    @BindView(R.id.tv_description)
    TextView mTvChefDescription;
    @BindView(R.id.rating_chef)
    RatingBar mRbChefRating;
    @BindView(R.id.img_item_preview_chef)
    GlideImageView mGiChefProfilePic;
    @BindView(R.id.tv_rating_number)
    TextView mTvRatingNo;
    @BindView(R.id.tv_food_title)
    TextView mTvFoodTitle;
    @BindView(R.id.iv_food_price)
    TextView mTvFoodPrice;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_food_description)
    TextView mTvFoodDescription;
    @BindView(R.id.tv_food_quantity)
    TextView mTvFoodQuantity;
    @BindView(R.id.tv_schedule_date)
    TextView mTvSchedulDate;
    @BindView(R.id.tv_mealtime)
    TextView mTvMealTime;
    @BindView(R.id.fab_add_favorite_chef)
    FloatingActionButton mFbtnFavorite;
    @BindView(R.id.iv_food)
    ImageView mIvFood;

    private CompositeDisposable disposable;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        unbinder = ButterKnife.bind(this);
        disposable = new CompositeDisposable();
        // An order dialog the system restored with this screen takes the listener again.
        confurmOrderDialog = (ConfurmOrderDialog) getSupportFragmentManager().findFragmentByTag(ConfurmOrderDialog.class.getName());
        // Null on a fresh start, when no dialog is showing yet.
        if (confurmOrderDialog != null)
            confurmOrderDialog.setClickListener(orderPlaced);
        // The launching screen must put the schedule as JSON under "object". Every view filled
        // below reads from this object.
        menuSchedule = new Gson().fromJson(getIntent().getStringExtra("object"), MenuSchedule.class);

        mTvChefName.setText(menuSchedule.getMSchedule().getCooks().getFullName());
        mTvChefDescription.setText(menuSchedule.getMSchedule().getCooks().getDescription());
        mTvChefDescription.setVisibility(View.GONE);
        mTvFoodTitle.setText(menuSchedule.getMSchedule().getMenuItems().getName());
        // The remaining count is quantity minus orderQuantity. For example, 10 and 3 give "7
        // Left".
        mTvFoodQuantity.setText(String.valueOf(menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity()) + " Left");
        mTvSchedulDate.setText(DateGenerator.getDate(menuSchedule.getMSchedule().getDate()));
        // Meal time first shows the date. The block below replaces it with the 12-hour end time,
        // so the date remains only if that parse fails.
        mTvMealTime.setText(DateGenerator.getDate(menuSchedule.getMSchedule().getDate()));
        mTvFoodPrice.setText("Tk " + String.valueOf(menuSchedule.getMSchedule().getMenuItems().getCompanyPrice()));
        mTvFoodDescription.setText(String.valueOf(menuSchedule.getMSchedule().getMenuItems().getDescription()));
        mTvLocation.setText(String.valueOf(menuSchedule.getFoodLoacation()));

        try {
            // Parses the meal end time with the 24-hour pattern from Configurations and re-renders
            // it with the 12-hour pattern.
            final Date date = Configurations._24_hours_format.parse(menuSchedule.getMSchedule().getmMealTimes().getmEndTime());
            mTvMealTime.setText(Configurations._12_hour_format.format(date));
        } catch (final ParseException e) {
            e.printStackTrace();
        }

        //rating number
        try {
            // Any failure, whether the total is missing or not a number, falls through to the zero
            // text.
            int totalRating = Integer.parseInt(menuSchedule.getTotalUserPoint());
            mTvRatingNo.setText("( " + totalRating + " Total Ratings)");
        } catch (Exception e) {
            mTvRatingNo.setText("( 0 Total Rating )");
        }

        // rating
        try {
            // A missing or non-numeric value leaves the rating bar at its layout default.
            float mUserPoint = Float.parseFloat(menuSchedule.getMUserPoint());
            mRbChefRating.setRating(mUserPoint);
        } catch (NumberFormatException | NullPointerException numberFormatException) {
            numberFormatException.printStackTrace();
        }

        // The cook picture loads circular and cached. The dish image shows the placeholder
        // drawable until Glide finishes loading it.
        GlideLoader.loadCircularCachedImage(this, mGiChefProfilePic, menuSchedule.getMSchedule().getCooks().getRootUrl());
        Glide.with(mIvFood.getContext())
                .load(menuSchedule.getMSchedule().getMenuItems().getRootUrl())
                .placeholder(R.drawable.placeholder_image)
                .into(mIvFood);
    }

    @OnClick(R.id.fab_add_favorite_chef)
    void addFavorite() {
        // Fills the shared objectMap with the customer id from the session and the cook id. The
        // keys are sent to the service exactly as written.
        objectMap.put("CustomerId", sessionHashMap.get("uid"));
        objectMap.put("CoockId", menuSchedule.getMSchedule().getCooks().getId());
        showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_attempt_add_favorite));
        Single<APIError> apiErrorSingle = TalnelioServiceFactory.createService(TalnelioService.class).addToFavorite(tokenHashMap.get("access_token"), objectMap);
        // "Added as favorite!" is shown only when the response status is true.
        performApiCallback(apiErrorSingle, "Added as favorite!");
    }

    @OnClick(R.id.btn_order)
    void promotToOrderConfurmation() {

        confurmOrderDialog = (ConfurmOrderDialog) ConfurmOrderDialog.newInstance(menuSchedule, "");
        // The class name is used as the tag, which is what onCreate searches for to find a
        // restored dialog.
        confurmOrderDialog.show(getSupportFragmentManager(), confurmOrderDialog.getClass().getName());
        confurmOrderDialog.setCancelable(true);
        // The listener is set here for a new dialog, and again in onCreate when the system
        // restores one.
        confurmOrderDialog.setClickListener(orderPlaced);


    }

    /**
     * Runs when the order completes: it closes the dialog, opens MainActivity and finishes this
     * screen.
     */
    private final AddressDialog.OnCancelListener orderPlaced = () -> {
        confurmOrderDialog.dismiss();
        startActivity(new Intent(ItemDetailsActivity.this, MainActivity.class));
        finish();
    };

    /**
     * Subscribes on the io scheduler and observes on the main thread. doOnError hides the progress
     * dialog before the error consumer shows the message from ErrorUtils. A response with status
     * false is reported as "Already added".
     */
    private void performApiCallback(Single<APIError> single, String successmsg) {
        disposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.isStatus())
                        Toast.makeText(getApplicationContext(), successmsg, Toast.LENGTH_LONG).show();
                    else
                        showToast("Already added", Toast.LENGTH_LONG);
                }, throwable -> showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending calls before unbind keeps a late response from touching views that
        // have already been cleared.
        disposable.clear();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen, the same way a placed order
        // does.
        startActivity(new Intent(ItemDetailsActivity.this, MainActivity.class));
        finish();
    }
}
