/*
 * A splash screen that clears stale address ids from the session, downloads business areas and
 * then subzones into the Room database, and routes to MainActivity, the intro, or ErrorActivity.
 * onCreate calls init, which binds the logo and checks each stored address id. When a network is
 * reported, init chains the business-area request into getAllSubZone, and that into checkLogin.
 * Both requests run on the io scheduler and deliver on the main thread, so their database writes
 * run there. A failed request or null data ends in openErrorScreen, which finishes this activity.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.db.room.entity.SubzoneEntity;
import com.talnelio.customer.pojo.response.businessarea.BusinessArea;
import com.talnelio.customer.pojo.response.subzone.Subzone;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * A zero delay still posts routing to a later pass of the main looper instead of running it
     * inside the subscriber callback.
     */
    private static final long HANDLER_DURATION = 0;
    /**
     * Created in init before any request starts, and used by both response callbacks.
     */
    AppDbHelperRoom appDbHelperRoom;
    /**
     * Filled from the response, then replaced by the rows read back from the database after the
     * insert.
     */
    List<BusinessAreaEntity> businessAreaEntities = new ArrayList<>();
    List<SubzoneEntity> subzoneEntities = new ArrayList<>();
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        init();
        // Runs once: the current delivery zone id is saved to the session and the flag is cleared,
        // so later launches skip this.
        if (sessionManager.isFirstTimeClearData()) {
            sessionManager.setDeliveryZoneId(String.valueOf(getDeliveryZoneId()));
            sessionManager.setFirstTimeClearData(false);
        }
        // These session writes finish before any network callback runs, because the callbacks are
        // delivered to the main thread, which is still busy in onCreate.
        sessionManager.setIntroShownFalse();
        sessionManager.setFirst(true);
        sessionManager.setMealPosition(0);
    }

    private void init() {
        unbinder = ButterKnife.bind(this);
        GlideLoader.loadImage(getApplicationContext(), imgLogo, R.drawable.logo);

        // Reset stored address ids that no longer match a local address
        long addressId = sessionHashMap.get("delivery_address_id") != null && !sessionHashMap.get("delivery_address_id").equals("null") ? Long.parseLong(sessionHashMap.get("delivery_address_id")) : 0;
        // A missing entry or the text "null" gives 0, which is looked up like any other id. For
        // example, with "12" stored and no local address 12, both the delivery address id and the
        // zone id are reset to "0".
        if (getAddressBylocalId(addressId) == null) {
            sessionManager.setDeliveryAddressLocalId("0");
            sessionManager.setDeliveryZoneId("0");
        }

        // Same pattern for the home, office and other ids; each resets only its own session entry.
        long homeAddressId = sessionHashMap.get("HomeAddressId") != null && !sessionHashMap.get("HomeAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("HomeAddressId")) : 0;
        if (getAddressBylocalId(homeAddressId) == null) {
            sessionManager.setHomeAddressId("0");
        }

        long officeAddressId = sessionHashMap.get("OfficeAddressId") != null && !sessionHashMap.get("OfficeAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("OfficeAddressId")) : 0;
        if (getAddressBylocalId(officeAddressId) == null) {
            sessionManager.setOfficeAddressId("0");
        }

        long otherAddressId = sessionHashMap.get("OtherAddressId") != null && !sessionHashMap.get("OtherAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("OtherAddressId")) : 0;
        if (getAddressBylocalId(otherAddressId) == null) {
            sessionManager.setOthersAddressId("0");
        }

        // Must exist before the request below, since its callbacks write through it.
        appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());
        // When offline, ErrorActivity opens after 1000 ms. When online, routing happens only after
        // both lists have been stored; a failed request or an answer without data opens ErrorActivity.
        if (isInternetOn()) {
            // doOnError only hides the dialog. The second lambda passed to subscribe then handles
            // the same error, so on failure hideProgressDialog runs twice before the error screen
            // opens.
            TalnelioServiceFactory.createService(TalnelioService.class)
                    .getBusinessArea()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        hideProgressDialog();
                        throwable.getMessage();
                    })
                    .subscribe(businessAreaRespons -> {
                        hideProgressDialog();
                        List<BusinessArea> businessAreas = businessAreaRespons.getData();
                        // Null data skips both the store and the subzone request, and opens the error screen.
                        if (businessAreas != null) {
                            // Maps each server area to a new entity with its cloud id, name and
                            // short name.
                            for (BusinessArea area : businessAreas) {
                                BusinessAreaEntity entity = new BusinessAreaEntity();
                                entity.setCloudId(area.getmId());
                                entity.setName(area.getmName());
                                entity.setShortName(area.getmShortName());
                                businessAreaEntities.add(entity);
                            }
                            // Deleting before inserting replaces the whole table with the server's
                            // list instead of adding to the old rows.
                            appDbHelperRoom.deleteBusinessArea();
                            appDbHelperRoom.insertBusinessAreaEntity(businessAreaEntities);
                            businessAreaEntities = appDbHelperRoom.getAllBusinessAreaEntity();
                            // Subzones are requested only after business areas are stored, so
                            // routing never happens with just one list saved.
                            getAllSubZone();
                        } else {
                            openErrorScreen();
                        }
                    }, throwable -> {
                        throwable.getMessage();
                        hideProgressDialog();
                        openErrorScreen();
                    });
        } else {
            // Offline, the error screen opens after 1000 ms, so the splash stays visible for that
            // time.
            new Handler().postDelayed(this::openErrorScreen, 1000);
        }
    }

    private void checkLogin() {
        // Open the main screen, or the intro if it has not been shown yet
        new Handler().postDelayed(() -> {
            // Logged-in users go to MainActivity. Otherwise, users who have not seen the intro go
            // to NewIntroActivity, and the rest go to MainActivity.
            if (sessionManager.isLoggedIn()) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // finish removes the splash from the back stack, so Back does not return to it.
                finish();
            } else {
                if (sessionManager.getIntroShown() == false) {
                    startActivity(new Intent(SplashActivity.this, NewIntroActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, HANDLER_DURATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if init never ran, for example when the activity is destroyed during
        // super.onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void getAllSubZone(){
        // Same scheduling as the business-area request: network on io, results on the main thread.
        TalnelioServiceFactory.createService(TalnelioService.class)
                .getAllSubzone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    throwable.getMessage();
                    hideProgressDialog();
                })
                .subscribe(subzoneResponse -> {
                    hideProgressDialog();
                    // Null data opens the error screen, as a failed request does.
                    if (subzoneResponse.getData() == null) {
                        openErrorScreen();
                        return;
                    }
                    // Each subzone keeps its business zone id, which links it to a stored business
                    // area, along with its cloud id, latlng and name.
                    for (Subzone subzone : subzoneResponse.getData()) {
                        SubzoneEntity entity = new SubzoneEntity();
                        entity.setBusinessZoneId(subzone.getMBusinessZoneId());
                        entity.setCloudId(subzone.getMId());
                        entity.setLatlng(subzone.getMLatlng());
                        entity.setName(subzone.getMName());
                        subzoneEntities.add(entity);
                    }
                    // Replaces the subzone table wholesale, as is done for business areas.
                    appDbHelperRoom.deleteSubzoneEntity();
                    appDbHelperRoom.insertSubzoneEntity(subzoneEntities);
                    subzoneEntities = appDbHelperRoom.getAllSubzoneEntity();
                    // Reached only after both lists are stored.
                    checkLogin();
                }, throwable -> {
                    throwable.getMessage();
                    hideProgressDialog();
                    openErrorScreen();
                });
    }

    /**
     * The error screen, whose Retry starts the app again, takes the place of this one.
     */
    private void openErrorScreen() {
        startActivity(new Intent(SplashActivity.this, ErrorActivity.class));
        // Finishing here means Back from the error screen does not come back to a stalled splash.
        finish();
    }

    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
        // A device without a mobile radio (or without Wi-Fi) has no info of that type: disconnected.
        NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Each type's state defaults to DISCONNECTED when no info exists for it.
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State wifi = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        // Check for network connections
        if (mobile ==
                NetworkInfo.State.CONNECTED ||
                mobile ==
                        NetworkInfo.State.CONNECTING ||
                wifi ==
                        NetworkInfo.State.CONNECTING ||
                wifi ==
                        NetworkInfo.State.CONNECTED) {
            // CONNECTING counts as online. For example, Wi-Fi CONNECTING with mobile DISCONNECTED
            // returns true, so the request may start before the link is fully up.
            return true;
        } else if (
                mobile ==
                        NetworkInfo.State.DISCONNECTED ||
                        wifi ==
                                NetworkInfo.State.DISCONNECTED) {
            // This branch and the final return both give false, so every combination not matched
            // above counts as offline.
            return false;
        }
        return false;
    }
}
