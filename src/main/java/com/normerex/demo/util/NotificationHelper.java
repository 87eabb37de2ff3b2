/*
 * Builds a notification for the given channel with a fixed title, text and launcher icon. On
 * Android 8.0 and later it first registers that channel with high importance, lights off and
 * vibration off.
 */
package com.normerex.demo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.normerex.demo.R;

public class NotificationHelper {

    public static Notification getServiceNotification(Context context, String channelID) {
        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_content_text))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);

        // Channels exist only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID, "兰亭阅读",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Registering an ID that already exists is allowed and keeps the existing
                // channel's importance.
                notificationManager.createNotificationChannel(
                        notificationChannel);
            }
        }
        return builder.build();
    }
}
