/*
 * Runs the app's main screen. onCreate inflates the layout, checks every required child view, then
 * builds the binding and wires up everything else: banner ads, an info dialog, an exit dialog, a
 * three-column grid of sixteen frame drawables, the billing connection, the bottom sheet, a
 * delayed task, the toolbar and the drawer toggle. connectToBilling reads billingClient, and
 * onBackPressed shows exitDialog, so both rely on onCreate having finished first. onStop removes
 * the shared receiver from listenerHolder when one is set.
 */
package com.rennerel.baby_frames;

import tasks.TimeoutTask;

import adsapi.RequestBuilder;
import adsapi.AdRequest;
import adsapi.AdSize;

import interstitial.InterstitialAdHandle;

import billing.BillingConnector;
import billing.BillingEventSink;
import billing.BillingOutcome;
import billing.BillingReportFactory;
import billing.BillingResponses;
import billing.BillingServiceConnection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.P0_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.navigation.NavigationView;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import support.AppUpdateState;
import support.BaseBar;

import uikit.ActivityDelegate;
import uikit.DecorBar;
import uikit.DrawerToggle;
import uikit.EventLogger;
import uikit.ToggleHost;
import uikit.ToolbarBar;
import uikit.WindowCallback;

import databinding.MainBinding;

import drawables.ArrowIconDrawable;

import java.util.ArrayList;
import java.util.List;

import app.editor.MainClickHandler;
import app.editor.ProductDetailsResponder;
import app.editor.SheetCallback;
import app.editor.UpdateListener;

import stickers.ImageAdapter;

import ads.appopen.AdAwareActivity;

import navigation.DrawerMenuListener;

import widgets.DialogClickHandler;

/**
 * Main activity, built on AdAwareActivity so it can use the static showAdIfDue helper.
 */
public class MainActivity extends AdAwareActivity {
    public static final int DEFAULT_VALUE = 0;
    public MainBinding binding;
    public AdRequest adController;
    public AlertDialog exitDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Drawable resource ids handed to the grid adapter; the list order is the display order.
     */
    public ArrayList frameIds;
    public BillingConnector billingClient;
    /**
     * Stays null unless assigned from outside this class, and onStop checks for that before using
     * it.
     */
    public AppUpdateState listenerHolder;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * posted tasks run there.
     */
    public final Handler handler = new Handler();
    /**
     * One instance is kept for the activity's lifetime so onStop can pass the same object to
     * unregister.
     */
    public final UpdateListener receiver = new UpdateListener(this);

    /**
     * Compared in onActivityResult; only results for this code can trigger the cancel toast.
     */
    private static final int REQUEST_CODE_APP_UPDATE = 100;

    /**
     * Checks the network first; without one it shows a toast and returns without touching
     * billingClient. It then picks one branch by the connector's state. Each branch except a
     * successful bind logs a report to eventSink and passes an outcome to callback.e. A successful
     * bind returns early and leaves the outcome to the BillingServiceConnection.
     */
    public final void connectToBilling() {
        // A null manager leaves isConnected false, so the toast path is taken.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as available.
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        if (!isConnected) {
            Toast.makeText(this, "No internet connection available", Toast.LENGTH_SHORT).show();
            return;
        }
        // billingClient must already exist; onCreate creates it immediately before calling this
        // method.
        BillingConnector connector = billingClient;
        i_2 callback = new i_2((Object) this);
        // A ready connector is not rebound; it logs a success report and reports OK straight away.
        if (connector.isReady()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            BillingEventSink eventSink = connector.eventSink;
            P0_2 report = BillingReportFactory.successReport(6);
            ((EventLogger) eventSink).logSuccess(report);
            callback.e(BillingResponses.OK);
        } else if (connector.connectionState == 1) {
            r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingEventSink eventSink = connector.eventSink;
            BillingOutcome outcome = BillingResponses.ALREADY_CONNECTING;
            M0_2 report = BillingReportFactory.failureReport(37, 6, outcome);
            ((EventLogger) eventSink).logFailure(report);
            callback.e(outcome);
        } else if (connector.connectionState == 3) {
            r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingEventSink eventSink = connector.eventSink;
            BillingOutcome outcome = BillingResponses.CLIENT_CLOSED;
            M0_2 report = BillingReportFactory.failureReport(38, 6, outcome);
            ((EventLogger) eventSink).logFailure(report);
            callback.e(outcome);
        } else {
            // Bind to the Play Store billing service
            int reason = 1;
            // Set before binding so any call made during the attempt takes the already-connecting
            // branch; failure resets it to 0 further down.
            connector.connectionState = 1;
            r_2.d("BillingClient", "Starting in-app billing setup.");
            // Stored on the connector because the same object is both passed to bindService and
            // receives the connection callbacks.
            connector.serviceConnection = new BillingServiceConnection(connector, callback);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = connector.context.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                // Only the first resolved service is considered, even if several match.
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    // The package name is checked again against the resolved service, so only a
                    // Play Store service is bound.
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        // Copies the implicit intent and makes it explicit by setting the resolved
                        // component.
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        bindIntent.putExtra("playBillingLibraryVersion", connector.libraryVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE; a true return means the result will
                        // arrive later through serviceConnection.
                        if (connector.context.bindService(bindIntent, connector.serviceConnection, 1)) {
                            r_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        r_2.e("BillingClient", "Connection to Billing service is blocked.");
                        reason = 39;
                    } else {
                        r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        reason = 40;
                    }
                }
            } else {
                reason = 41;
            }
            // Back to state 0 so a later call can try binding again.
            connector.connectionState = 0;
            r_2.d("BillingClient", "Billing service unavailable on device.");
            BillingEventSink eventSink = connector.eventSink;
            BillingOutcome outcome = BillingResponses.BILLING_UNAVAILABLE;
            // The failure report carries whichever reason code was chosen above.
            M0_2 report = BillingReportFactory.failureReport(reason, 6, outcome);
            ((EventLogger) eventSink).logFailure(report);
            callback.e(outcome);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_APP_UPDATE && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        this.binding.drawerLayout.closeDrawers();
        this.exitDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so root is the layout's own root view; it is later cast to
        // DrawerLayout, so that root must be one.
        View root = getLayoutInflater().inflate(2131558430, null, false);
        int missingId = 2131361794;
        LinearLayout bannerContainer = ViewBindings.findChildViewById(root, 2131361794);
        if (bannerContainer != null) {
            missingId = 2131361810;
            NavigationView navigationView = ViewBindings.findChildViewById(root, 2131361810);
            if (navigationView != null) {
                missingId = 2131361826;
                Toolbar toolbarView = ViewBindings.findChildViewById(root, 2131361826);
                if (toolbarView != null) {
                    missingId = 2131361984;
                    CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(root, 2131361984);
                    if (coordinatorLayout != null) {
                        DrawerLayout rootLayout = (DrawerLayout) root;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, 2131362135);
                        if (recyclerView != null) {
                            ImageView menuButton = ViewBindings.findChildViewById(root, 2131362326);
                            if (menuButton != null) {
                                TextView headerText = ViewBindings.findChildViewById(root, 2131362455);
                                if (headerText != null) {
                                    View bottomView = ViewBindings.findChildViewById(root, 2131362493);
                                    if (bottomView != null) {
                                        // rootLayout is passed twice, once as the binding root and
                                        // once as the drawer layout.
                                        this.binding = new MainBinding(rootLayout, bannerContainer, navigationView, toolbarView,
                                                coordinatorLayout, rootLayout, recyclerView, menuButton, headerText,
                                                bottomView);
                                        setContentView(rootLayout);

                                        // One AdRequest is created here and reused for the
                                        // exit-dialog banner below.
                                        RequestBuilder adConfig = new RequestBuilder(3);
                                        AppControllerkurti.loadBanner(this.adController = new AdRequest(adConfig),
                                                binding.adContainer, this, AdSize.BANNER);
                                        showInfoDialog();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                        View view = LayoutInflater.from(this).inflate(R.layout.main_exit_dialogue_box, null);
                                        builder.setView(view);
                                        // Only created here; onBackPressed shows it.
                                        MainActivity.this.exitDialog = builder.create();
                                        LinearLayout bannerBottom = view.findViewById(R.id.bannerBottom);
                                        AppControllerkurti.loadBanner(
                                                adController,
                                                bannerBottom,
                                                this,
                                                AdSize.BANNER
                                        );

                                        TextView stayTextView = view.findViewById(R.id.stayButton);
                                        TextView exitTextView = view.findViewById(R.id.exitButton);
                                        TextView rateUsTextView = view.findViewById(R.id.rateUsButton);

                                        // Set up the click listeners for each TextView

                                        // Stay TextView click listener
                                        stayTextView.setOnClickListener(new MainClickHandler(this, 2));
                                        // Exit TextView click listener
                                        exitTextView.setOnClickListener(new MainClickHandler(this, 1));
                                        // Rate Us TextView click listener
                                        rateUsTextView.setOnClickListener(new MainClickHandler(this, 3));

                                        // The static interstitial may not exist yet, so it is
                                        // shown only when present.
                                        InterstitialAdHandle overlayAd = AppControllerkurti.interstitialAd;

                                        if (overlayAd != null) {
                                            overlayAd.show(this);
                                        }
                                        AdAwareActivity.showAdIfDue(this);

                                        // Storage permission is requested with request code 1 only
                                        // when it is not yet granted.
                                        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                                            // Request permission
                                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                                        }

                                        // Initialize and populate the list
                                        frameIds = new ArrayList<>();
                                        // Sixteen ids in total; in a three-column grid they fill
                                        // five full rows plus a sixth row with one item.
                                        frameIds.add(2131231053);
                                        frameIds.add(2131231056);
                                        frameIds.add(2131231051);
                                        frameIds.add(2131231045);
                                        frameIds.add(2131231046);
                                        frameIds.add(2131231054);
                                        frameIds.add(2131231055);
                                        frameIds.add(2131231050);
                                        frameIds.add(2131231057);
                                        frameIds.add(2131231043);
                                        frameIds.add(2131231044);
                                        frameIds.add(2131231052);
                                        frameIds.add(2131231042);
                                        frameIds.add(2131231047);
                                        frameIds.add(2131231048);
                                        frameIds.add(2131231049);

                                        // Initialize ImageAdapter with the list of frame IDs
                                        ArrayList images = frameIds;
                                        // The adapter's fields are assigned directly after
                                        // construction rather than passed to a constructor.
                                        ImageAdapter imageAdapter = new ImageAdapter();
                                        imageAdapter.context = MainActivity.this;
                                        imageAdapter.images = images;

                                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

                                        binding.frameList.setLayoutManager(layoutManager);
                                        binding.frameList.setAdapter(imageAdapter);

                                        // The responder receives this activity; connectToBilling
                                        // runs right after the connector is assigned because it
                                        // reads billingClient.
                                        ProductDetailsResponder responder = new ProductDetailsResponder(this);
                                        billingClient = new BillingConnector(this, responder);
                                        connectToBilling();
                                        // The lookup works only after setContentView. The view
                                        // must be a direct child of a CoordinatorLayout whose
                                        // layout params carry a BottomSheetBehavior; otherwise one
                                        // of the two checks below throws IllegalArgumentException.
                                        ViewGroup.LayoutParams layoutParams = ((LinearLayout) findViewById(R.id.bottomSheetLayout))
                                                .getLayoutParams();
                                        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                                            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                                        }
                                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                                        if (!(behavior instanceof BottomSheetBehavior)) {
                                            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
                                        }
                                        this.bottomSheetBehavior = (BottomSheetBehavior) behavior;

                                        // Runs TimeoutTask once, 30000 ms (30 seconds) after
                                        // onCreate, on the handler's thread.
                                        handler.postDelayed(new TimeoutTask(this, 4), 30000L);

                                        // Install the toolbar as the action bar
                                        Toolbar toolbar = binding.toolbar;
                                        // Installs the toolbar as the action bar by hand, and only
                                        // when the delegate's host is an Activity.
                                        ActivityDelegate delegate = (ActivityDelegate) getDelegate();
                                        if (delegate.host instanceof Activity) {
                                            delegate.ensureSubDecor();
                                            BaseBar actionBar = delegate.actionBar;
                                            // A DecorBar means the window theme already supplies
                                            // an action bar, which a toolbar cannot replace, so
                                            // setup stops with an exception.
                                            if (actionBar instanceof DecorBar) {
                                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                            }
                                            delegate.menuInflater = null;
                                            // The previous bar is destroyed and cleared before the
                                            // toolbar-based one replaces it.
                                            if (actionBar != null) {
                                                actionBar.onDestroy();
                                            }
                                            delegate.actionBar = null;
                                            if (toolbar != null) {
                                                Object host = delegate.host;
                                                CharSequence title = host instanceof Activity
                                                        ? ((Activity) host).getTitle() : delegate.title;
                                                WindowCallback windowCallback = delegate.windowCallback;
                                                ToolbarBar toolbarBar = new ToolbarBar(toolbar, title, windowCallback);
                                                delegate.actionBar = toolbarBar;
                                                // The window callback takes the new bar's menu
                                                // callback so menu events reach the toolbar; without
                                                // a toolbar it is set to null instead.
                                                delegate.windowCallback.menuCallback = toolbarBar.menuCallback;
                                                toolbar.setBackInvokedCallbackEnabled(true);
                                            } else {
                                                delegate.windowCallback.menuCallback = null;
                                            }
                                            // Rebuilds the options menu against the newly
                                            // installed bar.
                                            delegate.invalidateOptionsMenu();
                                        }

                                        // Setup the drawer toggle without its own indicator
                                        // The toggle's own indicator is turned off so its drawable
                                        // does not replace the drawer_menu icon set below.
                                        DrawerToggle drawerToggle = new DrawerToggle(this, binding.drawerLayout, binding.toolbar);
                                        boolean indicatorEnabled = drawerToggle.indicatorEnabled;
                                        ToggleHost toggleHost = drawerToggle.host;
                                        if (indicatorEnabled) {
                                            Drawable homeIcon = drawerToggle.homeIcon;
                                            // The warning is logged at most once per toggle,
                                            // because warnedNoIcon is set after the first time.
                                            if (!drawerToggle.warnedNoIcon && !toggleHost.isNavigationIconVisible()) {
                                                Log.w("ActionBarDrawerToggle",
                                                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                drawerToggle.warnedNoIcon = true;
                                            }
                                            // Restores the stored home icon with description 0,
                                            // then turns the indicator off.
                                            toggleHost.setIcon(homeIcon, 0);
                                            drawerToggle.indicatorEnabled = false;
                                        }
                                        binding.toolbar.setNavigationIcon(R.drawable.drawer_menu);
                                        // Registered as a drawer listener so the toggle follows
                                        // the drawer as it opens and closes.
                                        binding.drawerLayout.addDrawerListener(drawerToggle);

                                        // Set the drawer to be closed initially
                                        binding.drawerLayout.closeDrawers();

                                        // Sync the toggle with the current drawer state
                                        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
                                        // The toggle position is 1 when the start drawer is open
                                        // and 0 otherwise.
                                        if (toggleDrawer.isDrawerOpen(Gravity.START)) {
                                            drawerToggle.setPosition(1.0F);
                                        } else {
                                            drawerToggle.setPosition(0.0F);
                                        }
                                        if (drawerToggle.indicatorEnabled) {
                                            int descriptionRes = toggleDrawer.isDrawerOpen(Gravity.START)
                                                    ? drawerToggle.closeDescription : drawerToggle.openDescription;
                                            ArrowIconDrawable arrowDrawable = drawerToggle.arrowDrawable;
                                            if (!drawerToggle.warnedNoIcon && !toggleHost.isNavigationIconVisible()) {
                                                Log.w("ActionBarDrawerToggle",
                                                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                drawerToggle.warnedNoIcon = true;
                                            }
                                            toggleHost.setIcon(arrowDrawable, descriptionRes);
                                        }

                                        // Toolbar navigation, the menu button, share and drawer
                                        // clicks all go to MainClickHandler, each with its own
                                        // code.
                                        binding.toolbar.setNavigationOnClickListener(new MainClickHandler(this, 5));

                                        binding.menuButton.setOnClickListener(new MainClickHandler(this, 6));

                                        binding.navigationView.setNavigationItemSelectedListener(new DrawerMenuListener(this));

                                        ((TextView) findViewById(R.id.shareTv)).setOnClickListener(new MainClickHandler(this, 7));

                                        binding.drawerLayout.setOnClickListener(new MainClickHandler(this, 8));

                                        BottomSheetBehavior sheetBehavior = bottomSheetBehavior;
                                        SheetCallback sheetCallback = new SheetCallback();
                                        ArrayList callbacks = sheetBehavior.callbacks;
                                        // A new SheetCallback is added only if the list does not
                                        // already contain an equal callback.
                                        if (!callbacks.contains(sheetCallback)) {
                                            callbacks.add(sheetCallback);
                                        }
                                        return;
                                    }
                                    missingId = 2131362493;
                                } else {
                                    missingId = 2131362455;
                                }
                            } else {
                                missingId = 2131362326;
                            }
                        } else {
                            missingId = 2131362135;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the exception message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStop() {
        AppUpdateState appUpdateState = this.listenerHolder;
        if (appUpdateState != null) {
            UpdateListener listener = receiver;
            // The lock is the state object itself, so this call cannot interleave with other code
            // that synchronizes on that object.
            synchronized (appUpdateState) {
                appUpdateState.listenerRegistry.unregister(listener);
            }
        }
        super.onStop();
    }

    /**
     * Shows a full-screen dialog with a transparent background. Its back image closes it through
     * DialogClickHandler, which receives the dialog; the explore area goes to MainClickHandler
     * with code 4.
     */
    public final void showInfoDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // Window features must be requested before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the layout's own background show instead of the theme's.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_layout);
        // Called after setContentView so the dialog's window fills the whole screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView backImageView = dialog.findViewById(R.id.backImage);
        RelativeLayout rlExplore = dialog.findViewById(R.id.rlExplore);

        backImageView.setOnClickListener(new DialogClickHandler(this, dialog, 2));
        rlExplore.setOnClickListener(new MainClickHandler(this, 4));

        dialog.show();
        // Cancelable is set after show, so Back can still close the dialog.
        dialog.setCancelable(true);
    }

}
