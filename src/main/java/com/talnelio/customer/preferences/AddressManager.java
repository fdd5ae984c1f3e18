/*
 * Persists up to three addresses (home, office, other) as flat string entries in the private
 * "address_preferences" SharedPreferences file. Each create method writes one slot's four strings,
 * sets that slot's has-flag and records the slot as current, committing all of it at once.
 * getAddressDetails reads every slot back into one map, while the has methods read only the flags.
 * The constructor opens one Editor that the object keeps, and each write method commits through it
 * before returning.
 */
package com.talnelio.customer.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class AddressManager {

    // Shared Preferences reference
    SharedPreferences preferences;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "address_preferences";

    // All Shared Preferences Keys
    public static final String TAG_CURRENT_ADDRESS = "current_address";
    /**
     * The three has-flags are the only boolean entries, and getAddressDetails does not include
     * them; read them through the has methods.
     */
    public static final String TAG_HAS_HOME_ADDRESS = "hasHomeAddress";
    public static final String TAG_HAS_OFFICE_ADDRESS = "hasOfficeAddress";
    public static final String TAG_HAS_OTHERS_ADDRESS = "hasOthersAddress";
    public static final String TAG_HOME_TITLE = "home_title";
    public static final String TAG_HOME_MOBILE = "home_mobile";
    public static final String TAG_HOME_ADDRESS_A = "home_addressA";
    public static final String TAG_HOME_ADDRESS_B = "home_addressB";
    public static final String TAG_OFFICE_TITLE = "office_title";
    public static final String TAG_OFFICE_MOBILE = "office_mobile";
    public static final String TAG_OFFICE_ADDRESS_A = "office_addressA";
    public static final String TAG_OFFICE_ADDRESS_B = "office_addressB";
    public static final String TAG_OTHERS_TITLE = "others_title";
    public static final String TAG_OTHERS_MOBILE = "others_mobile";
    public static final String TAG_OTHERS_ADDRESS_A = "others_addressA";
    public static final String TAG_OTHERS_ADDRESS_B = "others_addressB";

    // Constructor
    public AddressManager(Context context) {
        this._context = context;
        // Mode 0 is the value of Context.MODE_PRIVATE, so the file is private to this app.
        preferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One Editor is created here and reused by every write method. Edits made through it stay
        // pending until commit is called.
        editor = preferences.edit();
    }

    /**
     * Create  Address for home
     */
    public void createHomeAddress(String title, String mobile, String addressA, String addressB) {

        // Storing Key value pairs
        editor.putBoolean(TAG_HAS_HOME_ADDRESS, true);
        // This overwrites current_address, so whichever create method ran last decides its value.
        // This slot stores the text "home".
        editor.putString(TAG_CURRENT_ADDRESS, "home");
        editor.putString(TAG_HOME_TITLE, title);
        editor.putString(TAG_HOME_MOBILE, mobile);
        // Passing null to putString removes that key, so getAddressDetails then reports null for
        // it. The has-flag stays true in that case.
        editor.putString(TAG_HOME_ADDRESS_A, addressA);
        editor.putString(TAG_HOME_ADDRESS_B, addressB);

        // commit changes
        editor.commit();

    }/**
     * Create  Address for office
     */
    public void createOfficeAddress(String title, String mobile, String addressA, String addressB) {

        // Storing Key value pairs
        editor.putBoolean(TAG_HAS_OFFICE_ADDRESS, true);
        editor.putString(TAG_CURRENT_ADDRESS, "office");
        editor.putString(TAG_OFFICE_TITLE, title);
        editor.putString(TAG_OFFICE_MOBILE, mobile);
        editor.putString(TAG_OFFICE_ADDRESS_A, addressA);
        editor.putString(TAG_OFFICE_ADDRESS_B, addressB);

        // commit changes
        editor.commit();

    }

    /**
     * Create  Address for others
     */
    public void createOthersAddress(String title, String mobile, String addressA, String addressB) {

        // Storing Key value pairs
        editor.putBoolean(TAG_HAS_OTHERS_ADDRESS, true);
        // The value stored is "other", while this slot's keys use "others". Code comparing
        // current_address must match "other".
        editor.putString(TAG_CURRENT_ADDRESS, "other");
        editor.putString(TAG_OTHERS_TITLE, title);
        editor.putString(TAG_OTHERS_MOBILE, mobile);
        editor.putString(TAG_OTHERS_ADDRESS_A, addressA);
        editor.putString(TAG_OTHERS_ADDRESS_B, addressB);

        // commit changes
        editor.commit();

    }

    /**
     * Get stored address data
     */
    public HashMap<String, String> getAddressDetails() {
        // Each call returns a new map with the same 13 keys. A key that was never written, or was
        // removed by clearData, maps to null rather than being absent. containsKey is therefore
        // always true, and every value returned by get must be null-checked.
        HashMap<String, String> user = new HashMap<>();

        user.put(TAG_CURRENT_ADDRESS, preferences.getString(TAG_CURRENT_ADDRESS, null));
        user.put(TAG_HOME_TITLE, preferences.getString(TAG_HOME_TITLE, null));
        user.put(TAG_HOME_MOBILE, preferences.getString(TAG_HOME_MOBILE, null));
        user.put(TAG_HOME_ADDRESS_A, preferences.getString(TAG_HOME_ADDRESS_A, null));
        user.put(TAG_HOME_ADDRESS_B, preferences.getString(TAG_HOME_ADDRESS_B, null));

        user.put(TAG_OFFICE_TITLE, preferences.getString(TAG_OFFICE_TITLE, null));
        user.put(TAG_OFFICE_MOBILE, preferences.getString(TAG_OFFICE_MOBILE, null));
        user.put(TAG_OFFICE_ADDRESS_A, preferences.getString(TAG_OFFICE_ADDRESS_A, null));
        user.put(TAG_OFFICE_ADDRESS_B, preferences.getString(TAG_OFFICE_ADDRESS_B, null));

        user.put(TAG_OTHERS_TITLE, preferences.getString(TAG_OTHERS_TITLE, null));
        user.put(TAG_OTHERS_MOBILE, preferences.getString(TAG_OTHERS_MOBILE, null));
        user.put(TAG_OTHERS_ADDRESS_A, preferences.getString(TAG_OTHERS_ADDRESS_A, null));
        user.put(TAG_OTHERS_ADDRESS_B, preferences.getString(TAG_OTHERS_ADDRESS_B, null));
        return user;
    }

    public boolean hasHomeAddress() {
        // Defaults to false, so a fresh install or a cleared file reports no home address. The
        // same holds for the office and other flags below.
        return preferences.getBoolean(TAG_HAS_HOME_ADDRESS, false);
    }


    public boolean hasOfficeAddress() {
        return preferences.getBoolean(TAG_HAS_OFFICE_ADDRESS, false);
    }

    public boolean hasOthersAddress() {
        return preferences.getBoolean(TAG_HAS_OTHERS_ADDRESS, false);
    }
    /**
     * Clear stored addresses
     */
    public void clearData() {
        // Clearing all address data from Shared Preferences
        editor.clear();
        // clear() removes every key in this file, flags and current_address included, and commit
        // applies it synchronously. Afterwards all three has methods return false and every value
        // in getAddressDetails is null.
        editor.commit();
    }

}
