/*
 * Runs the customer home screen. It binds views, fills the navigation drawer header from session
 * details, and starts two asynchronous web-service requests that fill a horizontal advertisement
 * slider and a horizontal meal list. A menu-schedule fragment goes into content_frame, and its
 * query mode depends on the delivery address id and meal id in the session and on the date picked
 * here. Fragments and dialogs call back through the Callback methods. Those methods store a new
 * meal id, open chef details on the back stack, or close the screen, and each storing call then
 * rebuilds the schedule from the refreshed session.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.TalnelioApplication;
import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.adapters.MealItemAdapter;
import com.talnelio.customer.adapters.SliderImageListAdapter;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.dialog.AddressDialog;
import com.talnelio.customer.dialog.MealDialog;
import com.talnelio.customer.fragments.AboutUsFragment;
import com.talnelio.customer.fragments.ChefDetailsFragment;
import com.talnelio.customer.fragments.FaqFragment;
import com.talnelio.customer.fragments.FavoriteCookFragment;
import com.talnelio.customer.fragments.InstractionSetAddress;
import com.talnelio.customer.fragments.MenuSchedulsFragment;
import com.talnelio.customer.fragments.OrdersFragment;
import com.talnelio.customer.pojo.model.Advertisement;
import com.talnelio.customer.pojo.response.AdvertisementRespons;
import com.talnelio.customer.pojo.response.MealTimeRespons;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.marchinram.rxgallery.RxGallery;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the Callback for the fragments it creates, and as the listener for both picker dialogs
 * and for meal item clicks, so those components report straight back to this activity.
 */
public class InitialPageActivity extends BaseActivity implements com.talnelio.customer.interfaces.Callback, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, MealItemAdapter.ClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_date)
    Button mBtnMenuTime;
    @BindView(R.id.rv_slider_items)
    RecyclerView mRvSlliderItems;
    @BindView(R.id.rv_meal_items)
    RecyclerView mRvMealItems;
    /**
     * Bound to R.id.txt_title and used to show the current delivery address, or a prompt when none
     * is stored.
     */
    @BindView(R.id.txt_title)
    TextView mTvAddressDetatils;
    @BindView(R.id.view_navigation)
    NavigationView mViewNavigation;
    @BindView(R.id.layout_drawer)
    DrawerLayout mLayoutDrawer;
    private View mHeaderNavigation;
    /**
     * The sliding panel; it is set to ANCHORED in onCreate and decides what Back does in
     * onBackPressed.
     */
    SlidingUpPanelLayout mLayout;
    private Unbinder unbinder;
    private SliderImageListAdapter sliderImageListAdapter;
    /**
     * Starts empty and is replaced by the server list only when a response carries at least one
     * advertisement.
     */
    private List<Advertisement> sliderImageList = new ArrayList<>();
    private MealItemAdapter mealItemAdapter;
    private ImageView ivLogout;
    private TextView tvCallUs;
    private TextView tvEmailUs;
    private TextView tvAboutUs;
    private TextView tvFaq;
    private TextView tvMyHome;
    private TextView tvMyOrder;
    private TextView tvTitle;
    private TextView tvSubTitle;

    /**
     * Stays null until a date is picked. After that it holds year-month-day without zero padding,
     * and initMenuschedulFragment uses it to choose the schedule query.
     */
    private String date = null;
    private TextView tvFavoriteCook;

    private TalnelioApplication mApp;

    /**
     * Kept as fields so the click lambdas can dismiss the same dialog instance they were attached
     * to.
     */
    MealDialog dialogMeal;
    AddressDialog addressDialog;
    /**
     * Passed as is to each new MealItemAdapter; nothing in this class assigns it again.
     */
    private int lastCheckedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_page);

        // Must run right after setContentView, because mViewNavigation is read on the next lines
        // and is null until bound.
        unbinder = ButterKnife.bind(this);
        // The cast only succeeds when the application class is TalnelioApplication; otherwise a
        // ClassCastException is thrown here.
        mApp = (TalnelioApplication) getApplicationContext();


        // Header index 0 is the drawer header layout, and every drawer item below is looked up
        // inside it rather than in the activity layout.
        View headerNavigation = mViewNavigation.getHeaderView(0);

        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mBtnMenuTime = (Button) findViewById(R.id.btn_date);


        tvMyOrder = (TextView) headerNavigation.findViewById(R.id.txt_my_order);
        tvMyHome = (TextView) headerNavigation.findViewById(R.id.txt_home);
        tvFavoriteCook = (TextView) headerNavigation.findViewById(R.id.txt_favorite_cook);
        tvAboutUs = (TextView) headerNavigation.findViewById(R.id.txt_about_us);
        tvFaq = (TextView) headerNavigation.findViewById(R.id.txt_faq);
        tvCallUs = (TextView) headerNavigation.findViewById(R.id.txt_call_us);
        tvEmailUs = (TextView) headerNavigation.findViewById(R.id.txt_email_us);

        ivLogout = (ImageView) headerNavigation.findViewById(R.id.iv_logout);

        tvTitle = (TextView) headerNavigation.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) headerNavigation.findViewById(R.id.tv_sub_title);

        // Fills the header from sessionHashMap as it stands at this point; initMenuschedulFragment
        // reloads that map from the session manager later in onCreate.
        setmHeaderNavigation();

        // Both requests return immediately, and their results land on the main thread later, after
        // the rest of onCreate has run.
        getSliderItems();
        getMenuitem();

        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i("Test", "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("Test", "onPanelStateChanged " + newState);
            }
        });
        // A tap on the faded area above the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        mBtnMenuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowDatePicker();
            }
        });
        tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever is in content_frame and adds no back-stack entry, so Back does
                // not return to the previous fragment.
                initFragment(new OrdersFragment(), "My Order", true);
            }
        });
        tvMyHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMenuschedulFragment();
            }
        });
        tvFavoriteCook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity in as the callback, so the fragment can ask for chef
                // details through initChefDetailsFragment.
                initFragment(FavoriteCookFragment.newInstance(InitialPageActivity.this), "Menu Schedul", true);
            }
        });
        tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFragment(new AboutUsFragment(), "Menu Schedul", true);
            }
        });
        tvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFragment(new FaqFragment(), "Menu Schedul", true);
            }
        });
        tvCallUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSupport();
            }
        });
        tvEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailSupport();
            }
        });
        // Closes the drawer and ends only this activity.
        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutDrawer.closeDrawers();
                finish();
            }
        });


        // Anchors the panel before the first schedule fragment is shown, so the screen opens with
        // the panel part-way up.
        showAncharPoint();


        // This replaces whatever content_frame holds, so a new schedule does not pile on the old.
        initMenuschedulFragment();

        initToolbar();

        setToolBarAddress();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
    }

    /**
     * Replaces content_frame when currentFragment is true, or adds on top of it when false. No
     * back-stack entry is made, and a null fragment is ignored. commit() runs the change later on
     * the main thread, and the drawer is closed at once.
     */
    public void initFragment(Fragment fragment, String title, boolean currentFragment) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            if (currentFragment) {
                fragmentTransaction.replace(R.id.content_frame, fragment, title);
            } else {
                fragmentTransaction.add(R.id.content_frame, fragment, title);
            }
            fragmentTransaction.commit();
            mLayoutDrawer.closeDrawers();

        }
    }

    /**
     * Same as initFragment, but the change is pushed on the back stack with an empty name, so Back
     * (once the panel is collapsed) undoes it.
     */
    public void initFragmentWithBackState(Fragment fragment, String title, boolean currentFragment) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            if (currentFragment) {
                fragmentTransaction.replace(R.id.content_frame, fragment, title);
            } else {
                fragmentTransaction.add(R.id.content_frame, fragment, title);
            }
            fragmentTransaction.addToBackStack("");

            fragmentTransaction.commit();
            mLayoutDrawer.closeDrawers();

        }
    }

    /**
     * Shows a meal dialog that cannot be dismissed by Back or an outside tap. Its click clears the
     * application's show-menu-save flag and then dismisses it. dismissAllowingStateLoss also works
     * after the activity has saved its state.
     */
    private void promptToSaveMenuDialog() {
        dialogMeal = (MealDialog) new MealDialog().newInstance("");
        dialogMeal.show(getSupportFragmentManager(), dialogMeal.getClass().getName());
        dialogMeal.setCancelable(false);
        dialogMeal.setClickListener(() -> {
            mApp.setShowMenuSaveDialog(false);
            dialogMeal.dismissAllowingStateLoss();
        });
    }

    /**
     * Address counterpart of promptToSaveMenuDialog, but its click only dismisses and changes no
     * flag.
     */
    private void promptToSaveLocationDialog() {
        addressDialog = (AddressDialog) new AddressDialog().newInstance(this, "");
        addressDialog.show(getSupportFragmentManager(), addressDialog.getClass().getName());
        addressDialog.setCancelable(false);
        addressDialog.setClickListener(() -> addressDialog.dismissAllowingStateLoss());
    }

    /**
     * Creates a new adapter on each call, so it always shows the current sliderImageList. The list
     * scrolls horizontally.
     */
    public void initSliderList() {
        sliderImageListAdapter = new SliderImageListAdapter(this, sliderImageList, false, this);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(InitialPageActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRvSlliderItems.setLayoutManager(horizontalLayoutManagaer);
        mRvSlliderItems.setHasFixedSize(true);
        mRvSlliderItems.setAdapter(sliderImageListAdapter);
        mRvSlliderItems.setHasFixedSize(true);

    }

    public void getSliderItems() {
        TalnelioService apiInterface = TalnelioServiceFactory.createService(TalnelioService.class);
        // Requests advertisements with the session access token on the io scheduler and delivers
        // the result on the main thread, where views may be touched.
        apiInterface.getAllAdvertisement(tokenHashMap.get("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String msg = e.getMessage();
                    }
                })
                .subscribe(new Consumer<AdvertisementRespons>() {
                    @Override
                    public void accept(AdvertisementRespons advertisementRespons) throws Exception {
                        // A null or empty list leaves the slider without an adapter. A failure
                        // shows nothing to the user.
                        if (advertisementRespons.getData() != null && advertisementRespons.getData().size() > 0) {

                            sliderImageList = advertisementRespons.getData();
                            initSliderList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String msg = e.getMessage();
                    }
                });
    }

    /**
     * Back first collapses an expanded or anchored panel. Because onCreate anchors the panel, the
     * first Back only collapses it, and a later Back pops the back stack or closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    public void showAncharPoint() {
        // Anchor 0.3 makes ANCHORED rest the panel at three tenths of its slide range.
        mLayout.setAnchorPoint(0.3f);
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }


    private void updateNavigationHeader(View mHeaderNavigation) {
        // Does nothing when no header view is passed in. A failed gallery pick is reported as a
        // long toast.
        if (mHeaderNavigation != null) {
            GlideImageView imgProfile = (GlideImageView) mHeaderNavigation.findViewById(R.id.img_profile);
            imgProfile.setOnClickListener(v -> RxGallery.gallery(InitialPageActivity.this, false, RxGallery.MimeType.IMAGE)
                    .subscribe(images -> {

                    }, throwable -> {
                        Toast.makeText(InitialPageActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }));
            TextView txtTitle = (TextView) mHeaderNavigation.findViewById(R.id.txt_title);
            TextView txtSubTitle = (TextView) mHeaderNavigation.findViewById(R.id.txt_sub_title);
        }
    }

    private void emailSupport() {
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle that scheme, and the
        // chooser lets the user choose among them.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@example.com", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Support");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    private void callSupport() {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        Intent intentDial = new Intent(Intent.ACTION_DIAL);
        intentDial.setData(Uri.parse("tel:" + Configurations.SUPPORT_PHONE));
        startActivity(intentDial);
    }

    public void getMenuitem() {
        TalnelioService apiInterface = TalnelioServiceFactory.createService(TalnelioService.class);
        // Same token as getSliderItems(), but a failure is shown. A null or empty data list leaves
        // the meal list untouched.
        apiInterface.getAllMeal(tokenHashMap.get("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String msg = e.getMessage();
                    }
                })
                .subscribe(new Consumer<MealTimeRespons>() {
                    @Override
                    public void accept(MealTimeRespons mealTimeRespons) throws Exception {
                        if (mealTimeRespons.getData() != null && mealTimeRespons.getData().size() > 0) {
                            // A new adapter is built for each non-empty response, and this
                            // activity receives its item clicks.
                            mealItemAdapter = new MealItemAdapter(InitialPageActivity.this, mealTimeRespons.getData(), false, InitialPageActivity.this, lastCheckedPosition, -2);
                            LinearLayoutManager horizontalLayoutManagaer
                                    = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                            mRvMealItems.setLayoutManager(horizontalLayoutManagaer);
                            mRvMealItems.setAdapter(mealItemAdapter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String msg = e.getMessage();
                        showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), e), Toast.LENGTH_LONG);
                    }
                });


    }


    /**
     * Opens on today's date. Because this activity is the listener, a confirmed pick arrives in
     * onDateSet, and the dialog closes itself when the activity pauses.
     */
    public void onShowDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );

        datePickerDialog.setThemeDark(true);
        datePickerDialog.vibrate(true);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setAccentColor(Color.parseColor("#2393c2"));
        datePickerDialog.setTitle("Please select a date");
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }


    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        String hourString = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        String secondString = second < 10 ? "0" + second : "" + second;
        String time = "You picked the following time: " + hourString + "h" + minuteString + "m" + secondString + "s";
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Note: monthOfYear is 0-indexed
        date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

        // For example, year 2000, monthOfYear 2 and day 5 show "2000-3-5". The schedule is then
        // rebuilt so the new date takes effect.
        mBtnMenuTime.setText(date);
        initMenuschedulFragment();
    }

    @Override
    public void setToolBarAddress() {
        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());
        sessionHashMap = sessionManager.getUserDetails();
        AddressEntity currentAddress = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id")));
        if(currentAddress != null)
            mTvAddressDetatils.setText(currentAddress.getDescription()+", "+currentAddress.getSubZoneName()+", "+currentAddress.getBusinessAreaName());
        else mTvAddressDetatils.setText("Set Your Address");
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void instractionSetAddress() {
        initFragment(new InstractionSetAddress(), "My Order", false);

    }

    @Override
    public void initChefDetailsFragment(UserWithPoint item_data) {
        initFragmentWithBackState(ChefDetailsFragment.newInstance(item_data,this), "", true);
    }

    @Override
    public void bottomSheetClose() {

    }

    @Override
    public void closeBottomsheet() {

    }


    /**
     * Reloads the session on each call, so a meal id just stored by reCallScheduleMenu is used.
     * Branches are tried from most to fewest filters: address with meal with date, then address
     * with meal, address with date, meal with date, address, meal, date, and finally all
     * schedules. For example, address id 4, meal id 0 and a picked date take the third branch, "by
     * ZONE and Date". An id counts only when it parses above zero, and both session values must be
     * numeric strings or Long.parseLong throws.
     */
    public void initMenuschedulFragment() {
        sessionHashMap = sessionManager.getUserDetails();
        if((Long.parseLong(sessionHashMap.get("delivery_address_id"))> 0) && (Long.parseLong(sessionHashMap.get("meal_id"))>0) && date!=null) {
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and Date meal", date, this), "Menu Schedul", true);
        }else if((Long.parseLong(sessionHashMap.get("delivery_address_id"))> 0) && (Long.parseLong(sessionHashMap.get("meal_id"))>0)){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and menutime", this), "Menu Schedul", true);
        }else if((Long.parseLong(sessionHashMap.get("delivery_address_id")) > 0) && date != null){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and Date", date, this), "Menu Schedul", true);
        }else if((Long.parseLong(sessionHashMap.get("meal_id"))>0) && date!=null){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by date and menutime", date, this), "Menu Schedul", true);
        }else if(Long.parseLong(sessionHashMap.get("delivery_address_id")) > 0){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE", this), "Menu Schedul", true);
        }else if(Long.parseLong(sessionHashMap.get("meal_id"))>0){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by menutime", this), "Menu Schedul", true);
        }else if(date!=null){
            initFragment(MenuSchedulsFragment.newInstance("menu schedule by date", date, this), "Menu Schedul", true);
        }else {
            initFragment(MenuSchedulsFragment.newInstance("all menu schedule", this), "Menu Schedul", true);
        }


    }


    @Override
    public void reCallScheduleMenu(String mealId) {
        sessionManager.setMealId(String.valueOf(mealId));
        initMenuschedulFragment();
    }

    /**
     * Shows the session's "FullName" and "email" values as the drawer header title and subtitle.
     */
    private void setmHeaderNavigation(){
        tvTitle.setText(sessionHashMap.get("FullName"));
        tvSubTitle.setText(sessionHashMap.get("email"));
    }
}
