/*
 * Runs a three-page introduction: a ViewPager with a page transformer, a row of dot indicators,
 * and Next and Skip buttons wired through ButterKnife. Skip, and Next on the last page, both end
 * in launchHomeScreen. That method clears the first-launch flag in PrefManager, asks the inherited
 * sessionManager to check login, and finishes this screen. onCreate reads the same flag before
 * inflating the layout, so a launch after the intro was completed goes straight to that hand-off.
 * The page-change listener keeps the dots and button labels in step with the selected page, and
 * the Unbinder from init is released in onDestroy.
 */
package com.talnelio.customer.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.utils.IntroPageTransformer;

public class IntroActivity extends BaseActivity {

    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_skip)
    Button mBtnSkip;
    @BindView(R.id.layoutDots)
    LinearLayout mDotsLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Number of intro pages. It sizes the dot array and bounds both onNext and the last-page
     * check, so the colour arrays must hold at least this many entries, because they are indexed
     * by page.
     */
    private int pageCounts = 3;
    private PrefManager prefManager;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checking for first time launch - before calling setContentView()
        prefManager = new PrefManager(this);
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
        }

        setContentView(R.layout.activity_intro);

        init();
    }

    private void init() {
        // Must run before addBottomDots and the pager calls, since mDotsLayout and mViewPager stay
        // null until bound.
        unbinder = ButterKnife.bind(this);

        // The pager starts on page 0, so the first dot is highlighted before any page-change event
        // arrives.
        addBottomDots(0);

        changeStatusBarColor();

        mViewPager.setPageTransformer(false, new IntroPageTransformer());
        mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    @OnClick(R.id.btn_skip)
    public void onSkip() {
        launchHomeScreen();
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // checking for last page
        int current = getItem(+1);
        // From the last page (index 2) getItem(+1) gives 3, which fails this check, so the start
        // button leaves the intro.
        if (current < pageCounts) {
            // move to next screen
            mViewPager.setCurrentItem(current);
        } else {
            launchHomeScreen();
        }
    }

    public void launchHomeScreen() {
        // The flag is cleared before leaving, so the check in onCreate skips the intro on every
        // later launch.
        prefManager.setFirstTimeLaunch(false);

        sessionManager.checkLogin();

        finish();
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Rebuilds the dots on each selection, so the highlight follows swipes as well as Next
            // taps.
            addBottomDots(position);

            // changing the next button text on the last page
            if (position == pageCounts - 1) {
                // last page: show the start text and hide skip
                mBtnNext.setText(getString(R.string.start));
                mBtnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                mBtnNext.setText(getString(R.string.next));
                mBtnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Rebuilds every dot from scratch and highlights only currentPage. Both colour arrays are
     * indexed by the current page, not by the dot. For example, on page 1 all three dots first get
     * colorsInactive[1], then dot 1 gets colorsActive[1].
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[pageCounts];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Without clearing, each page change would append another three dots.
        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            mDotsLayout.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * Returns the pager position shifted by i. For example, on page 1, getItem(+1) gives 2.
     */
    private int getItem(int i) {
        return mViewPager.getCurrentItem() + i;
    }

    /**
     * Draws the layout under a transparent status bar. It only runs on Lollipop and later, where
     * Window.setStatusBarColor exists.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bound fields and click listeners set by ButterKnife.bind in init.
        unbinder.unbind();
    }
}
