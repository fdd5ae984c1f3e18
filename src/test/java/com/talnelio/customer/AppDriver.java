package com.talnelio.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnelio.customer.activities.SignInActivity;
import com.talnelio.customer.activities.SplashActivity;
import com.talnelio.customer.dialog.AddressDialog;

import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.standin.ApiStandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Drives the app as a user does under Robolectric: launches an activity, follows the activities it
 * starts, and runs the main loop while the app talks to the API stand-in. As a test rule it starts
 * the stand-in afresh before each test and fails the test if an exception reached the main thread's
 * handler, which would have closed the app.
 */
public class AppDriver extends ExternalResource {

    private Activity current;
    private final List<Throwable> crashes = new ArrayList<>();
    private Thread.UncaughtExceptionHandler handler;

    /**
     * Starts the API stand-in (once per JVM) with its seed data; the app's API setting points at it.
     */
    public static void startStandIn() {
        ApiStandIn.start();
        ApiStandIn.reset();
    }

    @Override
    protected void before() {
        startStandIn();
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @Override
    protected void after() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
    }

    public <T extends Activity> T launch(Class<T> activityClass) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(activityClass, intent).setup().get();
            return (T) current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in through the sign-in screen and settles on the screen the app opens then.
     */
    public Activity signIn(String email, String password) {
        SignInActivity signIn = launch(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.et_r_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_r_password)).setText(password);
        click(signIn.findViewById(R.id.btn_sing_in));
        return settle();
    }

    /**
     * Starts the app again (its start stores the business areas) and, signed in, sets a delivery
     * address through the toolbar's AddressDialog on its Home tab; returns the home screen then.
     */
    public Activity setAddress(String area, String subZone, String flat, String house, String street) {
        launch(SplashActivity.class);
        click(settle().findViewById(R.id.ll_delivery_address));
        View form = ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentByTag(AddressDialog.class.getName()).getView();
        select(form.findViewById(R.id.sp_business_area), area);
        select(form.findViewById(R.id.sp_sub_zone), subZone);
        ((EditText) form.findViewById(R.id.edit_flat)).setText(flat);
        ((EditText) form.findViewById(R.id.edit_house)).setText(house);
        ((EditText) form.findViewById(R.id.edit_street_address)).setText(street);
        click(form.findViewById(R.id.btn_save));
        return settle();
    }

    /**
     * Picks the spinner's item with this text and settles, as picking one may load the next list.
     */
    public void select(Spinner spinner, String item) {
        settle();
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException(item + " is not in " + spinner);
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs the main loop, advancing the clock, and opens each of the app's activities it starts (an
     * intent for another app stays for the test to read), until the
     * app has been quiet for a while or the time is up.
     */
    public Activity settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                quiet = 0;
            } else if (runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            sleep(30);
        }
        return current;
    }

    /**
     * Runs the main loop until the API calls in flight are answered; the clock moves only as far as
     * the frames the screen draws take it.
     */
    public void idle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = runningCalls() > 0 ? 0 : quiet + 1;
            sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view and runs the main loop once, as ButterKnife's click debouncing re-arms through it.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * @return the texts of the views shown on the screen, top to bottom
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int runningCalls() {
        try {
            return ((OkHttpClient) httpClient().get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's HTTP client field, open to the tests: they count its calls or swap the client. */
    public static Field httpClient() throws NoSuchFieldException {
        Field field = TalnelioServiceFactory.class.getDeclaredField("httpClient");
        field.setAccessible(true);
        return field;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
