/*
 * Shows one cook's detail screen: cover image, name and rating in the header, and three tabs (menu
 * schedule, reviews, info) in a pager, with one floating button whose action follows the tab. The
 * cook travels in the fragment arguments under "cook"; onCreateView inflates the layout, and init
 * binds views, reads the cook and fills the header before setupViewPager builds the tabs.
 * Selecting a page retags the button, and a click reads that tag to either collect a review
 * through a dialog or post the cook as a favourite. Both requests go through performApiCallback,
 * whose subscriptions sit in one CompositeDisposable that onDestroyView disposes along with the
 * view bindings.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.TabViewPagerAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.dialog.ReviewDialog;
import com.talnelio.customer.fragments.chef.InfoFragment;
import com.talnelio.customer.fragments.chef.ReviewsFragment;
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.utils.CustomViewPager;
import com.talnelio.customer.utils.glide.GlideLoader;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.pojo.APIError;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChefDetailsFragment extends BaseFragment {

    /**
     * The callback is static, so every instance shares the one of the latest newInstance call.
     * The cook is each instance's own, read in init from the fragment arguments.
     */
    private static Callback mCallback;
    private UserWithPoint mUserWithPoint;

    /**
     * Values stored as the floating button's tag; performAction compares the tag against the
     * review and favourite values to choose what a click does.
     */
    private static final String TAG_ACTION_TYPE_NONE = "none";
    private static final String TAG_ACTION_TYPE_REVIEW = "review";
    private static final String TAG_ACTION_TYPE_FAVORITE = "favorite";

    /**
     * Tab titles, in the order setupViewPager adds the pages, so REVIEWS is page 1, which
     * onPageSelected and performApiCallback both rely on.
     */
    private static final String TAB_TITLE_MENU = "MENU";
    private static final String TAB_TITLE_REVIEWS = "REVIEWS";
    private static final String TAB_TITLE_INFO = "INFO";

    @BindView(R.id.toolbar_collapsing)
    CollapsingToolbarLayout mToolbarCollapsing;

    private TextView mTxtToolbarTitle;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    CustomViewPager viewPager;

    private ImageButton mBtnCartIndicator;

    private ImageButton mBtnCart;

    private ImageView mImgToolbarLogo;

    @BindView(R.id.header_cover_image)
    ImageView mHeaderCoverImage;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.rating_chef)
    RatingBar mRatingChef;

    @BindView(R.id.txtReviewCounter)
    TextView txtReviewCounter;

    @BindView(R.id.txtTotalReviewers)
    TextView txtTotalReviewers;

    @BindView(R.id.fab_action)
    FloatingActionButton mFabAction;

    /**
     * Returned by ButterKnife.bind in init and released in onDestroyView, which clears the bound
     * view fields.
     */
    private Unbinder unbinder;
    private View rootView;

    private CartDB cartDB;
    /**
     * Holds the network subscriptions made in performApiCallback; created in init and disposed in
     * onDestroyView, so a reply that arrives after the view is gone is dropped.
     */
    private CompositeDisposable disposable;

    /**
     * Kept as a field so performApiCallback can reach the reviews page after a successful request.
     */
    private TabViewPagerAdapter adapter;
    /**
     * The cook id as a string, for the reviews tab; the menu tab takes the numeric id directly.
     */
    private String cook_id;

    public ChefDetailsFragment() {
    }

    /**
     * This must build the fragment, because init reads the cook from its arguments straight away.
     */
    public static Fragment newInstance(UserWithPoint mUserWithPoint, Callback callback) {
        ChefDetailsFragment chefDetailsFragment = new ChefDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("cook", mUserWithPoint);
        chefDetailsFragment.setArguments(args);
        ChefDetailsFragment.mCallback = callback;

        return chefDetailsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_chef_details, container, false);

        init();

        return rootView;
    }

    /**
     * Order matters here: views are bound before the header is filled, and the cook is read before
     * cook_id and setupViewPager use it. getArguments() must be non-null, so the fragment has to
     * be built through newInstance.
     */
    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
        disposable = new CompositeDisposable();
        mUserWithPoint = (UserWithPoint) getArguments().getSerializable("cook");

        cook_id = String.valueOf(mUserWithPoint.getCookInfo().getId());

        // Loads the cook's image, from getRootUrl, into the header cover view.
        GlideLoader.loadCachedImage(getContext(),
                mHeaderCoverImage,
                mHeaderCoverImage,
                null,
                mUserWithPoint.getCookInfo().getRootUrl());

        mTxtTitle.setText(mUserWithPoint.getCookInfo().getFullName());

        try {
            // The point goes through its string form into a float, so a point of 4.5 shows four
            // and a half stars; the same value fills the postfix_rating format for the counter
            // text.
            mRatingChef.setRating(Float.parseFloat(String.valueOf(mUserWithPoint.getUserPoint())));
            txtReviewCounter.setText(String.format(getString(R.string.postfix_rating), mUserWithPoint.getUserPoint()));

        } catch (ArithmeticException e) {
            e.printStackTrace();
        }

        setupViewPager();

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.tab_indicator_color));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setupViewPager has set the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Builds the pages in a fixed order: menu at 0, reviews at 1, info at 2. The page-1 checks and
     * the cast to ReviewsFragment elsewhere depend on this order.
     */
    private void setupViewPager() {

        adapter = new TabViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(MenuSchedulsFragment.newInstance("all menu schedule by chef id", mUserWithPoint.getCookInfo().getId(), mCallback), TAB_TITLE_MENU);
        // The reviews page receives the cook id as a string, while the info page gets the whole
        // cook object.
        adapter.addFragment(new ReviewsFragment().newInstance(cook_id), TAB_TITLE_REVIEWS);
        adapter.addFragment(InfoFragment.newInstance(mUserWithPoint), TAB_TITLE_INFO);


        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int page) {
                // Page 1, the reviews tab, makes the button write a review; any other page makes
                // it add a favourite. For example, swiping to INFO (page 2) sets the favourite
                // tag.
                mFabAction.setTag(page == 1 ? TAG_ACTION_TYPE_REVIEW : TAG_ACTION_TYPE_FAVORITE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.fab_action)
    public void performAction() {

        // The inherited request map is cleared first so keys from an earlier request, such as the
        // review's Comment and Point, do not ride along in a favourite request.
        objectMap.clear();

        if (mFabAction.getTag().equals(TAG_ACTION_TYPE_REVIEW)) {

            ReviewDialog reviewDialog = (ReviewDialog) new ReviewDialog().newInstance(TAG_ACTION_TYPE_REVIEW, "");
            reviewDialog.show(getActivity().getSupportFragmentManager(), reviewDialog.getClass().getName());

            // setting up this property if you do not want to hide the dialog while touch anywhere
            reviewDialog.setCancelable(false);

            // Runs when the dialog reports a comment and rating; the dialog is dismissed first,
            // then the body names the session uid as reviewer, the cook id as the one reviewed,
            // and the rating as Point with PointType Rating.
            reviewDialog.setClickListener((comment, rating) -> {
                reviewDialog.dismiss();

                objectMap.put("ReferenceByUserId", sessionHashMap.get("uid"));
                objectMap.put("ReferenceToUserId", mUserWithPoint.getCookInfo().getId());
                objectMap.put("Comment", comment);
                objectMap.put("Point", rating);
                objectMap.put("PointType", "Rating");

                showProgressDialog(false, true,
                        getResources().getString(R.string.title_please_wait),
                        getResources().getString(R.string.dialog_attempt_add_review));

                // The progress dialog opened just above is closed by performApiCallback on success
                // and on error.
                performApiCallback(TalnelioServiceFactory.createService(TalnelioService.class).createRating(tokenHashMap.get("access_token"), objectMap), "Rating added!");
            });

        } else if (mFabAction.getTag().equals(TAG_ACTION_TYPE_FAVORITE)) {

            // The favourite body names the customer by session uid and the cook by id, under the
            // keys CustomerId and CoockId.
            objectMap.put("CustomerId", sessionHashMap.get("uid"));
            objectMap.put("CoockId", mUserWithPoint.getCookInfo().getId());

            showProgressDialog(false, true,
                    getResources().getString(R.string.title_please_wait),
                    getResources().getString(R.string.dialog_attempt_add_favorite));

            performApiCallback(TalnelioServiceFactory.createService(TalnelioService.class).addToFavorite(tokenHashMap.get("access_token"), objectMap), "Added as favorite!");
        }
    }

    /**
     * Subscribes on the io scheduler and handles the reply on the main thread. A true status shows
     * msg and reloads the reviews page so a new review appears; a false status shows "Already
     * added". On error, doOnError hides the progress dialog before the error consumer shows the
     * mapped message, so the dialog closes on every outcome.
     */
    private void performApiCallback(Single<APIError> singleApiError, String msg) {
        disposable.add(singleApiError.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> hideProgressDialog())
                .subscribe(apiError -> {

                    hideProgressDialog();
                    if (apiError.isStatus()) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();

                        // Item 1 is the ReviewsFragment added in setupViewPager; this reload also
                        // runs after a successful favourite.
                        if (adapter != null)
                            if (adapter.getItem(1) != null)
                                ((ReviewsFragment) adapter.getItem(1)).loadReviews();
                    } else {
                        showToast("Already added", Toast.LENGTH_LONG);
                    }

                }, e -> showToast(ErrorUtils.getErrorByThrowable(getContext(), e), Toast.LENGTH_LONG)));
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a pending reply from touching views that unbind is about to clear;
        // a new view gets a fresh disposable from init.
        super.onDestroyView();
        disposable.dispose();
        unbinder.unbind();
    }
}
