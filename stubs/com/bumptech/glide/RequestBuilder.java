// Stand-in for Glide's RequestBuilder: decodes a drawable resource or an image file, fitted to the override size, and hands it on at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import loader.ImageTarget;

public final class RequestBuilder {
    private final Class resourceClass;
    private final Context context;
    private Object model;
    private int width;
    private int height;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    // A later load replaces the earlier model: an Integer is a drawable resource, a String a file path.
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    // A failed decode clears the view, so a recycled row never keeps an old image.
    public void into(ImageView view) {
        Bitmap bitmap = decode();
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap));
    }

    public void into(ImageTarget target) {
        Bitmap bitmap = decode();
        if (bitmap == null) {
            target.onLoadFailed(null);
        } else {
            target.onResourceReady(resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    // Any other model has no decoder and fails, as a missing resource or file does.
    private Bitmap decode() {
        Bitmap bitmap = null;
        if (model instanceof Integer) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        } else if (model instanceof String) {
            bitmap = BitmapFactory.decodeFile((String) model);
        }
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Fits inside the override box and keeps the aspect ratio.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
