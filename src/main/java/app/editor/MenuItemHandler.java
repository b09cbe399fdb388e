/*
 * Handles picks from the popup option menus of two image screens, with action choosing the screen.
 * Action 0 expects the listener to be a PreviewClickHandler and any other value a
 * ShowImagesClickHandler; the listener is used only to reach its activity. On both screens the
 * share item writes the shown bitmap as PNG to a fixed file in the external cache, wraps it in a
 * FileProvider URI and opens a share chooser. The item with id back goes back on the preview
 * screen and deletes the image on the other. Every branch returns true, including ids it ignores.
 */
package app.editor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.rennerel.baby_frames.PreviewActivity;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.ShowImages;

import java.io.File;
import java.io.FileOutputStream;

public final class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    public final int action;
    public final View.OnClickListener listener;

    /**
     * The listener's class must match action, or the casts in onMenuItemClick throw
     * ClassCastException.
     */
    public MenuItemHandler(View.OnClickListener onClickListener, int action2) {
        this.action = action2;
        this.listener = onClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Uri uri;
        View.OnClickListener onClickListener = this.listener;
        switch (this.action) {
            case 0:
                int itemId = menuItem.getItemId();
                // Items other than share_btn and back are consumed without effect.
                if (itemId != R.id.share_btn) {
                    if (itemId == R.id.back) {
                        ((PreviewClickHandler) onClickListener).activity.onBackPressed();
                    }
                    return true;
                }
                Drawable drawable = ((PreviewClickHandler) onClickListener).activity.binding.zoomageView.getDrawable();
                PreviewActivity previewActivity = ((PreviewClickHandler) onClickListener).activity;
                previewActivity.getClass();
                try {
                    // An empty view (no saved image yet) fails here and takes the error path below.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // Both screens write the same file name, so each share overwrites the previous
                    // image.
                    File file = new File(previewActivity.getExternalCacheDir(), "shared_image.png");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 90 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // Makes the file readable by every app before the content URI is built from
                    // it.
                    file.setReadable(true, false);
                    // If the authority string matches no declared FileProvider, getUriForFile
                    // throws, and the catch below shows the error toast.
                    uri = FileProvider.getUriForFile(previewActivity, "com.rennerel.baby_frames.fileprovider", file);
                } catch (Exception e) {
                    Toast.makeText(previewActivity, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    uri = null;
                }
                // uri is null only after the catch has already shown its toast, so a failure shows
                // two toasts in a row.
                if (uri != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                    intent.setType("image/png");
                    previewActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(previewActivity, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                int itemId2 = menuItem.getItemId();
                // Unlike mode 0, this branch casts the listener to ShowImagesClickHandler and
                // reaches ShowImages through it.
                if (itemId2 == R.id.share_btn) {
                    Drawable drawable2 = ((ShowImagesClickHandler) onClickListener).activity.viewBinding.imageView.getDrawable();
                    Bitmap bitmap2 = ((BitmapDrawable) drawable2).getBitmap();
                    ShowImages showImages = ((ShowImagesClickHandler) onClickListener).activity;
                    showImages.getClass();
                    try {
                        File file2 = new File(showImages.getExternalCacheDir(), "shared_image.png");
                        try (FileOutputStream fileOutputStream2 = new FileOutputStream(file2)) {
                            bitmap2.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream2);
                            fileOutputStream2.flush();
                        }
                        file2.setReadable(true, false);
                        uri = FileProvider.getUriForFile(showImages, "com.rennerel.baby_frames.fileprovider", file2);
                    } catch (Exception e2) {
                        Toast.makeText(showImages, "Failed to share image: " + e2.getMessage(), Toast.LENGTH_SHORT).show();
                        uri = null;
                    }
                    if (uri != null) {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.putExtra("android.intent.extra.STREAM", uri);
                        intent2.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                        intent2.setType("image/png");
                        showImages.startActivity(Intent.createChooser(intent2, "Share Via"));
                    } else {
                        Toast.makeText(showImages, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId2 == R.id.back) {
                    // From Build.VERSION_CODES.R on, the image is deleted with no permission
                    // check. Below that level it is deleted only when WRITE_EXTERNAL_STORAGE is
                    // already granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ((ShowImagesClickHandler) onClickListener).activity.deleteImage();
                        // After deleting, onBackPressed and then finish are called, in that order.
                        Toast.makeText(((ShowImagesClickHandler) onClickListener).activity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                        ((ShowImagesClickHandler) onClickListener).activity.onBackPressed();
                        ((ShowImagesClickHandler) onClickListener).activity.finish();
                    } else if (ContextCompat.checkSelfPermission(((ShowImagesClickHandler) onClickListener).activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        ((ShowImagesClickHandler) onClickListener).activity.deleteImage();
                        Toast.makeText(((ShowImagesClickHandler) onClickListener).activity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                        ((ShowImagesClickHandler) onClickListener).activity.onBackPressed();
                        ((ShowImagesClickHandler) onClickListener).activity.finish();
                    } else {
                        ShowImages showImages2 = ((ShowImagesClickHandler) onClickListener).activity;
                        showImages2.getClass();
                        // Only the request is made here, with request code 1, and nothing is
                        // deleted by this call. The user's answer arrives in the activity's
                        // permission result callback under that code.
                        ActivityCompat.requestPermissions(showImages2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                }
                return true;
        }
    }
}
