package notificationchannels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The "default" channel that push notifications are posted to (Android 8 and later), with the
 * lights, vibration and badge that the notifications themselves ask for.
 */
public final class ChannelBuilder {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void applyDescription(NotificationChannel channel) {
        channel.setDescription("Messages sent to the app");
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void applyBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void applyVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
