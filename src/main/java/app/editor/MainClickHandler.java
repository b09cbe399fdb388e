/*
 * Routes clicks on the main screen to one of nine behaviours, chosen by the action code fixed at
 * construction. These are completing an update, closing or dismissing the exit dialog, opening the
 * store, querying an in-app product's details, opening the drawer, showing the info dialog, ending
 * the process, or revealing the ad container. Several instances share one MainActivity and read
 * its fields (listenerHolder, exitDialog, billingClient, binding) directly, so those fields must
 * be set before any click arrives.
 */
package app.editor;

import S1.E_2;

import U0.s_2;
import U0.u_2;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;

import g3.p_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class MainClickHandler implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                f3.e_2 appUpdateState = mainActivity.listenerHolder;
                String packageName = appUpdateState.c.getPackageName();
                f3.k_2 appUpdateManager = appUpdateState.a;
                p_2 serviceHolder = appUpdateManager.a;
                // With no service holder the call fails with code -9. The error is logged only
                // when the PlayCore tag is loggable at ERROR, and the failed task is built but
                // nothing waits on it.
                if (serviceHolder == null) {
                    Object[] objArr = {-9};
                    f3.k_2.e.getClass();
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", E_2.d(f3.k_2.e.a, "onError(%d)", objArr));
                    }
                    Tasks.forException(new e2.j_2(-9));
                    return;
                }
                f3.k_2.e.c("completeUpdate(%s)", new Object[]{packageName});
                // The same TaskCompletionSource is passed twice, and the work is posted through
                // what serviceHolder.a() returns. Completion therefore happens later, and this
                // click returns at once.
                TaskCompletionSource source = new TaskCompletionSource<>();
                f3.g_2 updateTask = new f3.g_2(appUpdateManager, source, source, packageName, 1);
                serviceHolder.a().post(new f3.g_2(serviceHolder, source, source, updateTask, 2));
                source.getTask();
                return;
            case 1:
                mainActivity.exitDialog.dismiss();
                // finishAffinity also closes the activities below this one in the same task.
                mainActivity.finishAffinity();
                return;
            case 2:
                mainActivity.exitDialog.dismiss();
                return;
            case 3:
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample Studio")));
                    return;
                } catch (Exception e) {
                    // No store app handles the market link: the web page below opens instead.
                }
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.baby.frames.photoeditor")));
                return;
            case 4:
                int i = MainActivity.DEFAULT_VALUE;
                ConnectivityManager connectivityManager = (ConnectivityManager) mainActivity.getSystemService("connectivity");
                NetworkInfo networkInfo;
                // Without a connection only a toast is shown; the product query below still runs.
                if (connectivityManager == null || (networkInfo = connectivityManager.getActiveNetworkInfo()) == null || !networkInfo.isConnectedOrConnecting()) {
                    Toast.makeText(mainActivity, "No internet connection available", 0).show();
                }
                ArrayList arrayList = new ArrayList();
                U0.l_2 productBuilder = new U0.l_2();
                productBuilder.a = mainActivity.getString(R.string.BillingKey);
                productBuilder.b = "inapp";
                // If the BillingKey string resolves to null, IllegalArgumentException propagates
                // out of onClick.
                if (productBuilder.a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new U0.m_2(productBuilder));
                Y3.c_2 queryRequestBuilder = new Y3.c_2();
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // Collects the distinct product types, ignoring play_pass_subs. For example,
                // [inapp] gives size 1 and passes, while [inapp, subs] gives size 2 and throws.
                // The single inapp product built above always passes.
                HashSet hashSet = new HashSet();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    U0.m_2 product = (U0.m_2) it.next();
                    if (!"play_pass_subs".equals(product.b)) {
                        hashSet.add(product.b);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                queryRequestBuilder.c = com.google.android.gms.internal.play_billing.f_2.w(arrayList);
                U0.n_2 queryParams = new U0.n_2(queryRequestBuilder);
                U0.c_2 billingClient = mainActivity.billingClient;
                ProductDetailsResponder productDetailsResponder = new ProductDetailsResponder(mainActivity);
                // The three early exits each report a code to billingClient.f and hand the
                // responder that result with an empty list. They are b() false (2, u_2.i), p false
                // (20, u_2.n) and g(...) returning null (25, the result of e()).
                if (!billingClient.b()) {
                    ((g.g_2) billingClient.f).W(s_2.b(2, 7, u_2.i));
                    productDetailsResponder.c(u_2.i, new ArrayList());
                    return;
                } else if (!billingClient.p) {
                    r_2.e("BillingClient", "Querying product details is not supported.");
                    ((g.g_2) billingClient.f).W(s_2.b(20, 7, u_2.n));
                    productDetailsResponder.c(u_2.n, new ArrayList());
                    return;
                } else if (billingClient.g(new U0.o_2(billingClient, queryParams, productDetailsResponder, 1), 30000L, new l.j_2(billingClient, productDetailsResponder, 14), billingClient.c()) == null) {
                    U0.h_2 result = billingClient.e();
                    ((g.g_2) billingClient.f).W(s_2.b(25, 7, result));
                    productDetailsResponder.c(result, new ArrayList());
                    return;
                } else {
                    return;
                }
            case 5:
                mainActivity.binding.overlayView.setVisibility(View.GONE);
                // The overlay is hidden first, then the drawer opens from the start edge without
                // animation.
                mainActivity.binding.drawerLayout.openDrawer(Gravity.START, false);
                return;
            case 6:
                mainActivity.showInfoDialog();
                return;
            case 7:
                // Moves the task to the back, then kills this process. System.exit(0) is reached
                // only if killProcess returns.
                mainActivity.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            // Hides the coordinator and overlay and shows the content layout.
            default:
                mainActivity.binding.coordinatorLayout.setVisibility(View.GONE);
                mainActivity.binding.overlayView.setVisibility(View.GONE);
                mainActivity.binding.adContainer.setVisibility(View.VISIBLE);
                return;
        }
    }
}
