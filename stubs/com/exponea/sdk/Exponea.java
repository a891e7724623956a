// Stand-in for the Exponea SDK (com.exponea.sdk:sdk), which no registry here serves. It keeps the
// push token it is handed and posts a push message as Exponea does: a notification with the
// message's title and text whose tap opens the app's launcher activity with the message's link
// ("url", for the "deeplink" and "browser" actions) as data and the `message` and `notificationId`
// extras the splash reads. Once initialized it keeps the events it is asked to track (type and
// properties; a payment as type "payment"), in order. Nothing is sent anywhere.
package com.exponea.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.exponea.sdk.models.PropertiesList;
import com.exponea.sdk.models.PurchasedItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Exponea {

    public static final String CHANNEL_ID = "exponea_notification_channel";

    private static volatile String pushToken;
    private static volatile boolean initialized;
    private static final List<Event> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    private Exponea() {
    }

    /** As the SDK's init(context), which reads its configuration from the app's assets. */
    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void trackEvent(PropertiesList properties, Double timestamp, String eventType) {
        if (initialized) trackedEvents.add(new Event(eventType, properties.toHashMap()));
    }

    public static void trackPaymentEvent(double timestamp, PurchasedItem purchasedItem) {
        if (initialized) trackedEvents.add(new Event("payment", purchasedItem.toHashMap()));
    }

    public static List<Event> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    public static void handleNewToken(Context context, String token) {
        pushToken = token;
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void handleRemoteMessage(Context context, Map<String, String> messageData, NotificationManager manager) {
        if (messageData == null) return;
        String id = messageData.get("notification_id");
        int notificationId = id == null ? 0 : Integer.parseInt(id);
        Intent tap = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (tap == null) return;
        String action = messageData.get("action");
        String url = messageData.get("url");
        if (url != null && ("deeplink".equals(action) || "browser".equals(action))) {
            tap.setData(Uri.parse(url));
        }
        tap.putExtra("message", messageData.get("message"));
        tap.putExtra("notificationId", notificationId);
        tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(messageData.get("title"))
                .setContentText(messageData.get("message"))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }

    /** One tracked event: its type and its properties. */
    public static final class Event {
        public final String type;
        public final Map<String, Object> properties;

        Event(String type, Map<String, Object> properties) {
            this.type = type;
            this.properties = properties;
        }
    }
}
