package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource as a Typeface.
 */
public final class FontLoader {
    public static Typeface load(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
