/*
 * Builds the frame-editing screen. onCreate inflates the layout, checks that every listed child
 * view exists and wraps them in one EditFrameBinding. It then requests a banner ad and fills four
 * horizontal RecyclerViews, and their adapters and the eleven ActionClickListener instances all
 * receive this activity. The binding and the public lists set here stay reachable through the
 * activity after onCreate returns. Back presses open a confirmation dialog, and in this class the
 * inherited back behaviour is reached only through performBack; saveBitmap writes a PNG into a
 * given folder and reports the result with a toast.
 */
package com.rennerel.baby_frames;

import adsapi.AdSize;
import adsapi.AdRequest;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.appopen.AdAwareActivity;

import app.editor.ActionClickListener;
import app.editor.BitmapTarget;
import app.editor.DialogClickListener;
import app.editor.ScaleListener;
import app.editor.ScanCompletedListener;

import decor.DecorationPickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.rennerel.baby_frames.StickersView.StickerView;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import sticker.TextOverlay;

import databinding.EditFrameBinding;

import stickers.DecorAdapter;
import stickers.FontAdapter;
import stickers.PhotoAdapter;

import fonts.FontPickListener;

public class EditFrame extends AdAwareActivity {

    /**
     * Assigned once in onCreate and null until then, so no handler may read it before onCreate has
     * run.
     */
    public EditFrameBinding binding;
    public StickerView stickerView;
    /**
     * Public lists are filled in onCreate and passed to the adapters, so their order is the order
     * shown on screen.
     */
    public ArrayList<Integer> frameIds;
    public ArrayList<Integer> backgroundIds;
    public ArrayList<String> stickerTexts;
    /**
     * Created empty in onCreate, before any button listener can fire, so click handlers never find
     * it null.
     */
    public TextOverlay captionSticker;

    // Lets the confirmation dialog's listener run the default back navigation.
    public static void performBack(EditFrame frame) {
        frame.superOnBackPressed();
    }

    // Looks up a required child view; a missing one aborts with its resource name.
    private static View requireView(int id, View root) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null parent makes inflate return the layout's own root, which is cast to
        // ConstraintLayout below.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        LinearLayout adContainer = (LinearLayout) requireView(2131361794, view);
        ImageView headerIcon = (ImageView) requireView(2131361799, view);
        ZoomageView photoView = (ZoomageView) requireView(2131361805, view);
        ImageView textButton = (ImageView) requireView(2131361824, view);
        // The returned view is dropped, but the call still throws if this id is absent, so the
        // layout must keep it.
        requireView(2131361826, view);
        FloatingActionButton clearButton = (FloatingActionButton) requireView(2131361972, view);
        ImageView panelButton = (ImageView) requireView(2131361998, view);
        requireView(2131362000, view);
        ImageView fontButton = (ImageView) requireView(2131362020, view);
        RecyclerView decorationList = (RecyclerView) requireView(2131362025, view);
        ConstraintLayout textLayout = (ConstraintLayout) requireView(2131362028, view);
        requireView(2131362030, view);
        ConstraintLayout toolsLayout = (ConstraintLayout) requireView(2131362031, view);
        ImageView openButton = (ImageView) requireView(2131362072, view);
        TextInputEditText textInput = (TextInputEditText) requireView(2131362088, view);
        StickerView stickerLayer = (StickerView) requireView(2131362089, view);
        ConstraintLayout fontPanel = (ConstraintLayout) requireView(2131362127, view);
        RecyclerView fontList = (RecyclerView) requireView(2131362129, view);
        requireView(2131362130, view);
        requireView(2131362131, view);
        RecyclerView frameList = (RecyclerView) requireView(2131362135, view);
        ImageView flipButton = (ImageView) requireView(2131362136, view);
        ImageView previewIcon = (ImageView) requireView(2131362140, view);
        requireView(2131362194, view);
        ImageView closeButton = (ImageView) requireView(2131362352, view);
        ImageView frameImage = (ImageView) requireView(2131362355, view);
        ImageView galleryButton = (ImageView) requireView(2131362381, view);
        RecyclerView backgroundList = (RecyclerView) requireView(2131362421, view);
        ImageView mirrorButton = (ImageView) requireView(2131362422, view);
        // The inflated root itself becomes the binding's root and the content view.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new EditFrameBinding(root, adContainer, headerIcon, photoView, textButton, clearButton,
                panelButton, fontButton, decorationList, textLayout, toolsLayout, openButton, textInput,
                stickerLayer, fontPanel, fontList, frameList, flipButton, previewIcon, closeButton,
                frameImage, galleryButton, backgroundList, mirrorButton);
        setContentView(root);
        AdAwareActivity.showAdIfDue(this);
        // The resulting request is passed to loadBanner, which places the ad in
        // binding.adContainer, so the binding must already exist.
        adsapi.RequestBuilder requestConfig = new adsapi.RequestBuilder(3);
        AppControllerkurti.loadBanner(new AdRequest(requestConfig), binding.adContainer, this,
                AdSize.BANNER);

        //GENERAL: --------------------------------------------------------------------------------
        stickerView = findViewById(R.id.stickerView);
        // If the launching intent lacks "imageFrame", the default 0 is what reaches Glide as the
        // model to load.
        int IdImage = getIntent().getIntExtra("imageFrame",0);

        // override asks Glide for a 950 by 950 pixel bitmap, and the result is delivered to
        // BitmapTarget, which holds this activity.
        RequestBuilder imageRequest = Glide.with(EditFrame.this).asBitmap()
                .override(950, 950).load(IdImage);
        imageRequest.into(new BitmapTarget(EditFrame.this));

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(EditFrame.this,
                new ScaleListener());
        //DECORATIONS: ----------------------------------------------------------------------------
        int[] decoration_list = getResources().getIntArray(2130903042);

        DecorAdapter adapterCustom =
                new DecorAdapter(decoration_list, EditFrame.this, new DecorationPickListener(this));
        // The false argument keeps the normal item order instead of reversing it, and the same
        // setting is used for all four lists.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(EditFrame.this,
                RecyclerView.HORIZONTAL, false);
        binding.decorationList.setLayoutManager(layoutManager1);
        binding.decorationList.setAdapter(adapterCustom);

        //FONTS:-----------------------------------------------------------------------------------
        stickerTexts = new ArrayList<>();
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");
        stickerTexts.add("Baby");

        FontPickListener fontPickListener = new FontPickListener(this);
        FontAdapter fontAdapter = new FontAdapter();
        // -1 lies outside every list index, 0 to 15 here, so it matches no entry when the adapter
        // starts.
        fontAdapter.selected = -1;
        fontAdapter.fonts = stickerTexts;
        fontAdapter.context = this;
        fontAdapter.listener = fontPickListener;
        LinearLayoutManager fontLayout = new LinearLayoutManager(EditFrame.this,
                RecyclerView.HORIZONTAL, false);
        binding.fontList.setLayoutManager(fontLayout);
        binding.fontList.setAdapter(fontAdapter);

        //FRAMES:----------------------------------------------------------------------------------
        frameIds = new ArrayList<>();
        frameIds.add(2131231084);
        frameIds.add(2131231088);
        frameIds.add(2131231089);
        frameIds.add(2131231090);
        frameIds.add(2131231091);
        frameIds.add(2131231092);
        frameIds.add(2131231093);
        frameIds.add(2131231094);
        frameIds.add(2131231095);
        frameIds.add(2131231085);
        frameIds.add(2131231086);
        frameIds.add(2131231087);
        frameIds.add(2131231058);
        frameIds.add(2131231059);
        frameIds.add(2131231060);
        frameIds.add(2131231061);

        PhotoAdapter frameAdapterr = new PhotoAdapter(EditFrame.this, frameIds);
        LinearLayoutManager frameLayout = new LinearLayoutManager(EditFrame.this,
                RecyclerView.HORIZONTAL, false);
        binding.frameList.setLayoutManager(frameLayout);
        binding.frameList.setAdapter(frameAdapterr);

        //BACKGROUNDS: -----------------------------------------------------------------------------
        backgroundIds = new ArrayList<>();
        backgroundIds.add(2131231176);
        backgroundIds.add(2131231187);
        backgroundIds.add(2131231188);
        backgroundIds.add(2131231189);
        backgroundIds.add(2131231190);
        backgroundIds.add(2131231191);
        backgroundIds.add(2131231192);
        backgroundIds.add(2131231193);
        backgroundIds.add(2131231194);
        backgroundIds.add(2131231177);
        backgroundIds.add(2131231178);
        backgroundIds.add(2131231179);
        backgroundIds.add(2131231180);
        backgroundIds.add(2131231181);
        backgroundIds.add(2131231182);
        backgroundIds.add(2131231183);
        backgroundIds.add(2131231184);
        backgroundIds.add(2131231185);
        backgroundIds.add(2131231186);

        DecorAdapter adapter = new DecorAdapter(EditFrame.this, backgroundIds);

        LinearLayoutManager backgroundLayout = new LinearLayoutManager(EditFrame.this,
                RecyclerView.HORIZONTAL, false);
        binding.backgroundList.setLayoutManager(backgroundLayout);
        binding.backgroundList.setAdapter(adapter);


        // Every button gets its own ActionClickListener code, and the eleven codes 0 to 10 are
        // each used exactly once. Reusing a code would give two buttons one action.
        binding.mirrorButton.setOnClickListener(new ActionClickListener(this, 5));

        binding.flipButton.setOnClickListener(new ActionClickListener(this, 6));

        binding.clearButton.setOnClickListener(new ActionClickListener(this, 7));
        captionSticker = new TextOverlay();
        binding.headerIcon.setOnClickListener(new ActionClickListener(this, 8));

        binding.closeButton.setOnClickListener(new ActionClickListener(this, 9));

        binding.openButton.setOnClickListener(new ActionClickListener(this, 10));

        binding.frameImage.setOnClickListener(new ActionClickListener(this, 0));

        binding.galleryButton.setOnClickListener(new ActionClickListener(this, 1));

        binding.textButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.fontButton.setOnClickListener(new ActionClickListener(this, 3));

        binding.panelButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        if (i == 102 && i2 == RESULT_OK && intent != null) {
            binding.photoView.setImageURI(intent.getData());
        }
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Are you sure you want to go back?");
        DialogClickListener noListener = new DialogClickListener(EditFrame.this , 1);
        dialogBuilder.setNegativeButton("No", noListener);
        DialogClickListener yesListener = new DialogClickListener(EditFrame.this , 0);
        dialogBuilder.setPositiveButton("Yes", yesListener);
        dialogBuilder.create().show();


    }

    public final void saveBitmap(File file, Bitmap bitmap) {
        // The name comes from the current time in milliseconds, so a save at 12345 ms produces
        // Insta_12345.png inside the given folder.
        File imageFile = new File(file, "Insta_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even if compress or flush throws, so no file handle
        // is left open.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // PNG, as the file name says; it keeps transparency and ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Passing the absolute path to the media scanner lets gallery apps list the new file.
            // The null MIME types leave the scanner to infer the type from the .png extension.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, new ScanCompletedListener());
            Toast.makeText(EditFrame.this, "Saved Image to gallery", Toast.LENGTH_SHORT).show();
            // Reached only after a successful write, since any IOException jumps straight to the
            // catch.
            binding.frameImage.setDrawingCacheEnabled(false);
        } catch (IOException e) {
            // Failures in opening, flushing or closing the stream end here; the toast shows the
            // exception message and nothing is rethrown.
            Toast.makeText(EditFrame.this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Private and called only from performBack in this class, so it is the single path to the
     * inherited back behaviour that onBackPressed overrides.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
