// Stand-in for Play Billing's immutable list helper: an unmodifiable copy of the product list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static <T> List<T> w(Collection<T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
