// Stand-in for Play Core's app-update manager as the home screen names it: asks the stand-in Play Store for an update and opens its update page.
package support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e2.j_2;
import f3.e_2;
import f3.k_2;
import g3.p_2;

public final class AppUpdateState extends e_2 {
    // The service client hears the install states and hands them to its listeners.
    public final k_2 listenerRegistry = this.a;

    public AppUpdateState(Context context) {
        super(context);
    }

    // Fails with error -9 when there is no Play Store to ask.
    public final Task<Boolean> requestUpdateAvailability() {
        return this.a.a == null ? Tasks.forException(new j_2(-9)) : Tasks.forResult(p_2.state == p_2.AVAILABLE);
    }

    public final void startUpdateFlowForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.c.getPackageName()));
        activity.startActivityForResult(intent.setPackage("com.android.vending"), requestCode);
    }
}
