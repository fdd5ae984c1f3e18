/*
 * Robolectric tests that drive a signed-in customer through the profile screen, the profile
 * picture upload, the drawer's pages and outgoing intents, and logout. Each test signs in through
 * the AppDriver rule, then clicks views and checks what the screens, the latest toast and
 * SessionManager hold afterwards. The private helpers carry the repeated steps. pick feeds image
 * bytes to the activity through the shadow content resolver and the picker result. sent reads the
 * next started intent. text, texts and shown read back what the screens display.
 */
package com.talnelio.customer.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.talnelio.customer.AppDriver;
import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.dialog.AddressDialog;
import com.talnelio.customer.fragments.AboutUsFragment;
import com.talnelio.customer.fragments.FaqFragment;
import com.talnelio.customer.fragments.MenuSchedulsFragment;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.standin.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * The profile, the profile picture, the drawer's pages and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Every test signs in with this account, and the expected name and phone in the assertions are
     * this account's seeded profile.
     */
    private static final String EMAIL = "ayesha@example.com";
    private static final String PASSWORD = "secret12";

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void profileShowsTheUserAndASavedNameReachesTheDrawer() {
        driver.launch(SplashActivity.class);
        driver.settle();
        MainActivity main = (MainActivity) driver.signIn(EMAIL, PASSWORD);
        AppDriver.click(main.findViewById(R.id.ll_delivery_address));
        // The address dialog is a fragment tagged with its class name, so its fields are looked up
        // in the dialog's own view rather than through main.findViewById.
        View address = main.getSupportFragmentManager().findFragmentByTag(AddressDialog.class.getName()).getView();
        ((EditText) address.findViewById(R.id.edit_flat)).setText("4B");
        ((EditText) address.findViewById(R.id.edit_house)).setText("12");
        ((EditText) address.findViewById(R.id.edit_street_address)).setText("Road 27 East");
        AppDriver.click(address.findViewById(R.id.btn_save));
        // The driver is idled after each save so the request's answer is handled before the next
        // screen is opened or checked.
        driver.idle();

        AppDriver.click(main.findViewById(R.id.img_profile));
        // settle returns the activity now in front; if the profile did not open, the cast throws
        // ClassCastException.
        ProfileActivity profile = (ProfileActivity) driver.settle();
        // The values are compared in the order of the ids passed to texts. The home line starts
        // with the flat, house and street typed above, followed by text the test never entered.
        // Office and other addresses were never saved, so both show the empty-address text.
        assertEquals(List.of("Ayesha Rahman", EMAIL, "+8801711000001", "F:- 4B, H:- 12, R:- Road 27 East, Dhanmondi, Road 27",
                        "No Address Found.", "No Address Found."),
                texts(profile, R.id.tv_user_name, R.id.tv_user_email, R.id.tv_user_phone, R.id.tv_home_address,
                        R.id.tv_office_address, R.id.tv_others_address));

        // Edit mode prefills the form from the profile, which the two following asserts check
        // before the first name is cleared.
        AppDriver.click(profile.findViewById(R.id.btn_edit));
        EditText first = profile.findViewById(R.id.edit_first_name);
        EditText mobile = profile.findViewById(R.id.edit_mobile);
        assertEquals("Ayesha", first.getText().toString());
        assertEquals("+8801711000001", mobile.getText().toString());
        first.setText("");
        AppDriver.click(profile.findViewById(R.id.btn_save));
        // An empty first name gets an inline error, while the untouched mobile field gets none, so
        // the form checks field by field.
        assertEquals("This field is required", first.getError().toString());
        assertNull(mobile.getError());

        first.setText("Ayesha Noor");
        AppDriver.click(profile.findViewById(R.id.btn_save));
        driver.idle();
        assertEquals("Your profile has been updated", ShadowToast.getTextOfLatestToast());
        // The drawer title in main shows the new first name joined with the unchanged last name,
        // so the update reached the already open main screen.
        assertEquals("Ayesha Noor Rahman", text(main, R.id.tv_title));
        // The app sent the e-mail and password empty: the stand-in kept both.
        assertEquals("Ayesha Noor Rahman", text(driver.signIn(EMAIL, PASSWORD), R.id.tv_title));

        // Turned on the edit page, the profile is made again with both of its pages.
        ActivityController<ProfileActivity> turned = Robolectric.buildActivity(ProfileActivity.class).setup();
        // recreate() destroys and rebuilds the activity while it is in edit mode, and the rebuilt
        // screen must still show the updated name.
        AppDriver.click(turned.get().findViewById(R.id.btn_edit));
        assertEquals("Ayesha Noor Rahman", text(turned.recreate().get(), R.id.tv_user_name));
    }

    @Test
    public void pickedPictureIsUploadedAndShownInTheDrawer() throws Exception {
        MainActivity main = (MainActivity) driver.signIn(EMAIL, PASSWORD);
        ImageView picture = main.findViewById(R.id.img_profile);
        // No drawable at first, so the assertNotNull further down shows that the upload is what
        // set the picture.
        assertNull(picture.getDrawable());

        byte[] png = png();
        pick(main, png);
        // The account's stored RootUrl is opened and read in full; matching it byte for byte
        // against png shows the server keeps exactly what the picker delivered.
        String url = JsonParser.parseString(ApiStandIn.userJson(EMAIL)).getAsJsonObject().get("RootUrl").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        // The session must hold the same URL as the server, not an older one.
        assertEquals(url, new SessionManager(main).getUserDetails().get("RootUrl"));
        assertNotNull(picture.getDrawable());
        // The upload progress bar must be hidden again once the upload has finished.
        assertEquals(View.GONE, main.findViewById(R.id.pb_image_upload).getVisibility());
        // This is the message the server gives when the user is fetched by id, so the app reloaded
        // the user after uploading.
        assertEquals("Your profile is up to date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensItsPagesAndSendsItsIntents() {
        MainActivity main = (MainActivity) driver.signIn(EMAIL, PASSWORD);
        AppDriver.click(main.findViewById(R.id.txt_about_us));
        // shown reads whatever fragment currently fills content_frame, so each click must have
        // replaced the previous page.
        assertTrue(shown(main) instanceof AboutUsFragment);
        AppDriver.click(main.findViewById(R.id.txt_faq));
        assertTrue(shown(main) instanceof FaqFragment);
        AppDriver.click(main.findViewById(R.id.txt_home));
        assertTrue(shown(main) instanceof MenuSchedulsFragment);

        AppDriver.click(main.findViewById(R.id.txt_PrivacyPolicy));
        // The privacy page goes out as a chooser wrapping a VIEW intent; sent unwraps it.
        assertEquals("chooser: android.intent.action.VIEW http://mealbox.example/PrivacyPolicy", sent(main));
        AppDriver.click(main.findViewById(R.id.txt_call_us));
        // Calling goes out as a DIAL intent with no chooser, so sent returns just the action and
        // the data.
        assertEquals("android.intent.action.DIAL tel:+15550100000", sent(main));
        AppDriver.click(main.findViewById(R.id.txt_email_us));
        assertEquals("chooser: android.intent.action.SENDTO mailto:admin@foodapp.example", sent(main));
    }

    @Test
    public void logoutClosesTheAppAndTheNextStartWelcomes() {
        MainActivity main = (MainActivity) driver.signIn(EMAIL, PASSWORD);
        AppDriver.click(main.findViewById(R.id.iv_logout));
        // Logout must finish the main screen and clear the signed-in flag in the session.
        assertTrue(main.isFinishing());
        assertFalse(new SessionManager(main).isLoggedIn());

        driver.launch(SplashActivity.class);
        // With no one signed in, a fresh start must lead to the welcome screen rather than to the
        // main screen.
        assertTrue(driver.settle() instanceof NewIntroActivity);
    }

    @Test
    public void refusedChangesShowTheServersMessage() {
        MainActivity main = (MainActivity) driver.signIn(EMAIL, PASSWORD);
        // An empty picture is sent, and the server refuses any image part with no bytes; the
        // progress bar must be hidden on failure too.
        pick(main, new byte[0]);
        assertEquals("No picture was sent", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.pb_image_upload).getVisibility());

        // A blank name passes the form's check; the server refuses it and the session stays.
        AppDriver.click(main.findViewById(R.id.img_profile));
        ProfileActivity profile = (ProfileActivity) driver.settle();
        AppDriver.click(profile.findViewById(R.id.btn_edit));
        ((EditText) profile.findViewById(R.id.edit_first_name)).setText(" ");
        AppDriver.click(profile.findViewById(R.id.btn_save));
        driver.idle();
        // The server trims the name before checking it, so a single space is refused, although the
        // form's own check let it pass.
        assertEquals("Please give your first name", ShadowToast.getTextOfLatestToast());
        // A refused update must leave the stored full name and the drawer title as they were.
        assertEquals("Ayesha Rahman", new SessionManager(main).getUserDetails().get("FullName"));
        assertEquals("Ayesha Rahman", text(main, R.id.tv_title));
    }

    /** Taps the drawer's edit icon and answers the picker with content holding these bytes. */
    private void pick(MainActivity main, byte[] bytes) {
        // registerInputStream makes the shadow resolver answer this fixed URI with the given
        // bytes, so the app reads them when the picker result names the URI.
        Uri uri = Uri.parse("content://com.example.gallery/images/1");
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        AppDriver.click(main.findViewById(R.id.iv_edit));
        Intent picker = shadowOf(main).getNextStartedActivity();
        // Action and type are joined so that one assertion checks that the edit icon opened a
        // GET_CONTENT picker for images.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", picker.getAction() + " " + picker.getType());
        // receiveResult delivers RESULT_OK with the URI to the activity as if the picker had
        // answered.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        driver.settle();
    }

    /** The next intent the screen sent, as "action data"; a chooser's (data decoded) as "chooser: action data". */
    private static String sent(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // see successive intents.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // A chooser is recognised by its EXTRA_INTENT. Its inner data is percent-decoded, so a %40
        // in a mailto address compares as @.
        return inner == null ? intent.getAction() + " " + intent.getData()
                : "chooser: " + inner.getAction() + " " + Uri.decode(inner.getDataString());
    }

    private static Fragment shown(MainActivity main) {
        // This is null when no fragment has been put into content_frame.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The texts come back in the order of ids, which the profile assertion relies on.
     */
    private static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(activity, id));
        }
        return texts;
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is a 30 by 20 all-black RGB image written by ImageIO's PNG writer, so the
        // bytes form a valid PNG for the upload.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
