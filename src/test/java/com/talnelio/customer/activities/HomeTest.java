/*
 * Drives the customer app's home screen through a Robolectric rule, `AppDriver`, and checks what
 * it shows and stores. Each test first runs `start`, which launches the splash screen, settles and
 * signs in, and then works on the home activity it returns. The tests cover the meal chips, the
 * date filter, the delivery-address dialog, the dish page and a lost session. `ApiStandIn` holds
 * the server state: the tests read the user and state JSON from it, and `ApiStandIn.reset()` ends
 * the session. `rows` and `row` scroll the dish list so that each row has a bound view holder
 * before its texts are read.
 */
package com.talnelio.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.talnelio.customer.AppDriver;
import com.talnelio.customer.R;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.dialog.AddressDialog;
import com.talnelio.standin.ApiStandIn;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The home menu and its filters, the delivery address, and the dish page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Shown in the content frame when a dish is tapped before any delivery address is saved.
     */
    private static final String HINT = "Tap the address bar above to set your delivery address first.";

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void homeMenuPagesAndFilters() {
        Activity main = start();
        // The slider above the menu holds three items.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_slider_items)).getAdapter().getItemCount());
        assertEquals(List.of("All", "Breakfast", "Lunch", "Dinner"), AppDriver.texts(main.findViewById(R.id.rv_meal_items)));

        // Page 1 holds the first 10 schedules from today on. The app drops 103 (sold out), 119 once
        // breakfast (07:00) has begun, and 101 and 102 once dinner (23:00) has; with fewer than 8
        // rows left it asks for page 2 at once.
        int hour = LocalTime.now().getHour();
        // Counts today's schedules left on the first page, so the expectations hold at any hour:
        // at 05:00 the count is 1 + 2 = 3, at 10:00 it is 0 + 2 = 2, and from 23:00 on it is 0.
        int today = (hour < 7 ? 1 : 0) + (hour < 23 ? 2 : 0);
        // Before 23:00 the first page gives today + 6 rows, which is 8 at 10:00. From 23:00 on,
        // the 15 rows are both pages at once.
        assertEquals(hour < 23 ? today + 6 : 15, ((RecyclerView) main.findViewById(R.id.rv_menuschedul)).getAdapter().getItemCount());
        // `rows` scrolls to the end of the list, and that is what loads the next page and raises
        // the toast checked next.
        List<String> all = rows(main);
        assertEquals("Getting more food", ShadowToast.getTextOfLatestToast());
        // At 10:00 this is 2 + 15 = 17 rows in all.
        assertEquals(today + 15, all.size());
        // Today's chicken curry dinner must be missing whatever the hour.
        assertFalse(all.contains("Chicken Curry with Rice, Dinner, " + day(0)));
        // Today's fish breakfast is listed only before 07:00.
        assertEquals(hour < 7, all.contains("Rui Fish Curry, Breakfast, " + day(0)));
        // Today's rows come first, so index `today` is tomorrow's first breakfast.
        assertEquals("Paratha and Dal, Breakfast, " + day(1), all.get(today));
        assertEquals("Vegetable Pulao, Dinner, " + day(3), all.get(all.size() - 1));

        // The chip is found among the attached children only; `chip` throws if none of them shows
        // this text.
        AppDriver.click(chip(main, "Lunch"));
        // `settle` returns the activity now shown, so `rows` reads the list of the screen that is
        // current after the filter.
        List<String> lunch = rows(driver.settle());
        assertEquals(6, lunch.size());
        assertTrue(lunch.stream().allMatch(row -> row.contains(", Lunch, ")));

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The date filter is applied on top of the Lunch chip, so only tomorrow's lunches remain.
        pickDate(main, tomorrow);
        // The button shows year, month and day built from the date parts without zero padding, and
        // not the `dd MMM yyyy` row format.
        assertEquals(tomorrow.getYear() + "-" + tomorrow.getMonthValue() + "-" + tomorrow.getDayOfMonth(),
                ((TextView) main.findViewById(R.id.btn_date)).getText().toString());
        assertEquals(List.of("Bhuna Khichuri, Lunch, " + day(1), "Beef Tehari, Lunch, " + day(1), "Rui Fish Curry, Lunch, " + day(1)), rows(main));

        AppDriver.click(main.findViewById(R.id.btn_date));
        // Cancelling the picker clears the date: the list returns to the plain Lunch rows and the
        // button to its prompt.
        AppDriver.click(datePicker(main).getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.cancel));
        assertEquals(lunch, rows(driver.settle()));
        assertEquals("When you want to eat", ((TextView) main.findViewById(R.id.btn_date)).getText().toString());

        pickDate(main, LocalDate.now().plusDays(4));
        // With no schedules four days ahead, the list shows a single placeholder row.
        assertEquals(List.of("Nothing to show yet."), rows(main));

        // Turned, the home screen is made again with its list.
        Activity turned = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // The rebuilt screen lists the Lunch rows with no date, not the empty result of the last
        // date pick.
        driver.settle();
        assertEquals(lunch, rows(turned));
    }

    @Test
    public void deliveryAddressIsSavedShownAndFollowed() {
        Activity main = start();
        // Tapping a dish before any address is saved shows the hint instead of the dish page;
        // `iv_cancel` then hides it.
        AppDriver.click(row(main, 0));
        assertTrue(AppDriver.texts(main.findViewById(R.id.content_frame)).contains(HINT));
        AppDriver.click(main.findViewById(R.id.iv_cancel));
        assertFalse(AppDriver.texts(main.findViewById(R.id.content_frame)).contains(HINT));

        AppDriver.click(main.findViewById(R.id.ll_delivery_address));
        View form = addressForm(main);
        TextView home = form.findViewById(R.id.tv_home);
        TextView office = form.findViewById(R.id.tv_office);
        // The Home type is highlighted when the form opens. Tapping Office moves the primary
        // colour to Office and greys out Home.
        assertEquals(main.getColor(R.color.colorPrimary), home.getCurrentTextColor());
        AppDriver.click(form.findViewById(R.id.ll_office));
        assertEquals(main.getColor(R.color.colorPrimary), office.getCurrentTextColor());
        assertEquals(main.getColor(R.color.black_overlay), home.getCurrentTextColor());

        Spinner areas = form.findViewById(R.id.sp_business_area);
        Spinner subZones = form.findViewById(R.id.sp_sub_zone);
        assertEquals(List.of("Dhanmondi", "Gulshan", "Mirpur"), items(areas));
        driver.select(areas, "Mirpur");
        // The sub-zone spinner is refilled for the chosen area.
        assertEquals(List.of("Section 10", "Section 11"), items(subZones));
        ((EditText) form.findViewById(R.id.edit_flat)).setText("2C");
        ((EditText) form.findViewById(R.id.edit_house)).setText("9");
        EditText street = form.findViewById(R.id.edit_street_address);
        street.setText("Road 3");
        AppDriver.click(form.findViewById(R.id.btn_save));
        // A street of "Road 3" fails the length check. The form stays open, and the user JSON
        // gains no `OfficeAddressId`, so nothing was saved to the user.
        assertEquals("Street Address is too short", street.getError().toString());
        assertFalse(ApiStandIn.userJson("ayesha@example.com").contains("OfficeAddressId"));

        street.setText("Road 3, Block C");
        AppDriver.click(form.findViewById(R.id.btn_save));
        driver.settle();
        assertTrue(ShadowToast.showedToast("Your address has been saved"));
        assertNull(dialog(main));
        // The id the server gave the office address must match the `cloudId` of the local Room
        // row.
        long cloudId = JsonParser.parseString(ApiStandIn.userJson("ayesha@example.com")).getAsJsonObject().get("OfficeAddressId").getAsLong();
        AddressEntity stored = new AppDbHelperRoom(RuntimeEnvironment.getApplication()).getAllAddressEntity().get(0);
        assertEquals(cloudId, (long) stored.getCloudId());
        assertEquals("Office", stored.getAddressType());
        // The toolbar joins flat, house, street, area and sub-zone. The sub-zone and area each
        // appear twice, as shown.
        assertEquals("F:- 2C, H:- 9, R:- Road 3, Block C, Mirpur, Section 10, Section 10, Mirpur",
                ((TextView) main.findViewById(R.id.txt_title)).getText().toString());
        // With the address saved, the list holds the breakfasts for days 1 to 3.
        assertEquals(List.of("Paratha and Dal, Breakfast, " + day(1), "Halwa Puri, Breakfast, " + day(2), "Paratha and Dal, Breakfast, " + day(3)), rows(main));

        // Saving the office address again, on a home screen turned while the dialog is open, changes
        // it in place, on the API and locally, and that screen's toolbar shows it.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.click(turned.get().findViewById(R.id.ll_delivery_address));
        driver.settle();
        form = addressForm(main = turned.recreate().get());
        ((EditText) form.findViewById(R.id.edit_street_address)).setText("Road 4, Block C");
        AppDriver.click(form.findViewById(R.id.btn_save));
        driver.settle();
        List<AddressEntity> all = new AppDbHelperRoom(RuntimeEnvironment.getApplication()).getAllAddressEntity();
        // A single local row with the same cloud id shows that the second save changed the address
        // and added no copy.
        assertEquals(1, all.size());
        assertEquals(cloudId, (long) all.get(0).getCloudId());
        assertEquals("Road 4, Block C", all.get(0).getRoadNo());
        assertTrue(((TextView) main.findViewById(R.id.txt_title)).getText().toString().contains("R:- Road 4, Block C"));
        // Counts the server's address records after the second save.
        assertEquals(2, JsonParser.parseString(ApiStandIn.stateJson()).getAsJsonObject().getAsJsonArray("Addresses").size());
    }

    @Test
    public void dishPageShowsTheDishAndBackReturnsHome() {
        start();
        Activity main = driver.setAddress("Mirpur", "Section 10", "2C", "9", "Road 3, Block C");
        AppDriver.click(row(main, 0));
        Activity dish = driver.settle();
        assertTrue(dish instanceof ItemDetailsActivity);
        // Opening a dish finishes the home activity, so Back has to bring up a new `MainActivity`.
        assertTrue(main.isFinishing());
        List<String> texts = AppDriver.texts(dish.getWindow().getDecorView());
        for (String text : List.of("Paratha and Dal", "Two parathas with lentils and egg.", "Jamal Ahmed", "Tk 90.0", "12 Left", day(1), "09:00:00 AM", "( 1 Total Ratings)")) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertTrue(loaded(dish.findViewById(R.id.iv_food)));
        assertTrue(loaded(dish.findViewById(R.id.img_item_preview_chef)));
        assertEquals(4f, ((RatingBar) dish.findViewById(R.id.rating_chef)).getRating(), 0f);

        dish.onBackPressed();
        Activity back = driver.settle();
        assertTrue(back instanceof MainActivity);
        // The new home screen still shows the saved address in its toolbar.
        assertTrue(((TextView) back.findViewById(R.id.txt_title)).getText().toString().startsWith("F:- 2C, H:- 9, R:- Road 3, Block C"));
    }

    @Test
    public void lostSessionShowsTheServersMessage() {
        Activity main = start();
        // Ends the session on the server side. Each later call gets the denial message as a toast.
        ApiStandIn.reset();
        AppDriver.click(chip(main, "Dinner"));
        // Only `idle` is run here, so the toast is read on the same screen without moving on.
        driver.idle();
        assertEquals("Authorization has been denied for this request.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        AppDriver.click(main.findViewById(R.id.ll_delivery_address));
        View form = addressForm(main);
        ((EditText) form.findViewById(R.id.edit_flat)).setText("2C");
        ((EditText) form.findViewById(R.id.edit_house)).setText("9");
        ((EditText) form.findViewById(R.id.edit_street_address)).setText("Road 3, Block C");
        AppDriver.click(form.findViewById(R.id.btn_save));
        driver.idle();
        assertEquals("Authorization has been denied for this request.", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the dialog open and the toolbar still on its "Set Your Address"
        // prompt.
        assertTrue(dialog(main).isAdded());
        assertEquals("Set Your Address", ((TextView) main.findViewById(R.id.txt_title)).getText().toString());
    }

    /** Starts the app (which stores the areas) and signs in; returns the home screen. */
    private Activity start() {
        driver.launch(SplashActivity.class);
        driver.settle();
        return driver.signIn("ayesha@example.com", "secret12");
    }

    /** Scrolls the dish list to its end (loading further pages); each row as "dish, meal, date". */
    private List<String> rows(Activity main) {
        RecyclerView list = main.findViewById(R.id.rv_menuschedul);
        List<String> rows = new ArrayList<>();
        // `getItemCount` is read again on each pass, so rows that a next-page load appends during
        // the loop are walked too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = AppDriver.texts(row(main, i));
            // At most the first three texts are taken. The placeholder row has only one, so it
            // stays a one-text row.
            rows.add(String.join(", ", texts.subList(0, Math.min(3, texts.size()))));
            // Lets a page request started by reaching the end finish before the next count is
            // read.
            driver.idle();
        }
        return rows;
    }

    private static View row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.rv_menuschedul);
        list.scrollToPosition(position);
        // Idling the main looper for 50 ms lets the scroll lay out the row. Without it,
        // `findViewHolderForAdapterPosition` can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View chip(Activity main, String meal) {
        RecyclerView chips = main.findViewById(R.id.rv_meal_items);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (AppDriver.texts(chips.getChildAt(i)).contains(meal)) {
                return chips.getChildAt(i);
            }
        }
        throw new AssertionError(meal + " is not a chip");
    }

    /** Opens the date picker, taps the day and OK, and settles. */
    private void pickDate(Activity main, LocalDate date) {
        AppDriver.click(main.findViewById(R.id.btn_date));
        DatePickerDialog picker = datePicker(main);
        // The picker takes months counted from 0, hence the subtraction, and the OK tap then
        // applies the pick.
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        AppDriver.click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok));
        driver.settle();
    }

    private static DatePickerDialog datePicker(Activity main) {
        // The picker lives in the platform fragment manager, not the support one, under this tag.
        return (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    private static AddressDialog dialog(Activity main) {
        // The address dialog is tagged with its class name. The result is null once the dialog is
        // dismissed, which is what `assertNull` checks.
        return (AddressDialog) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(AddressDialog.class.getName());
    }

    private View addressForm(Activity main) {
        // Idles first so the dialog is attached and has its view.
        driver.idle();
        return dialog(main).getView();
    }

    /** Whether the view shows a picture Glide has loaded, not its placeholder. */
    private static boolean loaded(ImageView view) {
        // Casts the drawable to `BitmapDrawable` and checks that the shadow bitmap's description
        // does not name the placeholder.
        return !shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription().contains("placeholder");
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Reads the adapter's entries, not what the spinner shows, so every option is listed.
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    private static String day(int fromToday) {
        // English month names keep the text the same in any default locale, so it matches the
        // dates in the rows.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }
}
