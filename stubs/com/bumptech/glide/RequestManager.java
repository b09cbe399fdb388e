// Stand-in for Glide's RequestManager: starts Bitmap or Drawable requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    public final Glide b;
    public final Context c;

    RequestManager(Glide glide, Context context) {
        this.b = glide;
        this.c = context;
    }

    // The request whose custom target receives the Bitmap itself.
    public RequestBuilder i() {
        return new RequestBuilder(b, this, Bitmap.class, c);
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(b, this, Drawable.class, c);
    }

    public RequestBuilder load(String path) {
        return asDrawable().load(path);
    }
}
