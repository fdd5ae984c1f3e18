/*
 * Robolectric tests of the signed-out start. They cover the splash screen loading business areas
 * and sub-zones into the Room database before the welcome screen opens. They also cover the error
 * screen shown when there is no network or a start request fails, and the welcome screen's pager
 * and buttons. Network state is set on the shadow ConnectivityManager before the splash is
 * launched. A request failure is made by swapping the static OkHttpClient field given by
 * AppDriver.httpClient() for a copy with a throwing interceptor, and the original is put back
 * afterwards.
 */
package com.talnelio.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;

import com.talnelio.customer.AppDriver;
import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The start and the welcome screen of a signed-out user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void startLoadsReferenceDataAndOpensWelcome() {
        driver.launch(SplashActivity.class);
        assertTrue(driver.settle() instanceof NewIntroActivity);

        // The areas are read back from the database the start filled and joined as "cloud id,
        // name" in the database's order.
        AppDbHelperRoom db = new AppDbHelperRoom(RuntimeEnvironment.getApplication());
        List<String> areas = new ArrayList<>();
        for (BusinessAreaEntity area : db.getAllBusinessAreaEntity()) {
            areas.add(area.getCloudId() + " " + area.getName());
        }
        assertEquals(List.of("1 Dhanmondi", "2 Gulshan", "3 Mirpur"), areas);
        // Only the count of sub-zones is checked, not their content.
        assertEquals(8, db.getAllSubzoneEntity().size());
    }

    @Test
    public void offlineStartShowsErrorAndRetryGoesBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are reported disconnected, so the app sees no network at all.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        driver.launch(SplashActivity.class);
        ErrorActivity error = (ErrorActivity) driver.settle();

        // Retry must close the error screen and start the splash again.
        AppDriver.click(error.findViewById(R.id.btn_retry));
        assertTrue(error.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiOnlyStartOpensWelcomeAndAFailedRequestShowsError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile network info and Wi-Fi connected, the start must accept Wi-Fi alone.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        driver.launch(SplashActivity.class);
        assertTrue(driver.settle() instanceof NewIntroActivity);

        // The server times out on the areas, then on the sub-zones.
        Field field = AppDriver.httpClient();
        // The field is static, hence get(null); the original client is kept so it can be restored.
        OkHttpClient client = (OkHttpClient) field.get(null);
        try {
            for (String failing : new String[]{"BusinessAreas/GetAll", "BusinessZones/GetAllsubzone"}) {
                // Each pass builds from the original client, so only one interceptor is ever
                // active. Requests whose path ends with the named action throw IOException, and
                // all others proceed, so each pass checks that either call failing alone leads to
                // the error screen.
                field.set(null, client.newBuilder().addInterceptor(chain -> {
                    if (chain.request().url().encodedPath().endsWith(failing)) {
                        throw new IOException("timeout");
                    }
                    return chain.proceed(chain.request());
                }).build());
                driver.launch(SplashActivity.class);
                assertTrue(driver.settle() instanceof ErrorActivity);
            }
        } finally {
            // Restoring in finally keeps the failing client from staying in the static field after
            // this test, even when an assertion fails.
            field.set(null, client);
        }
    }

    @Test
    public void welcomeShowsThreePagesAndOpensLoginAndRegister() {
        NewIntroActivity intro = driver.launch(NewIntroActivity.class);
        // The welcome pager must hold three pages.
        assertEquals(3, ((ViewPager) intro.findViewById(R.id.walkthrough_viewpager)).getAdapter().getCount());

        AppDriver.click(intro.findViewById(R.id.btn_login));
        assertTrue(driver.settle() instanceof SignInActivity);

        // The welcome screen is launched again so the register button is clicked on a fresh screen
        // rather than on one already left for sign-in.
        intro = driver.launch(NewIntroActivity.class);
        AppDriver.click(intro.findViewById(R.id.btn_register));
        assertTrue(driver.settle() instanceof PhoneVerificationActivity);
    }
}
