/*
 * Creates the app's two minimum-importance notification channels and builds an ongoing
 * notification that opens the main screen when tapped. buildNotification calls createChannels
 * first, so the channel it names exists before the Builder uses it. The NotificationManager is
 * looked up once and then cached.
 */
package com.mg.translation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.mg.translation.R;

public class NotificationHelper {


    /**
     * Channel IDs are fixed once created on a device. Android keeps the user's settings for an
     * existing ID, so later changes here to importance, sound or lights do not apply to channels
     * already created.
     */
    public static final String FOREGROUND_CHANNEL_ID="com.mg.chat.FOREGROUND";
    public static final String FOREGROUND_CHANNEL_NAME="FOREGROUND";
    public static final String NOTICE_CHANNEL_ID="com.mg.chat.NOTICE";
    public static final String NOTICE_CHANNEL_NAME="NOTICE";
    private Context context;
    private NotificationManager notificationManager;

    public NotificationHelper(Context context){
        this.context=context;
    }

    /**
     * Needs API level 26 or later, where NotificationChannel exists. Creating a channel again with
     * its original values is a no-op on the system side, which lets buildNotification call this
     * every time.
     */
    public void createChannels(){
        NotificationChannel notificationChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, FOREGROUND_CHANNEL_NAME,NotificationManager.IMPORTANCE_MIN);
        notificationChannel.enableLights(false);
        notificationChannel.setLightColor(Color.GRAY);
        notificationChannel.enableVibration(false);
        // Sound is cleared only on this channel; the notice channel relies on its minimum
        // importance, which plays no sound.
        notificationChannel.setSound(null,null);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        getNotificationManager().createNotificationChannel(notificationChannel);

        NotificationChannel notificationChannel2 = new NotificationChannel(NOTICE_CHANNEL_ID, NOTICE_CHANNEL_NAME,NotificationManager.IMPORTANCE_MIN);
        notificationChannel2.enableLights(false);
        notificationChannel2.enableVibration(false);
        notificationChannel2.setLightColor(Color.GRAY);
        notificationChannel2.setShowBadge(false);
        notificationChannel2.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        getNotificationManager().createNotificationChannel(notificationChannel2);
    }

    /**
     * channel should be one of the two IDs above, the only ones this method makes sure exist.
     */
    public Notification buildNotification(String channel){
        createChannels();
        Notification.Builder builder = new Notification.Builder(context,channel);
        builder.setSmallIcon(R.drawable.ic_baseline_translate_24).setContentTitle(context.getString(context.getApplicationInfo().labelRes))
                .setContentText(context.getString(R.string.chat_content_str)).setOngoing(true)
                .setWhen(System.currentTimeMillis());
        // Reposting this notification under the same id updates it without a new alert.
        builder.setOnlyAlertOnce(true);
        Intent intent=new Intent(AppIntentFactory.getMainActivityName(context));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with an equal intent yields the same PendingIntent each time.
        // FLAG_IMMUTABLE is required on recent Android versions unless FLAG_MUTABLE is given.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        Notification notification=builder.build();
        return notification;
    }

    public NotificationManager getNotificationManager(){
        if (notificationManager==null){
            notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
