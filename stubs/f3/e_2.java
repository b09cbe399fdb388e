// Stand-in for Play Core's app-update manager: the app's context and the client of the Play Store's update service.
package f3;

import android.content.Context;

public class e_2 {
    public final Context c;
    public final k_2 a;

    public e_2(Context context) {
        this.c = context;
        this.a = new k_2(context);
    }
}
