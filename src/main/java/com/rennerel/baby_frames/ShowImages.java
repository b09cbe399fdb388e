/*
 * Shows one image, whose path arrives as the intent extra "image", in a zoomable view that Glide
 * loads, with a banner in adContainer and back and delete buttons. Both buttons get a
 * ShowImagesClickHandler built with this activity, told apart by the second argument:
 * DEFAULT_VALUE for back and 1 for delete. deleteImage works on the imagePath field set in
 * onCreate, and on success sets RESULT_OK with imageDeleted set to true before finishing, which is
 * what SavedImage's onActivityResult checks for. A granted permission reply with request code 1
 * also runs deleteImage.
 */
package com.rennerel.baby_frames;

import preview.ShowImagesBinding;

import adsapi.RequestBuilder;
import adsapi.AdRequest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.util.ArrayList;

import ads.appopen.AdAwareActivity;

import app.editor.ShowImagesClickHandler;

public class ShowImages extends AdAwareActivity {

    /**
     * Passed as the second argument of the back button's ShowImagesClickHandler, while the delete
     * button's handler gets 1.
     */
    public final static int DEFAULT_VALUE = 0;
    

    public ShowImagesBinding viewBinding;
    /**
     * Read from the "image" extra in onCreate and null when that extra is absent.
     */
    public String imagePath;

    public ShowImages() {
        new ArrayList<>();
    }

    /**
     * Needs imagePath to be non-null, since new File(null) throws NullPointerException. The
     * activity finishes in every other case, but a result is set only after a successful delete,
     * so a missing file, a file that cannot be written or a failed delete closes with the default
     * cancelled result.
     */
    public final void deleteImage() {


        File file = new File(imagePath);
        // When the file no longer exists no toast is shown and the activity simply closes.
        if (file.exists()) {
                if (file.canWrite()) {
                    boolean deleted = file.delete();
                    if (deleted) {
                        Toast.makeText(this, "Image deleted", Toast.LENGTH_SHORT).show();
                        // SavedImage's onActivityResult reads only RESULT_OK and the imageDeleted
                        // extra, not this action.
                        Intent resultIntent = new Intent(Intent.ACTION_DELETE);
                        resultIntent.putExtra("imageDeleted", true);
                        setResult(RESULT_OK, resultIntent);

                    } else {
                        Toast.makeText(this, "Failed to delete image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Insufficient permissions to delete the image", Toast.LENGTH_SHORT).show();
                }
            }

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated detached and each of the eight required children is checked in
        // turn before the root becomes the content view.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Tracks which view id to report if a required view is missing
        int missingId = 2131361795;
        LinearLayout adLayout = ViewBindings.findChildViewById(view, 2131361795);
        if (adLayout != null) {
            missingId = 2131361799;
            ImageView backButton = ViewBindings.findChildViewById(view, 2131361799);
            if (backButton != null) {
                missingId = 2131361800;
                ImageView topIcon = ViewBindings.findChildViewById(view, 2131361800);
                if (topIcon != null) {
                    missingId = 2131361821;
                    ZoomageView imageView = ViewBindings.findChildViewById(view, 2131361821);
                    if (imageView != null) {
                        missingId = 2131361825;
                        ConstraintLayout header = ViewBindings.findChildViewById(view, 2131361825);
                        if (header != null) {
                            missingId = 2131362000;
                            TextView titleText = ViewBindings.findChildViewById(view, 2131362000);
                            if (titleText != null) {
                                missingId = 2131362196;
                                TextView subtitleText = ViewBindings.findChildViewById(view, 2131362196);
                                if (subtitleText != null) {
                                    missingId = 2131362226;
                                    ImageView deleteButton = ViewBindings.findChildViewById(view, 2131362226);
                                    if (deleteButton != null) {
                                        // All eight lookups succeeded; the root must be a
                                        // ConstraintLayout for this cast to hold.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        viewBinding = new ShowImagesBinding(root, adLayout, backButton, topIcon, imageView,
                                                header, titleText, subtitleText, deleteButton);
                                        setContentView(root);
                                        AdAwareActivity.showAdIfDue(this);

                                        LinearLayout adContainer = viewBinding.adContainer;
                                        AdRequest adRequest = new AdRequest(new RequestBuilder(3));
                                        // The banner request goes into adContainer through
                                        // AppControllerkurti.loadBanner with this activity and the
                                        // banner size.
                                        AppControllerkurti.loadBanner(adRequest, adContainer, this, adsapi.AdSize.BANNER);




                                        // Glide loads the path asynchronously into the zoomable
                                        // view; when the extra is missing nothing is loaded and
                                        // imagePath stays null.
                                        imagePath = getIntent().getStringExtra("image");
                                        if (imagePath != null) {
                                            Glide.with(this).load(imagePath).into(viewBinding.imageView);
                                        }

                                        // Both buttons share one handler class with this activity
                                        // as target, and the integer tells them apart:
                                        // DEFAULT_VALUE (0) here, 1 for delete.
                                        viewBinding.backButton.setOnClickListener(new ShowImagesClickHandler(this, DEFAULT_VALUE));



                                        viewBinding.deleteButton.setOnClickListener(new ShowImagesClickHandler(this, 1));


                                        imagePath = getIntent().getStringExtra("image");
                                        if (imagePath != null) {
                                            Glide.with(this).load(imagePath).into(viewBinding.imageView);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first missing view in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a granted first result runs deleteImage; a denial or an empty
        // grant array leaves the file in place and the activity open.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                deleteImage();
            }
        }
    }


}
