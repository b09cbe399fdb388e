/*
 * Shows a splash screen with a progress bar, a logo loaded through Glide and an app name, then
 * takes one of two paths depending on AppControllerkurti.isPurchased. When that flag is false it
 * asks the User Messaging Platform to update consent information and passes the outcome to
 * SplashConsentListener or ConsentFormCallback. When it is true it posts SplashDelayTask to run
 * after 2400 milliseconds. Either way onCreate returns at once and leaves the next step to those
 * callbacks.
 */
package com.rennerel.baby_frames;

import splash.SplashBinding;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import consent.ConsentFormCallback;

import com.bumptech.glide.Glide;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import support.CompatActivity;

import app.editor.SplashConsentListener;

import tasks.SplashDelayTask;

public class Splash extends CompatActivity {

    public SplashBinding viewBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated detached, and the progress bar, logo and app name are checked in
        // that order before it becomes the content view.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // Tracks which view id to report if a required view is missing
        int missingId = 2131361813;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131361813);
        if (progressBar != null) {
            missingId = 2131362164;
            ImageView logo = ViewBindings.findChildViewById(view, 2131362164);
            if (logo != null) {
                missingId = 2131362454;
                TextView appName = ViewBindings.findChildViewById(view, 2131362454);
                if (appName != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    viewBinding = new SplashBinding(root, progressBar, logo, appName);
                    setContentView(root);

                    // Binding Glide to the logo view ties the load to that view's lifecycle; a
                    // drawable resource is loaded into it.
                    Glide.with(viewBinding.logo)
                            .asDrawable()
                            .load(2131230983)
                            .into(viewBinding.logo);

                    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the
                    // splash can draw under the system bars.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (!AppControllerkurti.isPurchased) {
                        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                                .addTestDeviceHashedId("")
                                .build();

                        // These parameters mark the user as not under the age of consent.
                        ConsentRequestParameters params = new ConsentRequestParameters
                                .Builder()
                                .setTagForUnderAgeOfConsent(false)
                                .build();
                        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

                        // The success listener gets this activity twice plus consentInformation,
                        // while a failed update goes to ConsentFormCallback(23).
                        consentInformation.requestConsentInfoUpdate(
                                this,
                                params,
                                new SplashConsentListener(this, this, consentInformation),
                                new ConsentFormCallback(23));

                    } else {


                        // The no-argument Handler uses the looper of the thread running onCreate,
                        // the main thread, so SplashDelayTask, given this activity and 5, runs
                        // there after 2400 milliseconds.
                        new Handler().postDelayed(new SplashDelayTask(this, 5), 2400);

                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
