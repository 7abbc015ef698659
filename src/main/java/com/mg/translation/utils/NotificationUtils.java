/*
 * ContextWrapper that sets up two low-importance notification channels and posts or removes one
 * ongoing notification with a custom layout. Constructing it registers the channels on Android 8.0
 * and above, so a notification posted afterwards has a valid channel. The NotificationManager is
 * fetched once and cached. Posting and cancelling both use id 1003, so cancelChangzhuNotification
 * removes exactly what createChangzhuNotification showed.
 */
package com.mg.translation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.mg.chat.R;

public class NotificationUtils extends ContextWrapper {

    public static final String FOREGROUND_CHANNEL_NAME = "FOREGROUND";
    public static final String FOREGROUND_CHANNEL_ID = "com.mg.chat.FOREGROUND";

    public static final String OTICE_CHANNEL_NAME = "NOTICE";
    public static final String NOTICE_CHANNEL_ID = "com.mg.chat.NOTICE";

    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
        createChannels();
    }

    /**
     * Channels are only created on API 26+, where posting without a channel fails; on older
     * versions the block is skipped. Re-creating an existing channel id on each construction does
     * not change the importance the user may have set.
     */
    public void createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ringtoneChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, FOREGROUND_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            ringtoneChannel.enableLights(true);
            ringtoneChannel.setLightColor(Color.RED);
            ringtoneChannel.enableVibration(false);
            ringtoneChannel.setSound(null, null);
            ringtoneChannel.setShowBadge(false);
            ringtoneChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(ringtoneChannel);


            NotificationChannel messageChannel = new NotificationChannel(NOTICE_CHANNEL_ID, OTICE_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            messageChannel.enableLights(false);
            messageChannel.enableVibration(false);
            messageChannel.setLightColor(Color.GRAY);
            messageChannel.setShowBadge(false);
            messageChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getManager().createNotificationChannel(messageChannel);
        }

    }

    /**
     * On API 26+ the builder is bound to channelId; on older versions the id is ignored.
     */
    public Notification getForegroundNotification(String channelId) {
        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        // set the notification
        builder.setSmallIcon(getApplicationInfo().icon);
        // Ongoing keeps the notification from being swiped away by the user.
        builder.setOngoing(true);

        // get custom view
        RemoteViews customView = new RemoteViews(getPackageName(), R.layout.notice_view);
        customView.setImageViewResource(R.id.imageview, getApplicationInfo().icon);


        // Tapping the stop area sends a broadcast with action "STOP_PLAY_SERVICE". Request code 0
        // means any earlier identical PendingIntent is reused.
        Intent stopButton = new Intent("STOP_PLAY_SERVICE");
        customView.setOnClickPendingIntent(R.id.ivStop_layout, PendingIntent.getBroadcast(getApplicationContext(), 0, stopButton, PendingIntent.FLAG_IMMUTABLE));

        // Repeated posts under the same id update the content without sounding or vibrating again.
        builder.setOnlyAlertOnce(true);
        builder.setContent(customView);


        return builder.build();
    }

    public void createChangzhuNotification() {
        // Uses the NOTICE channel, not the FOREGROUND one, and id 1003, which must match
        // cancelChangzhuNotification.
        getManager().notify(1003, getForegroundNotification(NOTICE_CHANNEL_ID));
    }

    public void cancelChangzhuNotification() {
        getManager().cancel(1003);
    }

    /**
     * Lazily caches the system NotificationManager; constructing the object calls this first
     * through createChannels.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
