// Stand-in for the Mobile Ads SDK's flag registry: answers each flag with the value it was declared with.
package adsclient;

import com.google.android.gms.internal.ads.b8;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader flagReader = new Reader();

    public static final class Reader {
        public Boolean read(b8 flag) {
            return flag.m();
        }
    }
}
