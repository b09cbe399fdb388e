// Stand-in for Glide's entry point: hands out a request manager for a context or a view.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(INSTANCE, context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
