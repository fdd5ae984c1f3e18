/*
 * Reads push-message JSON and shows notifications through NotificationUtils. handleDataMessage
 * pulls the fields out of the nested "data" object and only logs them. The two show methods each
 * build a NotificationUtils for the given context, reset the intent's flags and pass the text,
 * plus an image URL in the second case, on to it. All three methods are private, and none of them
 * calls another.
 */
package com.talnelio.customer.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talnelio.customer.webservices.utils.NotificationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    private NotificationUtils notificationUtils;

    /**
     * Expects json to hold a "data" object with title, message, is_background, image, timestamp
     * and a nested payload object. If any of these is missing or has the wrong type, the get call
     * throws and the catch logs the message, so no field after the failing one is read.
     */
    private void handleDataMessage(JSONObject json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "isBackground: " + isBackground);
            Log.e(TAG, "payload: " + payload.toString());
            Log.e(TAG, "imageUrl: " + imageUrl);
            Log.e(TAG, "timestamp: " + timestamp);
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        // A new NotificationUtils is created for each call and replaces the field, so it is always
        // bound to the context passed in.
        notificationUtils = new NotificationUtils(context);
        // setFlags replaces any flags the caller set, so opening the notification always starts a
        // new task and clears the existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // Same as the text-only version, except that imageUrl is also passed to the
        // NotificationUtils overload.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
