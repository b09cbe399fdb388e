/*
 * Builds an ll over a set of two recording ml objects and expects each call made on it to show up
 * once in each recorder, in the order it was made.
 */
package small;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ml;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ListenerSetTest {
    /**
     * Records each call by method name, adding the flag for the two boolean ones, so a whole
     * sequence can be compared as one list.
     */
    private static final class Recorder implements ml {
        final List<String> calls = new ArrayList<>();

        public void S1() { calls.add("S1"); }
        public void h(boolean flag) { calls.add("h " + flag); }
        public void j0(c7 data) { calls.add("j0"); }
        public void n(boolean flag) { calls.add("n " + flag); }
        public void p0(c7 data) { calls.add("p0"); }
        public void y0(c7 data) { calls.add("y0"); }
    }

    @Test
    public void eachCallReachesEveryListenerOnce() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        // LinkedHashSet keeps insertion order and holds each recorder once.
        Set<ml> set = new LinkedHashSet<>();
        set.add(first);
        set.add(second);
        ll dispatcher = new ll(set);

        dispatcher.h(true);
        // After one call, each recorder holds exactly one entry, with the flag passed through.
        assertEquals(List.of("h true"), first.calls);
        assertEquals(List.of("h true"), second.calls);

        dispatcher.n(false);
        dispatcher.j0(new c7());
        dispatcher.p0(new c7());
        dispatcher.y0(new c7());
        dispatcher.S1();
        // The full sequence is checked on the second recorder only; the c7 arguments themselves
        // are not recorded.
        assertEquals(List.of("h true", "n false", "j0", "p0", "y0", "S1"), second.calls);
    }
}
