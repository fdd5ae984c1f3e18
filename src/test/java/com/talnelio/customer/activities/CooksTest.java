package com.talnelio.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talnelio.customer.AppDriver;
import com.talnelio.customer.R;
import com.talnelio.customer.adapters.TabViewPagerAdapter;
import com.talnelio.customer.dialog.ReviewDialog;
import com.talnelio.customer.fragments.ChefDetailsFragment;
import com.talnelio.customer.fragments.FavoriteCookFragment;
import com.talnelio.standin.ApiStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The favourite cooks and a cook's page.
 */
@RunWith(RobolectricTestRunner.class)
public class CooksTest {

    private static final String HINT = "Tap the address bar above to set your delivery address first.";
    private static final String DENIED = "Authorization has been denied for this request.";

    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void favouriteCooksOfTheZoneAreListedOpenedAndRemoved() {
        MainActivity main = start();
        AppDriver.click(main.findViewById(R.id.txt_favorite_cook));
        AppDriver.click(main.findViewById(R.id.txt_favorite_cook));
        assertTrue(AppDriver.texts(main.findViewById(R.id.content_frame)).contains(HINT));
        assertFalse(shown(main) instanceof FavoriteCookFragment);
        // The hint shown again over another page: the way back home keeps it.
        AppDriver.click(main.findViewById(R.id.txt_faq));
        AppDriver.click(main.findViewById(R.id.txt_favorite_cook));
        backHome(main);
        assertTrue(AppDriver.texts(main.findViewById(R.id.content_frame)).contains(HINT));

        // Zone 1: of her favourites Nasir Uddin (12) and Fatema Khatun (13, zone 3), only Nasir.
        // They open over Rahima Begum's page (her Bhuna Khichuri follows today's dinner until 23:00).
        main = (MainActivity) driver.setAddress("Dhanmondi", "Road 27", "4B", "12", "Road 27 East");
        openCookOfDish(main, LocalTime.now().getHour() < 23 ? 1 : 0);
        RecyclerView list = favourites(main);
        assertEquals(List.of("Nasir Uddin", "Twenty years of wedding cooking, now in small pots for small families.", "View", "Remove"),
                AppDriver.texts(list));
        assertEquals(5f, ((RatingBar) list.findViewById(R.id.rating_chef)).getRating(), 0f);

        AppDriver.click(list.findViewById(R.id.rl_view));
        driver.settle();
        assertEquals("Nasir Uddin", text(main, R.id.txt_title));
        // Back to home (a first Back may only fold the bottom sheet), the favourites, then her
        // page again, which shows her still.
        main.onBackPressed();
        driver.settle();
        if (shown(main) instanceof ChefDetailsFragment) {
            main.onBackPressed();
            driver.settle();
        }
        for (int i = 0; i < 2; i++) {
            main.onBackPressed();
            driver.settle();
        }
        assertEquals("Rahima Begum", text(main, R.id.txt_title));

        main.onBackPressed();
        list = favourites(main);
        // A second tap before the answer is refused: the row goes once, and the refusal shows.
        View remove = list.findViewById(R.id.rl_delete_chef);
        AppDriver.click(remove);
        AppDriver.click(remove);
        driver.settle();
        assertEquals("No such favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Nothing to show yet."), AppDriver.texts(list));
        assertEquals(List.of("Nothing to show yet."), AppDriver.texts(favourites(main)));
    }

    @Test
    public void chefPageShowsTheCookAndItsActionFavouritesOrReviews() {
        start();
        MainActivity main = (MainActivity) driver.setAddress("Mirpur", "Section 10", "2C", "9", "Road 3, Block C");
        openCookOfFirstDish(main);
        View chef = shown(main).getView();
        assertTrue(loaded(chef.findViewById(R.id.header_cover_image)));
        assertEquals("Jamal Ahmed", text(main, R.id.txt_title));
        assertEquals(4f, ((RatingBar) chef.findViewById(R.id.rating_chef)).getRating(), 0f);
        assertEquals("4.0 out of 5", text(main, R.id.txtReviewCounter));
        assertEquals(List.of("MENU", "REVIEWS", "INFO"), AppDriver.texts(main.findViewById(R.id.tabs)));
        assertEquals(List.of("Paratha and Dal", "Halwa Puri", "Paratha and Dal"), titles(page(main, 0).findViewById(R.id.rv_menuschedul)));
        selectTab(main, 2);
        assertEquals(List.of("About the cook", "Early riser; hot breakfasts for Mirpur.", "Paratha, puri and halwa"),
                AppDriver.texts(page(main, 2)));

        AppDriver.click(main.findViewById(R.id.fab_action)); // on INFO: favourite
        driver.settle();
        assertEquals("Added as favorite!", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        RecyclerView favourites = favourites(main);
        assertEquals("Jamal Ahmed", AppDriver.texts(favourites).get(0));

        AppDriver.click(favourites.findViewById(R.id.rl_view));
        driver.settle();
        assertEquals("4.0 out of 5", text(main, R.id.txtReviewCounter));
        selectTab(main, 1);
        assertEquals(List.of("Karim Hossain", "Comment", "Good parathas, still warm."), AppDriver.texts(page(main, 1)));
        AppDriver.click(main.findViewById(R.id.fab_action)); // on REVIEWS: review
        View form = ((ReviewDialog) main.getSupportFragmentManager().findFragmentByTag(ReviewDialog.class.getName())).getView();
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) form.findViewById(R.id.edit_comment)).setText("Crisp, but a bit oily.");
        AppDriver.click(form.findViewById(R.id.btn_submit));
        driver.settle();
        assertEquals("Rating added!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Ayesha Rahman", "Comment", "Crisp, but a bit oily.", "Karim Hossain", "Comment", "Good parathas, still warm."),
                AppDriver.texts(page(main, 1)));

        // The stand-in's rating of the cook is now the mean of 4 and 3.
        backHome(main);
        openCookOfFirstDish(main);
        assertEquals("3.5 out of 5", text(main, R.id.txtReviewCounter));
    }

    @Test
    public void refusalsShowTheirMessages() {
        start();
        MainActivity main = (MainActivity) driver.setAddress("Mirpur", "Section 10", "2C", "9", "Road 3, Block C");
        assertEquals(List.of("Nothing to show yet."), AppDriver.texts(favourites(main)));
        backHome(main);

        openCookOfFirstDish(main);
        AppDriver.click(main.findViewById(R.id.fab_action)); // on MENU, as the layout's tag says: favourite
        driver.settle();
        AppDriver.click(main.findViewById(R.id.fab_action));
        driver.settle();
        assertEquals("Already added", ShadowToast.getTextOfLatestToast());

        // The session is gone on the server: each call shows its message and changes nothing.
        main.onBackPressed();
        RecyclerView favourites = favourites(main);
        ApiStandIn.reset();
        AppDriver.click(favourites.findViewById(R.id.rl_delete_chef));
        driver.settle();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        assertEquals("Jamal Ahmed", AppDriver.texts(favourites).get(0));

        ShadowToast.reset();
        AppDriver.click(favourites.findViewById(R.id.rl_view));
        driver.settle();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppDriver.click(main.findViewById(R.id.fab_action));
        driver.settle();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
    }

    private MainActivity start() {
        driver.launch(SplashActivity.class);
        driver.settle();
        return (MainActivity) driver.signIn("ayesha@example.com", "secret12");
    }

    /** Opens the favourite cooks from the drawer; returns their list. */
    private RecyclerView favourites(MainActivity main) {
        AppDriver.click(main.findViewById(R.id.txt_favorite_cook));
        driver.settle();
        assertTrue(shown(main) instanceof FavoriteCookFragment);
        return shown(main).getView().findViewById(R.id.recycler);
    }

    /** Back to the home list; a first Back may only fold the open bottom sheet, as on a device. */
    private void backHome(MainActivity main) {
        main.onBackPressed();
        driver.settle();
        if (main.findViewById(R.id.rv_menuschedul) == null) {
            main.onBackPressed();
        }
    }

    /** Taps the cook's picture on the first dish of the home list and settles on the cook's page. */
    private void openCookOfFirstDish(MainActivity main) {
        openCookOfDish(main, 0);
    }

    private void openCookOfDish(MainActivity main, int row) {
        driver.settle();
        RecyclerView dishes = main.findViewById(R.id.rv_menuschedul);
        dishes.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.click(dishes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.img_item_preview_chef));
        driver.settle();
        assertTrue(shown(main) instanceof ChefDetailsFragment);
    }

    private void selectTab(MainActivity main, int index) {
        AppDriver.click(((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).view);
        driver.settle();
    }

    /** The view of the cook page's tab at this index. */
    private static View page(MainActivity main, int index) {
        return ((TabViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getItem(index).getView();
    }

    /** The dish of each row of the cook's menu. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_food_title)).getText().toString());
        }
        return titles;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A text on the page shown (the toolbar has a txt_title too). */
    private static String text(MainActivity main, int id) {
        return ((TextView) shown(main).getView().findViewById(id)).getText().toString();
    }

    /** Whether the view shows a picture Glide has loaded, not its placeholder. */
    private static boolean loaded(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                && !shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription().contains("placeholder");
    }
}
