/*
 * Supplies the fixed welcome pager with three fragment pages.
 */
package com.talnelio.customer.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talnelio.customer.Intro.FragmentOne;
import com.talnelio.customer.Intro.FragmentThree;
import com.talnelio.customer.Intro.FragmentTwo;

/**
 * The three pages of the welcome screen, in order.
 */
public class IntroAdapter extends FragmentPagerAdapter {

    public IntroAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentOne();
            case 1:
                return new FragmentTwo();
            // getCount limits positions to 0 to 2, so this branch serves position 2, and any
            // larger index would also get the third page.
            default:
                return new FragmentThree();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
