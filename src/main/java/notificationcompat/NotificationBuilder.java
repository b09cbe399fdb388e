/*
 * Fields and setters collect the parts. build() feeds them into a NotificationCompat.Builder, adds
 * the picture style when one was set, then copies the template's sound, audio settings and flags
 * onto the built notification. Texts are stored as given; limitLength is the cap a caller can
 * apply before assigning them.
 */
package notificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's texts and its template, whose sound, lights, flags, defaults and small
 * icon the caller sets directly; build() hands all of it to NotificationCompat.
 */
public final class NotificationBuilder {
    // Longer texts only make the notification too large to post.
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence tickerText;
    public PendingIntent contentIntent;
    public int number;
    private Bitmap largeIcon;
    private BigPictureStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Returns the text unchanged when it is null or at most 5120 characters long; longer text is
     * cut to its first 5120 characters, so a 6000-character text becomes 5120.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public final void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            // Clearing only the auto-cancel bit leaves any other flags the caller set on the
            // template.
            this.notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public final void setStyle(BigPictureStyle style) {
        this.style = style;
    }

    public final Notification build() {
        Notification template = this.notification;
        NotificationCompat.Builder compat = new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(template.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setTicker(this.tickerText)
                .setContentIntent(this.contentIntent)
                .setNumber(this.number)
                .setLargeIcon(this.largeIcon)
                .setLights(template.ledARGB, template.ledOnMS, template.ledOffMS)
                .setDefaults(template.defaults);
        BigPictureStyle style = this.style;
        if (style != null) {
            // A style whose picture is null still sets the expanded style, just with no big
            // picture.
            NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle()
                    .bigPicture(style.picture == null ? null : style.picture.getBitmap());
            // The summary is applied only when summaryTextSet is true, so an unset summary is not
            // overwritten with null.
            if (style.summaryTextSet) {
                bigPicture.setSummaryText(style.summaryText);
            }
            compat.setStyle(bigPicture);
        }
        Notification built = compat.build();
        // The template's sound comes with its own audio attributes, which NotificationCompat's
        // setSound would replace.
        built.sound = template.sound;
        built.audioStreamType = template.audioStreamType;
        built.audioAttributes = template.audioAttributes;
        // OR-ing keeps the flags NotificationCompat set and adds the template's flags, such as
        // FLAG_AUTO_CANCEL from setAutoCancel.
        built.flags |= template.flags;
        return built;
    }
}
