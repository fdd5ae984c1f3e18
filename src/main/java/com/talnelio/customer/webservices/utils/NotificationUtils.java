/*
 * Posts status-bar notifications built from push message fields on a single channel. Both public
 * methods get the shared title, text, timestamp and tap intent from builder, then hand the result
 * to notify. notify creates the channel on Android O and later before posting. The image variant
 * downloads and decodes the picture into a big-picture style under its own id, and falls back to
 * the plain id if any step throws.
 */
package com.talnelio.customer.webservices.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.talnelio.customer.Configurations;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows push messages in the status bar; a message with an image shows it expanded.
 */
public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();
    /**
     * Used as both the channel's id and the name users see in settings.
     */
    private static final String CHANNEL_ID = "talnelio";

    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        // Every plain message uses the same id, so a new one replaces the one already shown.
        notify(Configurations.NOTIFICATION_ID, builder(title, message, timeStamp, intent));
    }

    /**
     * Downloads the image on the calling thread; without it the message shows as text only.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        NotificationCompat.Builder builder = builder(title, message, timeStamp, intent);
        // The download runs on the calling thread; on the main thread Android throws
        // NetworkOnMainThreadException, which lands in the fallback below.
        try (InputStream in = new URL(imageUrl).openStream()) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(BitmapFactory.decodeStream(in)).setSummaryText(message));
            notify(Configurations.NOTIFICATION_ID_BIG_IMAGE, builder);
        } catch (Exception e) {
            Log.e(TAG, "Image not loaded: " + e.getMessage());
            // Any failure in the URL, connection or decoding still posts the message, as plain
            // text under the plain id.
            notify(Configurations.NOTIFICATION_ID, builder);
        }
    }

    private NotificationCompat.Builder builder(String title, String message, String timeStamp, Intent intent) {
        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the extras
        // of the pending intent already issued for a matching intent. FLAG_IMMUTABLE is required
        // from API 31 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On Android O and later the channel id must match a created channel, which notify ensures
        // before posting.
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(timeStamp)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    private void notify(int id, NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before every post. Creating a channel whose id already exists leaves that
            // channel in place, so repeated calls add nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, builder.build());
    }
}
