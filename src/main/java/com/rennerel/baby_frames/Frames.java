/*
 * Sets up a simple screen. onCreate inflates the layout, checks that the six listed child views
 * exist and wraps them in a FramesBinding. It then sets the root as content, starts a banner load
 * into the ad container and finally calls showAdIfDue.
 */
package com.rennerel.baby_frames;

import adsapi.AdSize;
import adsapi.AdRequest;
import adsapi.RequestBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.appopen.AdAwareActivity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import layouts.FramesBinding;

public class Frames extends AdAwareActivity {

    public FramesBinding binding;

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
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Each lookup throws if its id is absent, so a layout that drops one of these views fails
        // here at start-up rather than later.
        LinearLayout adContainer = (LinearLayout) requireView(2131361794, view);
        ImageView headerIcon = (ImageView) requireView(2131361799, view);
        ImageView headerIconEnd = (ImageView) requireView(2131361800, view);
        ConstraintLayout headerLayout = (ConstraintLayout) requireView(2131361826, view);
        TextView titleView = (TextView) requireView(2131362000, view);
        TextView subtitleView = (TextView) requireView(2131362196, view);
        FramesBinding framesBinding = new FramesBinding((ConstraintLayout) view, adContainer, headerIcon,
                headerIconEnd, headerLayout, titleView, subtitleView);
        // Assigned before the banner request below, which reads binding.adContainer.
        this.binding = framesBinding;
        ConstraintLayout root;
        // The switch value is the constant 18, so case 18 always runs, and both branches produce
        // framesBinding.root anyway.
        switch (18) {
            case 18:
                root = framesBinding.root;
                break;
            default:
                root = framesBinding.root;
                break;
        }
        setContentView(root);
        RequestBuilder requestConfig = new RequestBuilder(3);
        AppControllerkurti.loadBanner(new AdRequest(requestConfig), binding.adContainer, this,
                AdSize.BANNER);
        // Runs after the banner request here, while EditFrame calls it before its banner request.
        AdAwareActivity.showAdIfDue(this);
    }
}
