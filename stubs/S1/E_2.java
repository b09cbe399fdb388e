// Stand-in for Play Core's logger: formats messages under a prefix and writes them to the "PlayCore" log.
package S1;

import android.util.Log;

import java.util.Locale;

public final class E_2 {
    public final String a;

    public E_2(String prefix) {
        this.a = prefix;
    }

    public static String d(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }

    public final void c(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(this.a, format, args));
        }
    }
}
