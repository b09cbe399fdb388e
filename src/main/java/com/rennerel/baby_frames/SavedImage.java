/*
 * Builds a three-column grid of the files found in the Baby Frames folder under the public
 * Pictures directory, and rebuilds it when the activity resumes or when a result reports a
 * deletion. loadImagePaths refills the shared imagePaths list and imageFiles array, and each
 * caller then hands that list to a new PhotoAdapter on viewBinding.imageGrid. For that reason
 * viewBinding must be set in onCreate before onResume or onActivityResult use it. Request code 1
 * is checked both for the storage-permission reply and for the result that reports a deleted
 * image.
 */
package com.rennerel.baby_frames;

import gallery.SavedImageBinding;

import adsapi.RequestBuilder;
import adsapi.AdRequest;

import android.Manifest;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import sorting.FileComparator;

import stickers.PhotoAdapter;

import ads.appopen.AdAwareActivity;

public class SavedImage extends AdAwareActivity {

    public final static int DEFAULT_VALUE = 0;
    

    public SavedImageBinding viewBinding;
    /**
     * Holds absolute paths in the order the comparator gives; the same list instance is passed to
     * every PhotoAdapter this activity creates.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Holds the last folder listing; stays null until a listing runs, becomes null if listFiles
     * fails, and keeps its previous value when the folder is missing.
     */
    public File[] imageFiles = null;


    /**
     * Clearing first means a missing folder or a failed listing leaves the list empty rather than
     * stale; with two files in the folder, the list ends with their two absolute paths in the
     * order FileComparator(6) sorts them.
     */
    public final void loadImagePaths() {
        imagePaths.clear();

        String directory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Baby Frames";
        } else {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Baby Frames";
        }

        File folder = new File(directory);
        if (folder.isDirectory()) {
            // listFiles returns null when the directory cannot be read, which the next check
            // guards against; any subdirectory is listed too and becomes a path like a file.
            imageFiles = folder.listFiles();
            if (imageFiles != null) {
                Arrays.sort(imageFiles, new FileComparator(6));

                for (int i = 0; i < imageFiles.length; i++) {
                    imagePaths.add(imageFiles[i].getAbsolutePath());
                }
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and an imageDeleted extra of true reloads; a
        // cancelled result, a missing intent or a false extra leaves the grid as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                boolean imageDeleted = data.getBooleanExtra("imageDeleted", false);
                if (imageDeleted) {

                    loadImagePaths();
                    // A new adapter is set so the grid rebinds to the refilled list.
                    PhotoAdapter adapter = new PhotoAdapter(imagePaths, SavedImage.this);
                    viewBinding.imageGrid.setAdapter(adapter);
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent; each required child is then looked up in turn,
        // and the first null ends the chain.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Tracks which view id to report if a required view is missing
        int missingId = 2131361794;
        LinearLayout adLayout = ViewBindings.findChildViewById(view, 2131361794);
        if (adLayout != null) {
            missingId = 2131361799;
            ImageView backButton = ViewBindings.findChildViewById(view, 2131361799);
            if (backButton != null) {
                missingId = 2131361825;
                ConstraintLayout header = ViewBindings.findChildViewById(view, 2131361825);
                if (header != null) {
                    missingId = 2131362358;
                    RecyclerView imageGrid = ViewBindings.findChildViewById(view, 2131362358);
                    if (imageGrid != null) {
                        missingId = 2131362455;
                        TextView titleText = ViewBindings.findChildViewById(view, 2131362455);
                        if (titleText != null) {
                            // This point is reached only when all five children exist, and the
                            // inflated root must be a ConstraintLayout for the cast.
                            ConstraintLayout root = (ConstraintLayout) view;
                            viewBinding = new SavedImageBinding(root, adLayout, backButton, header, imageGrid, titleText);
                            setContentView(root);

                            AdAwareActivity.showAdIfDue(this);



                            viewBinding.backButton.setOnClickListener(v -> {
                                finish();
                            });



                            LinearLayout adContainer = viewBinding.adContainer;
                            // The request, adContainer, this activity and the banner size are all
                            // handed to AppControllerkurti.loadBanner.
                            AdRequest adRequest = new AdRequest(new RequestBuilder(3));
                            AppControllerkurti.loadBanner(adRequest, adContainer, this, adsapi.AdSize.BANNER);

                            imagePaths.clear();

                            // Paths load once unconditionally, and again when
                            // READ_EXTERNAL_STORAGE is already granted; otherwise the permission
                            // dialog opens with request code 1 and the grid is built from what the
                            // first load found.
                            loadImagePaths();
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                loadImagePaths();
                            } else {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }
                            PhotoAdapter adapter = new PhotoAdapter(imagePaths, this);
                            viewBinding.imageGrid.setAdapter(adapter);

                            // A span count of 3 lays out, for example, seven paths as three rows
                            // of 3, 3 and 1.
                            viewBinding.imageGrid.setLayoutManager(new GridLayoutManager(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId then holds the id of that
        // first missing view, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // onResume follows onCreate and every return to this screen, so the folder is read again
        // and a new adapter is set each time the activity comes back to the foreground.
        loadImagePaths();
        PhotoAdapter adapter = new PhotoAdapter(imagePaths, this);
        viewBinding.imageGrid.setAdapter(adapter);

    }



    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result array or a denial leaves imagePaths untouched.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, load images
            loadImagePaths();
        }
    }
}
