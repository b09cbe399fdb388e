// Stand-in for Glide's RequestManager: starts Bitmap or Drawable requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    private final Glide glide;
    private final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    // The request whose custom target receives the Bitmap itself.
    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide, this, Bitmap.class, context);
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(glide, this, Drawable.class, context);
    }

    public RequestBuilder load(String path) {
        return asDrawable().load(path);
    }
}
