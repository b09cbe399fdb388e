/*
 * Unless a stored purchase flag is set, this Application starts the mobile ads SDK, preloads an
 * interstitial and an app-open ad, and shows the app-open ad when the whole process comes back to
 * the foreground. The Activity lifecycle callbacks keep currentActivity pointing at the last
 * started or resumed activity, and the process ON_START observer uses it as the screen that hosts
 * the ad. appContext and isPurchased are static so other code can read them, but both are only
 * valid once onCreate has run.
 */
package com.rennerel.baby_frames.AdsCondition;

import adsapi.AdRequest;
import adsapi.AdSize;
import adsapi.AppOpenAd;
import adsapi.BannerAdView;
import adsapi.RequestBuilder;
import adsapi.RequestConfig;

import adsclient.FlagRegistry;
import adsclient.InitStatusCallback;
import adsclient.InitTask;
import adsclient.MobileAdsInitializer;
import adsclient.MobileAdsService;
import adsclient.RequestConfigParcel;
import adsclient.RequestParams;

import interstitial.InterstitialAdHandle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.xb;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.Splash;

import java.util.ArrayList;

import ads.appopen.AdAwareActivity;
import ads.appopen.AppOpenFullScreenCallback;
import ads.appopen.AppOpenLoadFallbackCallback;
import ads.appopen.AppOpenLoadedCallback;
import ads.appopen.BannerAdListener;
import ads.appopen.InterstitialLoadCallback;
import adhandlers.InitCompleteListener;

public class AppControllerkurti extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks  {
    /**
     * loadAppOpenAd returns early while this is non-null, so a held ad is never replaced by a new
     * load; nothing in this class sets it besides the null initializer.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadedCallback adListener;
    public AppOpenLoadFallbackCallback appOpenListener;
    public AppOpenLoadFallbackCallback openLowListener;
    public Activity currentActivity;
    /**
     * Read from default shared preferences in onCreate; when true, no ad setup happens and the
     * process observer is never registered.
     */
    public static boolean isPurchased = false;
    public static Context appContext;
    /**
     * onStart shows the app-open ad only while this handle is non-null.
     */
    public static InterstitialAdHandle interstitialAd;

    /**
     * Builds a new banner for the given activity, starts the load, then attaches a listener that
     * receives the container, view, request, activity and size; the view is not added to the
     * container here.
     */
    public static void loadBanner(AdRequest adRequest, LinearLayout adContainerView, Activity activity, AdSize adSize) {
        BannerAdView mAdView = new BannerAdView(activity);
        mAdView.setAdUnitId(activity.getString(R.string.banner_id));
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new  BannerAdListener(adContainerView, mAdView, adRequest, activity, adSize, 1));
    }



    /**
     * Uses the static appContext for the unit id, so it must run after onCreate has set it.
     */
    public final void loadInterstitial() {
        RequestBuilder builder = new RequestBuilder(3);
        ((RequestParams) builder.params).timeoutMillis = 4000;
        // The request is built after the params get a 4000 ms timeout, so that timeout applies to
        // this load.
        AdRequest adRequest   = new AdRequest(builder);

        InterstitialAdHandle.load(this, appContext.getString(R.string.interstitial_id), adRequest, new InterstitialLoadCallback(this, adRequest, 1));
    }

    public final void loadAppOpenAd() {
        RequestBuilder builder = new RequestBuilder(3);
        AdRequest adRequest = new AdRequest(builder);
        // Skips loading while an ad is still held, which keeps one app-open ad at a time.
        if (appOpenAd != null) {
            return;
        }
        // The callback is kept in a field as well as passed to load, so it stays reachable for the
        // length of the request.
        appOpenListener = new AppOpenLoadFallbackCallback(AppControllerkurti.this, adRequest, 1);
        AppOpenAd.load(AppControllerkurti.this, getString(R.string.appopen_id), adRequest, appOpenListener);

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before anything else, because the preferences read below and loadInterstitial both
        // read this static field.
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        final String purchase_key= "is_in_app_purchased";
        Log.d("kurti ", "design");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppControllerkurti.appContext);
        // A missing key reads as false, so a fresh install is treated as not purchased and gets
        // ads.
        isPurchased = prefs.getBoolean(purchase_key, false);

        if (!isPurchased) {
            // Mobile Ads initialization: queue the listener while it runs, otherwise start it once
            InitCompleteListener initListener = new InitCompleteListener();
            MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
            // Three cases: already initializing, the listener is queued and setup stops; already
            // initialized, the status is queried and setup stops; otherwise the state flips to
            // initializing, the listener is queued and service setup below runs once.
            initialize: {
                // The state check and flip happen under one lock, so two callers cannot both reach
                // service setup.
                synchronized (initializer.lock) {
                    if (initializer.isInitializing) {
                        ((ArrayList) initializer.listeners).add(initListener);
                        break initialize;
                    }
                    if (initializer.isInitialized) {
                        initializer.getInitializationStatus();
                        break initialize;
                    }
                    initializer.isInitializing = true;
                    ((ArrayList) initializer.listeners).add(initListener);
                }
                synchronized (initializer.serviceLock) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        initializer.ensureService(this);
                        ((MobileAdsService) initializer.service).setInitCallback(new InitStatusCallback(initializer));
                        ((MobileAdsService) initializer.service).setAdapterCreator(new xb());
                        Object configuration = initializer.requestConfiguration;
                        // The configuration is pushed only when either tag differs from -1; with
                        // both at -1 this step is skipped.
                        if (((RequestConfig) configuration).tagForChildDirected != -1
                                || ((RequestConfig) configuration).tagForUnderAge != -1) {
                            RequestConfig requestConfig = (RequestConfig) configuration;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                ((MobileAdsService) initializer.service).setRequestConfiguration(new RequestConfigParcel(requestConfig));
                            } catch (RemoteException e) {
                                We.e("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        // A failure here is only logged; the code still falls through to choose
                        // where initialization runs.
                        We.h("MobileAdsSettingManager initialization failed", e);
                    }
                    g8.a(this);
                    // Picks where startInitialization runs: the first executor with InitTask
                    // variant 0 when the first check and the flag both hold, the second executor
                    // with variant 1 when the second check and the flag hold, and otherwise the
                    // calling thread.
                    selectThread: {
                        if ((Boolean) G8.a.m()) {
                            b8 flag = g8.L9;
                            if ((Boolean) FlagRegistry.instance.flagReader.read(flag)) {
                                We.b("Initializing on bg thread");
                                Qe.a.execute(new InitTask(initializer, this, 0));
                                break selectThread;
                            }
                        }
                        if ((Boolean) G8.b.m()) {
                            b8 flag = g8.L9;
                            if ((Boolean) FlagRegistry.instance.flagReader.read(flag)) {
                                Qe.b.execute(new InitTask(initializer, this, 1));
                            } else {
                                We.b("Initializing on calling thread");
                                initializer.startInitialization(this);
                            }
                        } else {
                            We.b("Initializing on calling thread");
                            initializer.startInitialization(this);
                        }
                    }
                }
            }
            // Registered only for non-purchasers, which is why onStart never runs for them.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // Both ads are requested at launch so one can be ready by the first return to the
            // foreground.
            loadInterstitial();
            loadAppOpenAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Skips the splash screen and purchasers, and needs a non-null interstitial handle; then
        // it shows a held app-open ad or, with none held, requests one.
        if(!(currentActivity instanceof Splash)) {
            if (!isPurchased) {
                if (interstitialAd != null) {
                    if (appOpenAd != null) {
                        AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(AppControllerkurti.this, 0);
                        // The full-screen listener is attached before show so it receives the
                        // events that show produces.
                        appOpenAd.fullScreenEvents.listener = fullScreenContentCallback;
                        appOpenAd.show(currentActivity);

                    } else {
                        loadAppOpenAd();
                    }
                }

            }
        }
    }



    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity curActivity) {
        // Start and resume both update the tracked activity, so onStart sees the latest screen.
        currentActivity = curActivity;
    }

    @Override
    public final void onActivityResumed(Activity curActivity) {
        currentActivity = curActivity;

        if (currentActivity instanceof AdAwareActivity) {
            AdAwareActivity adAwareActivity = (AdAwareActivity) currentActivity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, whichever activity it was; the next start
        // or resume sets it again.
        currentActivity = null;
    }

}
