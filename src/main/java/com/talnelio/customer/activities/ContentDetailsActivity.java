/*
 * Shows one menu item's details under a collapsing toolbar: cover image, title, chef, items, meal
 * count, delivery time, rating and price. The item arrives as a serialized MenuSchedule extra
 * under "foodmenu". CartUtils.getCartFoodMenu converts it to a FoodMenu, whose fields fill the
 * bound views. init opens a CartDB, and onDestroy closes it after releasing the view bindings. The
 * up button just finishes the activity.
 */
package com.talnelio.customer.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.model.FoodMenu;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.utils.CartUtils;
import com.talnelio.customer.utils.glide.GlideLoader;

public class ContentDetailsActivity extends BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.toolbar_collapsing)
    CollapsingToolbarLayout mToolbarCollapsing;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.header_cover_image)
    ImageView mHeaderCoverImage;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_cooker)
    TextView mTxtCooker;
    @BindView(R.id.txt_items)
    TextView mTxtItems;
    @BindView(R.id.txt_meals)
    TextView mTxtMeals;
    @BindView(R.id.txt_delivery)
    TextView mTxtDelivery;
    @BindView(R.id.rating_chef)
    RatingBar mRatingChef;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    private FoodMenu foodMenu;

    private CartDB cartDB;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_details);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // The Unbinder stored here is the one onDestroy releases.
        unbinder = ButterKnife.bind(this);
        cartDB = new CartDB(getApplicationContext());
        // The toolbar must become the action bar before getSupportActionBar can return it.
        setSupportActionBar(mToolbar);

        // The null check covers a theme or state with no support action bar. Otherwise the up
        // indicator is replaced with the vector back icon.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_vector_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Without the extra nothing is filled and the views keep their layout defaults. The cast
        // throws ClassCastException if the extra is some other Serializable.
        if (getIntent().getSerializableExtra("foodmenu") != null) {
            foodMenu = CartUtils.getCartFoodMenu((MenuSchedule) getIntent().getSerializableExtra("foodmenu"));
            // The header shows the item's small preview image, loaded through the project's Glide
            // wrapper.
            GlideLoader.loadCachedImage(getApplicationContext(), mHeaderCoverImage, mHeaderCoverImage, null, foodMenu.getSmallPreview());
            mTxtTitle.setText(foodMenu.getTitle());
            mRatingChef.setRating(foodMenu.getRating());
            // Price, meal count and delivery time are formatted through resource templates. The
            // wording and placeholders live in the string resources, and the argument types must
            // match them.
            mTxtPrice.setText(String.format(getResources().getString(R.string.prefix_price), foodMenu.getPrice()));
            // A null chef shows "N/A". The other getters are shown as returned.
            mTxtCooker.setText(foodMenu.getChef() != null ? foodMenu.getChef() : "N/A");
            mTxtItems.setText(foodMenu.getItems());
            mTxtMeals.setText(String.format(getResources().getString(R.string.prefix_meal), foodMenu.getTotalMeals()));
            mTxtDelivery.setText(String.format(getResources().getString(R.string.prefix_delivery_time), foodMenu.getDeliveryTime()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Home/up closes this screen and consumes the event, so the superclass never sees it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are created in init, which onCreate always calls.
        unbinder.unbind();
        cartDB.close();
    }
}
