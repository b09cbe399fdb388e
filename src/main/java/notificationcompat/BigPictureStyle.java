package notificationcompat;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Expanded layout of a notification: a large picture (none when it could not be decoded) with a
 * summary line.
 */
public final class BigPictureStyle {
    public IconCompat picture;
    public CharSequence summaryText;
    public boolean summaryTextSet;
}
