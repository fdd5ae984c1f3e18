/*
 * Manages two boolean flags, each written by a setter that commits at once and read by a getter
 * that treats a never-written flag as true.
 */
package com.talnelio.customer.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps one-off flags in the private "talnelio-intro" file.
 */
public class PrefManager {

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_MULTI_ITEM_ADD_ERROR = "MultiItemAddError";
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    // Context
    private Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "talnelio-intro";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so the first call after install returns true. It keeps returning true
        // until setFirstTimeLaunch(false) has been committed.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setMultipleItemErrorMsg(boolean isError) {
        editor.putBoolean(IS_MULTI_ITEM_ADD_ERROR, isError);
        editor.commit();
    }

    public boolean isMultipleItemErrorMsg() {
        // Also defaults to true, so an unwritten flag reads as set. Only an explicit
        // setMultipleItemErrorMsg(false) makes it return false.
        return pref.getBoolean(IS_MULTI_ITEM_ADD_ERROR, true);
    }
}
