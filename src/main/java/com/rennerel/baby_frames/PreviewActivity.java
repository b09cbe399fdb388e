/*
 * Shows saved images from the "Baby Frames" folder under the public Pictures directory. onCreate
 * binds and checks the views, loads a banner, fills imagePaths through loadImages and loads the
 * first path into the zoomable view. loadImages clears and refills the same list every time it
 * runs: on resume, after a granted read permission, and when a returned result reports a deletion.
 * The back and delete buttons go to PreviewClickHandler with codes 0 and 1.
 */
package com.rennerel.baby_frames;

import adsapi.AdRequest;
import adsapi.AdSize;

import sorting.FileComparator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import widgets.PreviewBinding;

import app.editor.PreviewClickHandler;

import ads.appopen.AdAwareActivity;

public class PreviewActivity extends AdAwareActivity {
    public static final int DEFAULT_VALUE = 0;

    public PreviewBinding binding;

    /**
     * Final list that is refilled in place, so anything holding a reference sees the current
     * contents.
     */
    public final ArrayList imagePaths = new ArrayList<>();

    /**
     * Stays null until a directory is listed, and listFiles can also set it to null.
     */
    public File[] imageFiles = null;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (intent != null && intent.getBooleanExtra("imageDeleted", false) && i2 == RESULT_OK && i == 1) {
            loadImages();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(2131558431, null, false);
        int missingId = 2131361794;
        LinearLayout bannerLayout = ViewBindings.findChildViewById(root, 2131361794);
        if (bannerLayout != null) {
            missingId = 2131361799;
            ImageView backImage = ViewBindings.findChildViewById(root, 2131361799);
            if (backImage != null) {
                missingId = 2131361826;
                ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, 2131361826);
                if (headerLayout != null) {
                    missingId = 2131362000;
                    TextView titleText = ViewBindings.findChildViewById(root, 2131362000);
                    if (titleText != null) {
                        missingId = 2131362140;
                        ZoomageView zoomageView = ViewBindings.findChildViewById(root, 2131362140);
                        if (zoomageView != null) {
                            missingId = 2131362226;
                            ImageView deleteImage = ViewBindings.findChildViewById(root, 2131362226);
                            if (deleteImage != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                binding = new PreviewBinding(rootLayout, bannerLayout, backImage, headerLayout,
                                        titleText, zoomageView, deleteImage);
                                setContentView(binding.root);

                                AdRequest adController = new AdRequest(new adsapi.RequestBuilder(3));
                                AppControllerkurti.loadBanner(adController, binding.bannerContainer, this, AdSize.BANNER);
                                AdAwareActivity.showAdIfDue(this);

                                // Code 0 handles the back button and code 1 the delete button.
                                binding.backButton.setOnClickListener(new PreviewClickHandler(this, 0));
                                imagePaths.clear();
                                loadImages();
                                // With read permission already granted the list is reloaded here;
                                // otherwise onRequestPermissionsResult reloads it once permission
                                // is granted.
                                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                    loadImages();
                                } else {
                                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                                }

                                // Shows the first path of the sorted list. With none, Glide gets
                                // a null model and leaves the view empty.
                                String selectedImagePath = imagePaths.isEmpty() ? null : (String) imagePaths.get(0);
                                Glide.with(this).asDrawable().load(selectedImagePath)
                                        .into(binding.zoomageView);
                                binding.deleteButton.setOnClickListener(new PreviewClickHandler(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void loadImages() {
        // Works on the field's list itself, so clearing it empties the list everyone else sees.
        ArrayList paths = this.imagePaths;
        paths.clear();
        String file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/Baby Frames"
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/Baby Frames";
        File file2 = new File(file);
        // When the path is missing or is not a directory, the list stays empty and imageFiles
        // keeps its previous value.
        if (file2.isDirectory()) {

            imageFiles = file2.listFiles();

            if (imageFiles != null) {

                // Sorted before paths are collected, so index 0 of imagePaths is the first file in
                // FileComparator(5) order.
                Arrays.sort(imageFiles, new FileComparator(5));

                for (int i = 0; i < imageFiles.length; i++) {

                    paths.add(imageFiles[i].getAbsolutePath());

                }

            }

        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Reloads only for request 1 when the first result is a grant; an empty result array is
        // ignored.
        if (i == 1 && iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadImages();
    }
}
