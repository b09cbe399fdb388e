package common;

import android.graphics.Typeface;

/**
 * Told of the typeface picked in the font list.
 */
public interface TypefaceListener {
    void onTypefaceSelected(Typeface typeface);
}
