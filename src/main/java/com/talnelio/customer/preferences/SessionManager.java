/*
 * Keeps the signed-in user's profile, the session flag and several one-time UI flags in a private
 * SharedPreferences file named session_preferences, and sends the user to the right screen based
 * on that state. The constructor opens the file and one shared editor. Every writing method below
 * puts its values through that editor and commits at once, so they are on disk when the call
 * returns. createLoginSession sets the login flag and the profile fields, getUserDetails reads
 * them back as a map, and isLoggedIn decides which screen checkLogin starts. logout only drops the
 * login flag, while logoutUser and clearData wipe the whole file.
 */
package com.talnelio.customer.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.activities.SignInActivity;
import com.talnelio.customer.activities.SplashActivity;

import java.util.HashMap;

public class SessionManager {
    /**
     * Stored in the same file as the session data, so the clear in logoutUser and clearData resets
     * it, and getIntroShown then falls back to false.
     */
    private static final String INTRO_SHOWN = "com.talnelio.customer.introshown";

    /**
     * Both prompt flags read as false until promptSaveLocation or promptSwipeHint stores a value,
     * and both are wiped along with everything else by logoutUser and clearData.
     */
    private static final String KEY_PROMPT_SAVE_LOCATION = "save_location";
    private static final String KEY_PROMPT_SWIPE_HINT = "swipe_hint";

    // Shared Preferences reference
    SharedPreferences preferences;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "session_preferences";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";

    /**
     * Constructor
     */
    public SessionManager(Context context) {
        this._context = context;
        // Mode 0 is the same value as Context.MODE_PRIVATE, so only this app can read the file.
        preferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept for the life of the object; puts stay pending until commit, which is
        // why each method below commits its own changes before returning.
        editor = preferences.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String uid, String name, String avatar, String email,
                                   String password, String phone, String DeliveryBoyId,
                                   String log_by, String device_type, String device_token,
                                   String is_active, String token, String BusinessZoneId, String RoleId,
                                   String OfficeAddressId, String HomeAddressId, String OtherAddressId,
                                   String FirstName, String LastName, String RootUrl, String FileName,
                                   String FileExtension, String FullName, String ImageUrl) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing user details in pref
        editor.putString("uid", uid);
        editor.putString("name", name);
        editor.putString("avatar", avatar);
        editor.putString("email", email);
        // The password argument is not written, and any earlier stored password is removed, so
        // getUserDetails reports null for "password" after a login.
        editor.remove("password");
        editor.putString("phone", phone);
        // log_by is saved under the key auth_type, and getUserDetails reads it back under that
        // same name.
        editor.putString("auth_type", log_by);
        editor.putString("device_type", device_type);
        editor.putString("device_token", device_token);
        editor.putString("is_active", is_active);
        editor.putString("token", token);
        editor.putString("DeliveryBoyId", DeliveryBoyId);
        editor.putString("BusinessZoneId", BusinessZoneId);
        // Each new login resets the chosen delivery address to "0", the same value getUserDetails
        // returns when none was set; setDeliveryAddressLocalId changes it later.
        editor.putString("delivery_address_id", "0");
        editor.putString("RoleId", RoleId);
        editor.putString("OfficeAddressId", OfficeAddressId);
        editor.putString("HomeAddressId", HomeAddressId);
        editor.putString("OtherAddressId", OtherAddressId);
        editor.putString("FirstName", FirstName);
        editor.putString("LastName", LastName);
        editor.putString("RootUrl", RootUrl);
        editor.putString("FileName", FileName);
        // Stored under the key "FileExtention", and getUserDetails reads the same spelling, so a
        // change to the key must be made in both places.
        editor.putString("FileExtention", FileExtension);
        editor.putString("FullName", FullName);
        editor.putString("ImageUrl", ImageUrl);

        // commit changes
        editor.commit();
    }

    /**
     * Overwrites only FullName and phone; FirstName and LastName keep the values written at login.
     */
    public void updateProfile(String FullName, String phone) {
        editor.putString("FullName", FullName);
        editor.putString("phone", phone);
        editor.commit();

    }

    public void setIntroShown() {
        editor.putBoolean(INTRO_SHOWN, true);
        editor.commit();
    }

    public void setIntroShownFalse() {
        editor.putBoolean(INTRO_SHOWN, false);
        editor.commit();
    }

    /**
     * Returns false until setIntroShown runs, and false again after the file has been cleared.
     */
    public Boolean getIntroShown() {
        return preferences.getBoolean(INTRO_SHOWN, false);
    }

    /**
     * Writes only RootUrl; ImageUrl, FileName and FileExtention keep the values stored at login.
     */
    public void setProfileImage(String RootUrl) {
        editor.putString("RootUrl", RootUrl);
        editor.commit();
    }

    public void setPhoneNo(String phone) {
        editor.putString("phone", phone);
        editor.commit();
    }

    public void setHomeAddressId(String HomeAddressId) {
        editor.putString("HomeAddressId", HomeAddressId);
        editor.commit();
    }

    public void setOfficeAddressId(String OfficeAddressId) {
        editor.putString("OfficeAddressId", OfficeAddressId);
        editor.commit();
    }

    public void setOthersAddressId(String OtherAddressId) {
        editor.putString("OtherAddressId", OtherAddressId);
        editor.commit();
    }

    public void setDeliveryAddressLocalId(String delivery_address_id) {
        editor.putString("delivery_address_id", delivery_address_id);
        editor.commit();
    }

    /**
     * createLoginSession never sets this key, so getUserDetails returns "0" for delivery_zone_id
     * until this method is called.
     */
    public void setDeliveryZoneId(String delivery_zone_id) {
        editor.putString("delivery_zone_id", delivery_zone_id);
        editor.commit();
    }

    /**
     * Also not set at login; getUserDetails falls back to "0" for meal_id.
     */
    public void setMealId(String meal_id) {
        editor.putString("meal_id", meal_id);
        editor.commit();
    }

    public void setMealPosition(int meal_position) {
        editor.putInt("meal_position", meal_position);
        editor.commit();
    }

    /**
     * Returns 0 when setMealPosition has never run or after the file has been cleared.
     */
    public int getMealPosition() {
        return preferences.getInt("meal_position", 0);
    }


    public void setFirst(boolean isFirst) {
        editor.putBoolean("is_first", isFirst);
        editor.commit();
    }

    public boolean isFirst() {
        // Reads false until setFirst stores a value.
        return preferences.getBoolean("is_first", false);
    }

    public void setFirstTimeClearData(boolean clearData) {
        editor.putBoolean("is_first_time_clear_data", clearData);
        editor.commit();
    }

    public boolean isFirstTimeClearData() {
        // Defaults to true. It therefore reports true on a fresh install, and again after
        // logoutUser or clearData wipe the file, until setFirstTimeClearData(false) is stored.
        return preferences.getBoolean("is_first_time_clear_data", true);
    }

    public void promptSaveLocation(boolean isPrompt) {
        editor.putBoolean(KEY_PROMPT_SAVE_LOCATION, isPrompt);
        editor.commit();
    }

    /**
     * Create Food Preferences
     */
    public void createFoodPreferences(String foodName) {
        editor.putString("food_preference", foodName);
        editor.commit();
    }

    public void promptSwipeHint(boolean isPrompt) {
        editor.putBoolean(KEY_PROMPT_SWIPE_HINT, isPrompt);
        editor.commit();
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        // Builds a new map on each call. Id-like keys fall back to "0" and text keys to null, so
        // before any login the map holds "HomeAddressId"="0" but "email"=null. The values for
        // food_preference, delivery_zone_id and meal_id come from their own setters, not from
        // createLoginSession.
        HashMap<String, String> user = new HashMap<>();
        // user id
        user.put("uid", preferences.getString("uid", null));
        user.put("name", preferences.getString("name", null));
        user.put("avatar", preferences.getString("avatar", null));
        user.put("email", preferences.getString("email", null));
        user.put("password", preferences.getString("password", null));
        user.put("phone", preferences.getString("phone", null));
        user.put("auth_type", preferences.getString("auth_type", null));
        user.put("device_type", preferences.getString("device_type", null));
        user.put("device_token", preferences.getString("device_token", null));
        user.put("is_active", preferences.getString("is_active", null));
        user.put("token", preferences.getString("token", null));
        user.put("food_preference", preferences.getString("food_preference", null));
        user.put("BusinessZoneId", preferences.getString("BusinessZoneId", "0"));
        user.put("DeliveryBoyId", preferences.getString("DeliveryBoyId", "0"));
        user.put("RoleId", preferences.getString("RoleId", "0"));
        user.put("OfficeAddressId", preferences.getString("OfficeAddressId", "0"));
        user.put("HomeAddressId", preferences.getString("HomeAddressId", "0"));
        user.put("OtherAddressId", preferences.getString("OtherAddressId", "0"));
        user.put("FirstName", preferences.getString("FirstName", null));
        user.put("LastName", preferences.getString("LastName", null));
        user.put("RootUrl", preferences.getString("RootUrl", null));
        user.put("FileName", preferences.getString("FileName", null));
        user.put("FileExtention", preferences.getString("FileExtention", null));
        user.put("FullName", preferences.getString("FullName", null));
        user.put("ImageUrl", preferences.getString("ImageUrl", null));
        user.put("delivery_address_id", preferences.getString("delivery_address_id", "0"));
        user.put("delivery_zone_id", preferences.getString("delivery_zone_id", "0"));
        user.put("meal_id", preferences.getString("meal_id", "0"));
        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // The commit runs before the activity starts, so the splash screen already sees an empty
        // file: isLoggedIn is false and every one-time flag is back at its default.
        editor.commit();
        // After logout redirect user to Splash Activity
        Intent i = new Intent(_context, SplashActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting Splash Activity
        _context.startActivity(i);
    }

    /**
     * Clear Data
     */

    public void clearData() {
        // Wipes every key, including the login flag and the one-time flags, but unlike logoutUser
        // it starts no activity.
        editor.clear();
        editor.commit();
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    public void logout() {
        // Only the login flag is turned off; the profile fields stay, so getUserDetails still
        // returns them after this call.
        editor.putBoolean(IS_LOGIN, false);
        editor.commit();
    }

    public boolean isLocationPromptShow() {
        return preferences.getBoolean(KEY_PROMPT_SAVE_LOCATION, false);
    }

    public boolean isSwipeHintShow() {
        return preferences.getBoolean(KEY_PROMPT_SWIPE_HINT, false);
    }

    public void checkLogin() {
        // The stored flag picks SignInActivity or MainActivity. NEW_TASK lets a non-activity
        // context start the screen, and CLEAR_TOP closes any activities above an instance of it
        // that is already in the task.
        if (!this.isLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, SignInActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            _context.startActivity(i);
        } else {
            // user is logged in, redirect him to Main Activity
            Intent i = new Intent(_context, MainActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting Main Activity
            _context.startActivity(i);
        }
    }

}
