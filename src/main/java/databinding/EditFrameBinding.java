/*
 * Gathers the editor screen's views into final fields so screen code can reach them without
 * repeated lookups. Most fields are filled from constructor arguments that are already inflated.
 * The last four are found by id under the root, so the root's views must exist before this is
 * built. Nothing here changes a view; the binding only holds references for the screen to use.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jsibbold.zoomage.ZoomageView;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.StickersView.StickerView;

/**
 * The editor screen's views (layout activity_edit_frame).
 */
public final class EditFrameBinding {
    /**
     * Typed as LinearLayout, which matches the container MediumBannerListener adds a loaded banner
     * view into.
     */
    public final LinearLayout adContainer;
    public final ImageView headerIcon;
    public final ZoomageView photoView;
    public final ImageView textButton;
    public final FloatingActionButton clearButton;
    public final ImageView panelButton;
    public final ImageView fontButton;
    public final RecyclerView decorationList;
    public final ImageView openButton;
    public final TextInputEditText textInput;
    public final RecyclerView fontList;
    public final RecyclerView frameList;
    public final ImageView flipButton;
    public final ImageView closeButton;
    public final ImageView frameImage;
    public final ImageView galleryButton;
    public final RecyclerView backgroundList;
    public final ImageView mirrorButton;
    /** The caption panel: input, fonts and colours. */
    public final View textInputLayout;
    /** The tool buttons, hidden while a list panel is open. */
    public final View bottomMenu;
    public final View framesPanel;
    public final View stickersPanel;
    /** The close button shown with either list panel. */
    public final View panelControls;
    /** Photo, frame and stickers: the area that is saved and shared. */
    public final View frameContainer;

    /**
     * Arguments are positional, and many share a type, so swapping two ImageView or RecyclerView
     * arguments still compiles but binds the wrong view; the two ConstraintLayout sections are
     * kept only through their View-typed fields.
     */
    public EditFrameBinding(ConstraintLayout root, LinearLayout adContainer, ImageView headerIcon,
            ZoomageView photoView, ImageView textButton, FloatingActionButton clearButton,
            ImageView panelButton, ImageView fontButton, RecyclerView decorationList,
            ConstraintLayout textLayout, ConstraintLayout toolsLayout, ImageView openButton,
            TextInputEditText textInput, StickerView stickerLayer, ConstraintLayout fontPanel,
            RecyclerView fontList, RecyclerView frameList, ImageView flipButton,
            ImageView previewIcon, ImageView closeButton, ImageView frameImage,
            ImageView galleryButton, RecyclerView backgroundList, ImageView mirrorButton) {
        this.adContainer = adContainer;
        this.headerIcon = headerIcon;
        this.photoView = photoView;
        this.textButton = textButton;
        this.clearButton = clearButton;
        this.panelButton = panelButton;
        this.fontButton = fontButton;
        this.decorationList = decorationList;
        this.openButton = openButton;
        this.textInput = textInput;
        this.fontList = fontList;
        this.frameList = frameList;
        this.flipButton = flipButton;
        this.closeButton = closeButton;
        this.frameImage = frameImage;
        this.galleryButton = galleryButton;
        this.backgroundList = backgroundList;
        this.mirrorButton = mirrorButton;
        // Kept as plain View, so callers can toggle visibility directly but must cast to use
        // anything specific to ConstraintLayout.
        this.textInputLayout = textLayout;
        this.bottomMenu = toolsLayout;
        // EditFrame looks these up only to require them; they are bound here by id.
        this.framesPanel = root.findViewById(R.id.framesPanel);
        // findViewById searches the root and its descendants and returns null when no view carries
        // the id, so each of these four fields is null if the layout lacks it.
        this.stickersPanel = root.findViewById(R.id.stickersPanel);
        this.panelControls = root.findViewById(R.id.panelControls);
        this.frameContainer = root.findViewById(R.id.frameContainer);
    }
}
