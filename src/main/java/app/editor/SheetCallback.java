package app.editor;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rennerel.baby_frames.R;

/**
 * Shows the home overlay (0x7f0a02bd) as a scrim behind the bottom sheet: it fades in as the sheet
 * is dragged open and stays only while the sheet is expanded.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(View sheet, int newState) {
        overlay(sheet).setVisibility(newState == BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSlide(View sheet, float offset) {
        View overlay = overlay(sheet);
        overlay.setAlpha(offset);
        overlay.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
    }

    private static View overlay(View sheet) {
        return ((View) sheet.getParent()).findViewById(R.id.overlayView);
    }
}
