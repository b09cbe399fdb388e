/*
 * Receives media scanner completion callbacks and does nothing with the scanned path or content
 * URI.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener
        implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Scan complete: silent
    }
}
