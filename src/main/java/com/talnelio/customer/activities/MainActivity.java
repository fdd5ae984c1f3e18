/*
 * Runs the customer home screen: a navigation drawer with a profile header, a horizontal
 * advertisement slider, a horizontal meal-time strip, a date button and a bottom sheet above a
 * content frame that holds the current fragment. onCreate calls init, which binds views, sets up
 * the toolbar and drawer, subscribes to the event bus and starts the advertisement load; drawer
 * setup also loads meal times and shows the first menu schedule fragment. Which schedule fragment
 * is shown depends on three inputs: the delivery address id and meal id read from the session map,
 * and the picked date kept in the date field. All network subscriptions go into one
 * CompositeDisposable that onDestroy clears. Hosted fragments and dialogs call back through the
 * Callback methods to rebuild the schedule, open chef details, ask for an address or close the
 * sheet.
 */
package com.talnelio.customer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.model.Advertisement;
import com.talnelio.customer.pojo.model.CartFoodMenu;
import com.talnelio.customer.pojo.model.MealTimes;
import com.talnelio.customer.pojo.response.AdvertisementRespons;
import com.talnelio.customer.pojo.response.MealTimeRespons;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.pojo.response.user.UserResponse;
import com.talnelio.customer.reactivex.RxEventBus;
import com.talnelio.customer.utils.FileUtils;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.talnelio.customer.webservices.utils.MultiPartUtils;
import com.marchinram.rxgallery.RxGallery;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements Callback so hosted fragments can drive this screen, and takes the meal strip clicks
 * and both picker results; the date result feeds the date field that initMenuschedulFragment
 * reads.
 */
public class MainActivity extends BaseActivity implements Callback, MealItemAdapter.ClickListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.layout_drawer)
    DrawerLayout mLayoutDrawer;
    @BindView(R.id.view_navigation)
    NavigationView mViewNavigation;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView mTvAddressDetatils;
    @BindView(R.id.iv_up_down_arrow)
    ImageButton mIbUpDownArrow;
    @BindView(R.id.rv_slider_items)
    RecyclerView mRvSlliderItems;
    @BindView(R.id.rv_meal_items)
    RecyclerView mRvMealItems;
    @BindView(R.id.btn_date)
    Button mBtnDate;
    @BindView(R.id.bottom_sheet)
    LinearLayout mLlBottomSheet;
    LinearLayout mCartActionLayout;
    LinearLayout mLlDeliveryAddress;
    MealDialog dialogMeal;
    /**
     * Holds the address instruction fragment last added; instractionSetAddress() swaps in a new
     * instance only when this one is not added, and the delivery address click removes whichever
     * instance is held.
     */
    InstractionSetAddress instractionSetAddress = new InstractionSetAddress();
    private TextView tvMyOrder, tvTitle, tvSubTitle;
    private TextView tvMyHome,tvFavoriteCook;
    private TextView tvAboutUs;
    private TextView tvCallUs;
    private TextView tvEmailUs;
    private TextView tvPrivacyPolicy;
    private TextView tvFaq;
    private View navigationViewHeaderView;
    private Unbinder unbinder;
    private CompositeDisposable disposable;
    private ImageView ivLogout;
    private View mHeaderNavigation;
    private GlideImageView ivProfile;
    private ImageView ivEdit;
    private ProgressBar pbImageUpload;
    /**
     * Picked date as year-month-day with no zero padding, built in onDateSet; null means no date
     * filter, and cancelling the picker sets it back to null.
     */
    private String date=null;
    private SliderImageListAdapter sliderImageListAdapter;
    /**
     * Either replaced by the advertisement response list or, when the response is empty, filled
     * with two fallback entries before the slider adapter is built.
     */
    private List<Advertisement> sliderImageList = new ArrayList<>();
    private MealItemAdapter mealItemAdapter;
    /**
     * Never changed in this class; passed as is to every new MealItemAdapter.
     */
    private int lastCheckedPosition = -1;
    private TalnelioApplication mApp;
    /**
     * Created in init from the bottom sheet layout; Back, the sheet click and bottomSheetClose all
     * read its state before changing it.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Kept so the save listener can dismiss the dialog that is showing, whether new or restored by
     * the system.
     */
    AddressDialog addressDialog;
    /**
     * Set true when chef details open, so Back rebuilds the schedule fragment instead of leaving
     * the screen; Back sets it false again.
     */
    boolean isChefMenushedule=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();

    }

    private void init() {
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        // Must exist before setObservers and getAdvertisement run, since both add their
        // subscriptions to it.
        disposable = new CompositeDisposable();
        // An address dialog the system restored with this screen takes the listener again.
        addressDialog = (AddressDialog) getSupportFragmentManager().findFragmentByTag(AddressDialog.class.getName());
        if (addressDialog != null)
            addressDialog.setClickListener(addressSaved);
        mApp = (TalnelioApplication) getApplicationContext();
        // Every drawer entry here is a view inside header 0 of the NavigationView, so all lookups
        // below search that header view.
        navigationViewHeaderView = mViewNavigation.getHeaderView(0);
        mBtnDate = (Button) findViewById(R.id.btn_date);
        mLlDeliveryAddress= (LinearLayout) findViewById(R.id.ll_delivery_address);
        tvMyOrder = (TextView) navigationViewHeaderView.findViewById(R.id.txt_my_order);
        pbImageUpload = navigationViewHeaderView.findViewById(R.id.pb_image_upload);
        tvMyHome = (TextView) navigationViewHeaderView.findViewById(R.id.txt_home);
        tvFavoriteCook = (TextView) navigationViewHeaderView.findViewById(R.id.txt_favorite_cook);
        tvAboutUs = (TextView) navigationViewHeaderView.findViewById(R.id.txt_about_us);
        tvPrivacyPolicy = (TextView) navigationViewHeaderView.findViewById(R.id.txt_PrivacyPolicy);
        tvFaq = (TextView) navigationViewHeaderView.findViewById(R.id.txt_faq);
        tvCallUs = (TextView) navigationViewHeaderView.findViewById(R.id.txt_call_us);
        tvEmailUs = (TextView) navigationViewHeaderView.findViewById(R.id.txt_email_us);
        ivLogout = (ImageView) navigationViewHeaderView.findViewById(R.id.iv_logout);
        tvTitle = (TextView) navigationViewHeaderView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) navigationViewHeaderView.findViewById(R.id.tv_sub_title);

        // initToolbar comes first because the drawer toggle is built on the toolbar set as action
        // bar; initNavigationDrawer also loads meal times and shows the first schedule fragment.
        initToolbar();
        initNavigationDrawer();
        setObservers();
        getAdvertisement();

        mBtnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowDatePicker();
            }
        });

        mLlDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first, then the instruction fragment is removed so it no
                // longer covers the content.
                promptToSaveAddressDialog();
                getSupportFragmentManager().beginTransaction().remove(instractionSetAddress).commit();
            }
        });
       // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
       // carry a BottomSheetBehavior inside a CoordinatorLayout.
       sheetBehavior = BottomSheetBehavior.from(mLlBottomSheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsing and expanding play the matching arrow rotation; a hidden sheet resets
                // the arrow background, and dragging or settling changes nothing.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mIbUpDownArrow.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.rotate_up));

                        break;

                    case BottomSheetBehavior.STATE_EXPANDED: {
                        mIbUpDownArrow.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.rotate_down));
                    }
                        break;


                    case BottomSheetBehavior.STATE_HIDDEN:
                        mIbUpDownArrow.setBackgroundResource(R.drawable.up_arrow);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    default:
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // On first launch the sheet opens expanded with the arrow turned down, then the flag is
        // stored false so later launches keep the layout's own state.
        if (sessionManager.isFirst()){
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mIbUpDownArrow.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.rotate_down));
            sessionManager.setFirst(false);
        }
        // Runs last so the toolbar shows the address saved in the session when the screen opens.
        setToolBarAddress();
    }
/**
 * The dialog is tagged with its class name, the same tag init looks up when the activity is
 * recreated; the save listener is attached after show.
 */
private void promptToSaveAddressDialog(){
    addressDialog = (AddressDialog) new AddressDialog().newInstance(this,"");
    addressDialog.show(getSupportFragmentManager(), addressDialog.getClass().getName());
    addressDialog.setCancelable(true);
    addressDialog.setClickListener(addressSaved);
}

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after state
     * is saved; the session map is reloaded so the schedule rebuild sees the newly stored address
     * id.
     */
    private final AddressDialog.OnCancelListener addressSaved = () -> {
                addressDialog.dismissAllowingStateLoss();
        sessionHashMap=sessionManager.getUserDetails();
        initMenuschedulFragment();

    };

    /**
     * Bus events arrive on the main thread; a UserResponse means the stored user changed, so the
     * session map is reloaded before the drawer header is rebuilt from it.
     */
    private void setObservers() {
        disposable.add(RxEventBus.getInstance().getBusObject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) {
                        if (obj instanceof CartFoodMenu) {
                            int quantity = ((CartFoodMenu) obj).getQuantity();
                        } else if (obj instanceof UserResponse) {
                            sessionHashMap =sessionManager.getUserDetails();
                            updateNavigationHeader(mHeaderNavigation);
                        }
                    }
                }));
    }

    /**
     * The toolbar uses a custom view, so the default title and home icons are switched off and the
     * title is cleared.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("");
        }
    }

    /**
     * Builds the drawer toggle, refreshes the header and routes menu selections back to the header
     * refresh, then loads meal times and shows the first schedule fragment.
     */
    private void initNavigationDrawer() {
        mHeaderNavigation = mViewNavigation.getHeaderView(0);
        updateNavigationHeader(mHeaderNavigation);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mLayoutDrawer,
                mToolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }
        };
        mLayoutDrawer.addDrawerListener(drawerToggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is open right now.
        drawerToggle.syncState();

        // Returning true marks the selected item as selected; the only other work is rebuilding
        // the header.
        mViewNavigation.setNavigationItemSelectedListener(menuItem -> {
            updateNavigationHeader(mHeaderNavigation);
            return true;
        });

        // getMenuitem fills the meal strip later, when its request returns, while
        // initMenuschedulFragment replaces the content frame right away.
        getMenuitem();
        initMenuschedulFragment();

    }

    /**
     * The parameter is only checked for null; the lookups use navigationViewHeaderView, which init
     * took from the same header index 0. Each call finds the views again and sets every listener
     * again, so repeated calls just replace the earlier listeners.
     */
    private void updateNavigationHeader(View mHeaderNavigation) {
        if (mHeaderNavigation != null) {
            tvMyOrder = navigationViewHeaderView.findViewById(R.id.txt_my_order);
            tvMyHome = navigationViewHeaderView.findViewById(R.id.txt_home);
            tvFavoriteCook = navigationViewHeaderView.findViewById(R.id.txt_favorite_cook);
            tvAboutUs = navigationViewHeaderView.findViewById(R.id.txt_about_us);
            tvFaq = navigationViewHeaderView.findViewById(R.id.txt_faq);
            tvPrivacyPolicy = navigationViewHeaderView.findViewById(R.id.txt_PrivacyPolicy);
            tvCallUs = navigationViewHeaderView.findViewById(R.id.txt_call_us);
            tvEmailUs = navigationViewHeaderView.findViewById(R.id.txt_email_us);
            ivLogout = navigationViewHeaderView.findViewById(R.id.iv_logout);
            tvTitle = navigationViewHeaderView.findViewById(R.id.tv_title);
            tvSubTitle = navigationViewHeaderView.findViewById(R.id.tv_sub_title);
            ivProfile = navigationViewHeaderView.findViewById(R.id.img_profile);
            ivEdit = navigationViewHeaderView.findViewById(R.id.iv_edit);
            // Needs ivProfile, tvTitle and tvSubTitle found just above, and reads the session map
            // the caller last loaded.
            setmHeaderNavigation();
            // Only the first URI the gallery returns is uploaded; a gallery error is shown as a
            // toast with its message.
            ivEdit.setOnClickListener(view -> RxGallery.gallery(this, false, RxGallery.MimeType.IMAGE)
                    .subscribe(new io.reactivex.functions.Consumer<List<Uri>>() {
                        @Override
                        public void accept(List<Uri> uris) {
                            uploadProfileImage(uris.get(0), ivProfile);
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Toast.makeText(MainActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }));

            ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this,ProfileActivity.class));
                }
            });


            tvMyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initFragmentWithBackState(new OrdersFragment(), "My Order", true);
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
                    // The zone id is turned into text and must not be empty, "null" or "0"; a zone
                    // id of 0, for example, closes the drawer and shows the address instruction
                    // fragment instead of the favourite cooks.
                    if ((String.valueOf(getDeliveryZoneId()) != null && !String.valueOf(getDeliveryZoneId()).equals("") && !String.valueOf(getDeliveryZoneId()).equals("null") && !String.valueOf(getDeliveryZoneId()).equals("0"))) {


                                initFragmentWithBackState(FavoriteCookFragment.newInstance(MainActivity.this), "Menu Schedul", true);

                   }else {
                        mLayoutDrawer.closeDrawers();
                        instractionSetAddress();
                    }

                }
            });
            tvAboutUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initFragmentWithBackState(new AboutUsFragment(), "Menu Schedul", true);
                }
            });
            tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page opens through a chooser, so the user picks which app handles the
                    // link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://mealbox.example/PrivacyPolicy"));
                    Intent i = Intent.createChooser(intent, "Mealbox Privacy Policy ");
                    startActivity(i);
                }
            });
            tvFaq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initFragmentWithBackState(new FaqFragment(), "Menu Schedul", true);
                }
            });
            // ACTION_DIAL opens the dialer with the support number filled in and needs no call
            // permission.
            tvCallUs.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Configurations.SUPPORT_PHONE))));
            // A mailto URI built from the support address limits the chooser to apps that send
            // email.
            tvEmailUs.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Configurations.SUPPORT_EMAIL, null)), "Send email...")));

            // Clears the stored session and finishes this activity.
            ivLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLayoutDrawer.closeDrawers();
                    sessionManager.clearData();
                    finish();
                }
            });
        }
    }

    /**
     * A null URI does nothing. From API 19 the URI is resolved to a File; below that its path is
     * used. The old image is cleared and the progress bar shown before uploading with the stored
     * token and user id; on success fetchUserInfo reloads the user and hides the progress bar,
     * while a failed status or error hides it and shows the message.
     */
    private void uploadProfileImage(Uri fileUri, GlideImageView imageView) {
        MultipartBody.Part fileToUpload;
        if (fileUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                fileToUpload = MultiPartUtils.prepareFilePart("image", FileUtils.getFileFromUri(this, fileUri));
            else
                fileToUpload = MultiPartUtils.prepareFilePart(this.getApplicationContext(), "Image", fileUri.getPath());
            GlideLoader.clear(getApplicationContext(), imageView);

            pbImageUpload.setVisibility(View.VISIBLE);
            disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).profileImageUpload(tokenHashMap.get("access_token"), sessionHashMap.get("uid"), fileToUpload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userResponse -> {
                        if (userResponse.isStatus()) {
                            fetchUserInfo(sessionHashMap.get("uid"), imageView);
                        } else {
                           pbImageUpload.setVisibility(View.GONE);
                           showToast(userResponse.getMessage(), Toast.LENGTH_LONG);
                        }
                    }, throwable -> {
                        pbImageUpload.setVisibility(View.GONE);
                        showToast(throwable.getMessage(), Toast.LENGTH_LONG);
                    }));
        }
    }

    /**
     * Saves the returned image URL into the session, reloads the session map and loads the image
     * from that reloaded map, so the header and later rebuilds use the same value. The progress
     * bar is hidden on success, failed status and error alike.
     */
    public void fetchUserInfo(String kfUserId, GlideImageView imageView) {
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getUserInfoById(
                tokenHashMap.get("access_token"), kfUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    pbImageUpload.setVisibility(View.GONE);
                })
                .subscribe(userResponse -> {
                    hideProgressDialog();
                    if (userResponse.isStatus()) {
                        sessionManager.setProfileImage(userResponse.getUser().getRootUrl());
                        sessionHashMap =sessionManager.getUserDetails();
                       GlideLoader.loadCircularCachedImage(getApplicationContext(),imageView,sessionHashMap.get("RootUrl"));
                        pbImageUpload.setVisibility(View.GONE);
                       showToast(userResponse.getMessage(), Toast.LENGTH_LONG);

                    } else {
                        pbImageUpload.setVisibility(View.GONE);
                    }


                }, throwable -> {
                    pbImageUpload.setVisibility(View.GONE);
                }));
    }

    /**
     * A true add flag calls replace and false calls add, which puts the fragment over the current
     * content; the title becomes the tag. No back stack entry is made, so Back cannot undo the
     * change, and the drawer closes afterwards.
     */
    public void initFragment(Fragment fragment, String titel, boolean add) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (add) {
                fragmentTransaction.replace(R.id.content_frame, fragment, titel);
            } else {
                fragmentTransaction.add(R.id.content_frame, fragment, titel);
            }
            fragmentTransaction.commit();
            mLayoutDrawer.closeDrawers();
        }

    }
    /**
     * Same as initFragment but adds a back stack entry, so Back pops this fragment and brings back
     * the previous content.
     */
    public void initFragmentWithBackState(Fragment fragment, String titel, boolean add) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (add) {
                fragmentTransaction.replace(R.id.content_frame, fragment, titel);
            } else {
                fragmentTransaction.add(R.id.content_frame, fragment, titel);
            }
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
            mLayoutDrawer.closeDrawers();
        }

    }

    /**
     * Builds a new adapter over whatever sliderImageList holds at the time, so it must run after
     * the list is set or filled.
     */
    public void initSliderList() {
        sliderImageListAdapter = new SliderImageListAdapter(this, sliderImageList, false, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvSlliderItems.setLayoutManager(linearLayoutManager);
        mRvSlliderItems.setHasFixedSize(true);
        mRvSlliderItems.setAdapter(sliderImageListAdapter);
        mRvSlliderItems.setHasFixedSize(true);

    }

    /**
     * Loads meal times with the stored access token. A non-empty result gets an "All" entry with
     * id 0 at index 0, so three meal times give a strip of four; a null or empty result leaves the
     * strip as it was, and errors are shown as a toast.
     */
    public void getMenuitem() {


        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getAllMeal(tokenHashMap.get("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String error = throwable.getMessage();

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<MealTimeRespons>() {
                    @Override
                    public void accept(MealTimeRespons mealTimeRespons) throws Exception {
                        if (mealTimeRespons.getData() != null && mealTimeRespons.getData().size() > 0) {
                           List<MealTimes> data = new ArrayList<>();
                            data.add(new MealTimes(0L,"All"));
                            data.addAll(mealTimeRespons.getData());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                            mealItemAdapter = new MealItemAdapter(MainActivity.this, data, false, MainActivity.this,lastCheckedPosition,-2);
                            mRvMealItems.setLayoutManager(layoutManager);
                            mRvMealItems.setAdapter(mealItemAdapter);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String error = throwable.getMessage();
                        showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG);
                    }
                }));

    }

    /**
     * Loads advertisements for the slider; a non-empty result replaces the list, while an empty or
     * null one adds two fallback entries to the list already held. Request errors are dropped with
     * no message.
     */
    public void getAdvertisement() {
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getAllAdvertisement(tokenHashMap.get("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String error = throwable.getMessage();

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<AdvertisementRespons>() {
                    @Override
                    public void accept(AdvertisementRespons advertisementRespons) throws Exception {
                        if (advertisementRespons.getData() != null && advertisementRespons.getData().size() > 0) {
                            sliderImageList = advertisementRespons.getData();
                            initSliderList();
                        }else {
                            sliderImageList.add(new Advertisement("https://s3.amazonaws.com/uploadadmin/profileimage/sqr 01.jpg"));
                            sliderImageList.add(new Advertisement("https://s3.amazonaws.com/uploadadmin/profileimage/sqr 02.jpg"));
                            initSliderList();
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String error = throwable.getMessage();
                    }
                }));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests so their callbacks cannot reach views after the
        // bindings are released on the next line.
        disposable.clear();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet. Otherwise it leaves only when getFragmentManager
        // reports no back stack entries and no chef details are open; in every other case it
        // clears the chef flag and shows the schedule fragment again.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else  if (getFragmentManager().getBackStackEntryCount() == 0 && !isChefMenushedule) {
            super.onBackPressed();
        }
        else {
            isChefMenushedule=false;
            initMenuschedulFragment();
        }
    }

    @Override
    public void setToolBarAddress() {
        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());
        sessionHashMap=sessionManager.getUserDetails();
        AddressEntity addressDetails = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id")));
        if (addressDetails != null) {
            mTvAddressDetatils.setText(addressDetails.getDescription() + ", " + addressDetails.getSubZoneName() + ", " + addressDetails.getBusinessAreaName());

        }else {
            mTvAddressDetatils.setText("Set Your Address");

        }
    }

    @Override
    public void bottomSheetClose() {
        if (sheetBehavior.getState()== BottomSheetBehavior.STATE_EXPANDED)
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void finishActivity() {finish();}

    @Override
    public void instractionSetAddress() {
        if (!instractionSetAddress.isAdded())
         initFragment(instractionSetAddress = new InstractionSetAddress(),"Set Address",false);
    }

    @OnClick(R.id.bottom_sheet)
    public void onBottomSheetClick() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public void initChefDetailsFragment(UserWithPoint userWithPoint) {
        isChefMenushedule=true;
        initFragmentWithBackState(ChefDetailsFragment.newInstance(userWithPoint,MainActivity.this),"",true);
    }

    @Override
    public void reCallScheduleMenu(String m_id) {

        sessionManager.setMealId(String.valueOf(m_id));
        initMenuschedulFragment();
    }

    /**
     * Fills the header from sessionHashMap, so callers must load the map before calling.
     */
    private void setmHeaderNavigation(){
        GlideLoader.loadCircularCachedImage(getApplicationContext(),ivProfile,sessionHashMap.get("RootUrl"));
        tvTitle.setText(sessionHashMap.get("FullName"));
        tvSubTitle.setText(sessionHashMap.get("email"));

    }

    /**
     * The picker starts on today and cannot go earlier, and it closes when the activity pauses. It
     * uses getFragmentManager, not the support manager, because this picker is shown through the
     * framework manager. Cancelling puts back the button prompt, sets date to null, closes the
     * sheet and rebuilds the schedule with no date.
     */
    public void onShowDatePicker() {

        Calendar now = Calendar.getInstance();
//Instantiate a DatePickerDialog with the current date as the initial date
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR) // Initial year selection
                , now.get(Calendar.MONTH) // Initial month selection
                , now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );

        datePickerDialog.setThemeDark(true);
        datePickerDialog.setMinDate(now);
        datePickerDialog.vibrate(true);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setAccentColor(Color.parseColor("#2393c2"));
        datePickerDialog.setTitle("Please select a date");

//Calling show() will show the datepickerdialog
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog"); // This is a tag
        // parameter to differentiate
// this dialog from other dialogs in your activity
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mBtnDate.setText("When you want to eat");
                date=null;
                closeBottomsheet();
                initMenuschedulFragment();
            }
        });
    }

    @Override
    public void closeBottomsheet() {
        bottomSheetClose();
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
        date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

        mBtnDate.setText(date);
        closeBottomsheet();
        initMenuschedulFragment();
    }
    /**
     * Reloads the session and picks one of eight schedule modes from which filters are set:
     * address id above 0, meal id above 0 and a non-null date. The most specific match wins; for
     * example address 12, meal 0 and a picked date skip the first two branches and reach the zone
     * and date mode. Both ids are parsed as long, so a missing value throws, and the fragment
     * replaces the content with no back stack entry.
     */
    public void initMenuschedulFragment() {

            sessionHashMap =sessionManager.getUserDetails();


            if (Long.parseLong(sessionHashMap.get("delivery_address_id"))>0 && Long.parseLong(sessionHashMap.get("meal_id"))>0 && date != null)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and Date meal", date,MainActivity.this), "Menu Schedul", true);
            else if (Long.parseLong(sessionHashMap.get("delivery_address_id"))>0 && Long.parseLong(sessionHashMap.get("meal_id"))>0)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and menutime",MainActivity.this), "Menu Schedul", true);
            else if (Long.parseLong(sessionHashMap.get("delivery_address_id"))>0 && date != null)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE and Date", date,MainActivity.this), "Menu Schedul", true);
            else if (Long.parseLong(sessionHashMap.get("meal_id"))>0 && date != null)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by date and menutime", date,MainActivity.this), "Menu Schedul", true);
            else if (Long.parseLong(sessionHashMap.get("delivery_address_id"))>0)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by ZONE",MainActivity.this), "Menu Schedul", true);
            else if (Long.parseLong(sessionHashMap.get("meal_id"))>0) {
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by menutime", MainActivity.this), "Menu Schedul", true);
            }
            else if (date != null)
                initFragment(MenuSchedulsFragment.newInstance("menu schedule by date", date,MainActivity.this), "Menu Schedul", true);
            else
                initFragment(MenuSchedulsFragment.newInstance("all menu schedule",MainActivity.this), "Menu Schedul", true);
    }
}
