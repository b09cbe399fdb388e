package editor;

/**
 * Told of the colour picked in the swatch list (a packed ARGB value).
 */
public interface ColorCallback {
    void onColorSelected(int color);
}
