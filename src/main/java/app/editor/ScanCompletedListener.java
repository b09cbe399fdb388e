package app.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.rennerel.baby_frames.EditFrame;

/**
 * Scan callback that ignores the result; path and uri are not used.
 */
public final class ScanCompletedListener
        implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Scan complete: silent
        int i = EditFrame.DEFAULT_INDEX;
    }
}
