// Stand-in for the Google Mobile Ads SDK's boolean listener call: kind 3 applies h(flag), kind 2 applies n(flag).
package dispatch;

import com.google.android.gms.internal.ads.ml;

import java.util.function.Consumer;

public final class BooleanListenerCall implements Consumer<ml> {
    public final boolean flag;
    public final int kind;

    public BooleanListenerCall(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void accept(ml listener) {
        if (this.kind == 3) {
            listener.h(this.flag);
        } else {
            listener.n(this.flag);
        }
    }
}
