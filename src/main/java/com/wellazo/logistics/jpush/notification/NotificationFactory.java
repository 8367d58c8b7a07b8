/*
 * Posts a simple notification with a title and text, and can cancel it again. Every post uses the
 * same id, so a new notification replaces the one still shown and clear() removes whichever is
 * current.
 */
package com.wellazo.logistics.jpush.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.wellazo.logistics.R;

/**
 * 系统通知栏消息
 */
public class NotificationFactory {
    /**
     * A fixed id shared by createNotification() and clear(); at most one notification from this
     * class is visible.
     */
    public static final int NOTIFICATION_ID = 4097;
    private final Context context;
    private final NotificationManager notificationManager;

    public NotificationFactory(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public void createNotification(String channelId, String title, String content) {
        // Channels exist from API 26; re-creating a channel with the same id does not add a second
        // one, and the title doubles as the channel name.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .build());
    }

    public void clear() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
