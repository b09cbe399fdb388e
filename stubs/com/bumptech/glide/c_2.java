// Stand-in for Glide's precondition helper: a not-null check.
package com.bumptech.glide;

import java.util.Objects;

public final class c_2 {
    public static Object m(Object value) {
        return Objects.requireNonNull(value);
    }
}
