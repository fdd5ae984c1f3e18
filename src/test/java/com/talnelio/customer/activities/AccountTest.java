package com.talnelio.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnelio.customer.AppDriver;
import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.standin.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Phone verification, sign-up, sign-in and password reset, from the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Not registered in the seed data, so verification and sign-up accept it. The tests pair it
     * with "+88" when checking stored and shown phones.
     */
    private static final String NEW_PHONE = "01719000009";
    /**
     * The app's text for an empty required field; other errors are joined to it with a newline.
     */
    private static final String REQUIRED = "This field is required";
    /**
     * Field order of the sign-up form; the expected error lists in the tests follow this order.
     */
    private static final int[] FORM = {R.id.edit_first_name, R.id.edit_last_name, R.id.edit_email, R.id.edit_phone,
            R.id.edit_password, R.id.edit_confirm_password};

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void registerVerifiesPhoneAndOpensSignUp() {
        NewIntroActivity intro = driver.launch(NewIntroActivity.class);
        AppDriver.click(intro.findViewById(R.id.btn_register));
        Activity verify = driver.settle();
        // Typed without the leading zero, yet the code is later read under NEW_PHONE and sign-up
        // shows "+88" + NEW_PHONE, so the app prefixes the zero before sending.
        type(verify, R.id.edit_phone, "1719000009");
        AppDriver.click(verify.findViewById(R.id.btn_save));
        driver.idle();

        // The verification screen reuses edit_phone for the code once the SMS has been sent.
        type(verify, R.id.edit_phone, sentCode(NEW_PHONE));
        AppDriver.click(verify.findViewById(R.id.btn_save));
        // settle follows the started activity; the cast fails the test if the app opened anything
        // but sign-up.
        SignUpActivity signUp = (SignUpActivity) driver.settle();
        // Checks that the verified phone reaches sign-up through its intent, with the country
        // prefix added.
        assertEquals("+88" + NEW_PHONE, text(signUp, R.id.edit_phone));
    }

    @Test
    public void phoneVerificationRefusesBadNumberWrongCodeAndResendsAfterTimer() {
        PhoneVerificationActivity verify = driver.launch(PhoneVerificationActivity.class);
        // Five digits are refused before any call, with the add-phone hint as a toast.
        type(verify, R.id.edit_phone, "17190");
        AppDriver.click(verify.findViewById(R.id.btn_save));
        assertEquals(verify.getString(R.string.hint_add_phone), ShadowToast.getTextOfLatestToast());

        type(verify, R.id.edit_phone, "01711000001");
        AppDriver.click(verify.findViewById(R.id.btn_save));
        driver.idle();
        // A seed user's phone: the server's refusal text is shown on the screen, not in a toast.
        assertEquals("This phone number is already registered", text(verify, R.id.txt_description));

        // Leaving the screen before the answer comes: the answer no longer reaches its views.
        ActivityController<PhoneVerificationActivity> leaving = Robolectric.buildActivity(PhoneVerificationActivity.class).setup();
        driver.idle();
        type(leaving.get(), R.id.edit_phone, NEW_PHONE);
        leaving.get().findViewById(R.id.btn_save).performClick();
        // Destroyed before driver.idle lets the answer arrive. If the callback still touched the
        // dead screen's views, the exception would reach the main-thread handler and the rule
        // would fail the test.
        leaving.pause().stop().destroy();
        driver.idle();

        // The timer ticks every millisecond and redraws: frames that move the clock on by
        // themselves would run it out at once, so from here they wait for the test to move it.
        ShadowChoreographer.setPaused(true);
        type(verify, R.id.edit_phone, NEW_PHONE);
        AppDriver.click(verify.findViewById(R.id.btn_save));
        answer();
        String code = sentCode(NEW_PHONE);
        // Chooses a code that surely differs from the sent one: 654321 when the SMS carried
        // 123456, otherwise 123456.
        type(verify, R.id.edit_phone, code.equals("123456") ? "654321" : "123456");
        AppDriver.click(verify.findViewById(R.id.btn_save));
        assertEquals(verify.getString(R.string.error_incorrect_verification_code), ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the screen open for another try.
        assertFalse(verify.isFinishing());

        View resend = verify.findViewById(R.id.btn_re_send);
        // At 29 seconds the resend button is still hidden; two seconds later it shows, so the
        // first timer ends between 29 and 31 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.GONE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, resend.getVisibility());
        AppDriver.click(resend);
        answer();
        // Resending hides the button again and restarts the timer.
        assertEquals(View.GONE, resend.getVisibility());
        // After the resend the progress bar counts to 60000, in the timer's millisecond ticks.
        assertEquals(60000, ((ProgressBar) verify.findViewById(R.id.timerProgressBar)).getMax());
    }

    @Test
    public void signUpRegistersSignsInAndOpensHome() {
        SignUpActivity signUp = driver.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("phone", NEW_PHONE));
        driver.idle();
        // Seed data: three business areas with Dhanmondi first, and eight sub-zones loaded for it
        // as the default pick.
        assertEquals(3, ((Spinner) signUp.findViewById(R.id.sp_business_area)).getAdapter().getCount());
        assertEquals("Dhanmondi", ((Spinner) signUp.findViewById(R.id.sp_business_area)).getAdapter().getItem(0));
        assertEquals(8, ((Spinner) signUp.findViewById(R.id.sp_sub_zone)).getAdapter().getCount());

        // select settles after each pick because choosing an area reloads the sub-zone list.
        driver.select(signUp.findViewById(R.id.sp_business_area), "Gulshan");
        driver.select(signUp.findViewById(R.id.sp_sub_zone), "Gulshan Avenue");
        fillSignUp(signUp, "nadia@example.com", "secret56", "secret56");
        AppDriver.click(signUp.findViewById(R.id.btn_signup));
        // Sign-up signs the new user in and lands on home.
        assertTrue(driver.settle() instanceof MainActivity);
        String user = ApiStandIn.userJson("nadia@example.com");
        assertTrue(user, user.contains("\"Phone\":\"+88" + NEW_PHONE + "\""));
        // Gulshan is stored as zone 3 in the seed data; "Islam" comes from fillSignUp.
        assertTrue(user, user.contains("\"BusinessZoneId\":3") && user.contains("\"LastName\":\"Islam\""));
        assertNotNull(new TokenManager(RuntimeEnvironment.getApplication()).getToken().get(TokenManager.KEY_ACCESS_TOKEN));
    }

    @Test
    public void signUpShowsFieldErrorsAndRefusesTakenEmail() {
        SignUpActivity signUp = driver.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("phone", NEW_PHONE));
        driver.idle();
        AppDriver.click(signUp.findViewById(R.id.btn_signup));
        // Phone shows no error because it arrives filled from the intent extra. An empty email or
        // password fails both format and required checks, joined by a newline.
        assertEquals(List.of(REQUIRED, REQUIRED, "Invalid email\n" + REQUIRED, "", "Invalid password\n" + REQUIRED, REQUIRED),
                errors(signUp, FORM));

        fillSignUp(signUp, "nadia@", "12345", "12346");
        AppDriver.click(signUp.findViewById(R.id.btn_signup));
        // The names now pass. "12345" is refused as a password, and "12346" fails the match with
        // it.
        assertEquals(List.of("", "", "Invalid email", "", "Invalid password", "Passwords don't match"), errors(signUp, FORM));
        // No user exists under the bad email, so the form stopped before calling the API.
        assertNull(ApiStandIn.userJson("nadia@"));

        fillSignUp(signUp, "ayesha@example.com", "secret56", "secret56");
        AppDriver.click(signUp.findViewById(R.id.btn_signup));
        driver.idle();
        // The server's refusal of a taken email is shown in a dialog, and the screen stays open.
        assertEquals("This e-mail is already registered", dialogMessage());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void loginSignsInKeepsTokenAndHomeUsesIt() {
        NewIntroActivity intro = driver.launch(NewIntroActivity.class);
        AppDriver.click(intro.findViewById(R.id.btn_login));
        Activity signIn = driver.settle();
        type(signIn, R.id.et_r_email, "ayesha@example.com");
        type(signIn, R.id.et_r_password, "secret12");
        AppDriver.click(signIn.findViewById(R.id.btn_sing_in));
        MainActivity home = (MainActivity) driver.settle();

        assertNotNull(new TokenManager(RuntimeEnvironment.getApplication()).getToken().get(TokenManager.KEY_ACCESS_TOKEN));
        // The session keeps no password.
        assertNull(new SessionManager(home).getUserDetails().get("password"));
        // The meal times come only to a call that carries the token: "All" and the three meals.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_meal_items)).getAdapter().getItemCount());
    }

    @Test
    public void signInShowsFieldErrorsAndTheServersMessage() {
        SignInActivity signIn = driver.launch(SignInActivity.class);
        AppDriver.click(signIn.findViewById(R.id.btn_sing_in));
        // Empty fields: the email fails both checks; the password only the required check.
        assertEquals(List.of("Invalid email\n" + REQUIRED, REQUIRED), errors(signIn, R.id.et_r_email, R.id.et_r_password));

        type(signIn, R.id.et_r_email, "ayesha");
        type(signIn, R.id.et_r_password, "secret12");
        AppDriver.click(signIn.findViewById(R.id.btn_sing_in));
        // A filled password clears its error, while "ayesha" still fails the email format.
        assertEquals(List.of("Invalid email", ""), errors(signIn, R.id.et_r_email, R.id.et_r_password));

        type(signIn, R.id.et_r_email, "ayesha@example.com");
        type(signIn, R.id.et_r_password, "wrong1");
        AppDriver.click(signIn.findViewById(R.id.btn_sing_in));
        driver.idle();
        // The server's message for wrong credentials appears in a dialog.
        assertEquals("The e-mail or password is incorrect.", dialogMessage());
        assertFalse(signIn.isFinishing());
        // A failed sign-in stores no access token.
        assertNull(new TokenManager(RuntimeEnvironment.getApplication()).getToken().get(TokenManager.KEY_ACCESS_TOKEN));
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() {
        SignInActivity signIn = driver.launch(SignInActivity.class);
        AppDriver.click(signIn.findViewById(R.id.txt_forgot_password));
        Activity reset = driver.settle();
        type(reset, R.id.edit_phone, "01711000001");
        AppDriver.click(reset.findViewById(R.id.btn_send_code));
        driver.idle();
        // The digits of the SMS sent to the seed user's phone serve as the code.
        type(reset, R.id.edit_validation_code, sentCode("01711000001"));
        AppDriver.click(reset.findViewById(R.id.btn_verified_code));
        driver.idle();
        type(reset, R.id.edit_password, "newpass9");
        AppDriver.click(reset.findViewById(R.id.btn_reset_password));
        // A successful reset returns the user to sign-in.
        assertTrue(driver.settle() instanceof SignInActivity);

        driver.signIn("ayesha@example.com", "secret12");
        // The old password now fails. signIn settles on the sign-in screen, so the dialog is the
        // one just shown.
        assertEquals("The e-mail or password is incorrect.", dialogMessage());
        assertTrue(driver.signIn("ayesha@example.com", "newpass9") instanceof MainActivity);
    }

    @Test
    public void resetRefusesUnknownPhoneAndWrongCodeWithServersMessage() {
        ResetPasswordActivity reset = driver.launch(ResetPasswordActivity.class);
        type(reset, R.id.edit_phone, NEW_PHONE);
        AppDriver.click(reset.findViewById(R.id.btn_send_code));
        driver.idle();
        // An unknown phone gets the server's message in the description text.
        assertEquals("No account uses this phone number", text(reset, R.id.txt_description));

        type(reset, R.id.edit_phone, "01711000001");
        AppDriver.click(reset.findViewById(R.id.btn_send_code));
        driver.idle();
        String code = sentCode("01711000001");
        type(reset, R.id.edit_validation_code, code.equals("123456") ? "654321" : "123456");
        AppDriver.click(reset.findViewById(R.id.btn_verified_code));
        driver.idle();
        assertEquals("The verification code is wrong", text(reset, R.id.txt_description_verifying));
        // After a wrong code the new-password field stays hidden, so no reset is possible.
        assertEquals(View.GONE, reset.findViewById(R.id.edit_password).getVisibility());
    }

    /** Waits for the API's answer, then moves the clock on by a frame, which the paused frames wait for. */
    private void answer() {
        driver.idle();
        // Frames are paused from the timer part of the test on, so this clock step lets the screen
        // run a frame after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static String sentCode(String phone) {
        // Keeps every digit of the last SMS; the text must therefore carry no digits besides the
        // code.
        return ApiStandIn.lastSms(phone).replaceAll("\\D", "");
    }

    private static void fillSignUp(Activity signUp, String email, String password, String confirm) {
        type(signUp, R.id.edit_first_name, "Nadia");
        type(signUp, R.id.edit_last_name, "Islam");
        type(signUp, R.id.edit_email, email);
        type(signUp, R.id.edit_password, password);
        type(signUp, R.id.edit_confirm_password, confirm);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The error shown on each field, "" where none. */
    private static List<String> errors(Activity activity, int... ids) {
        List<String> errors = new ArrayList<>();
        for (int id : ids) {
            // getError is null on a field without an error; Objects.toString turns that into "" so
            // lists compare with plain strings.
            errors.add(Objects.toString(((EditText) activity.findViewById(id)).getError(), ""));
        }
        return errors;
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog has been shown; otherwise the message of the latest one, even
        // if it was dismissed.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }
}
