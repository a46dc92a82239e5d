package com.qiyukf.uikit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Loads a picture URL into an ImageView with Glide, at the given size when it is positive. */
public final class ImageLoader {
    public static void loadImage(String url, ImageView imageView, int width, int height) {
        RequestBuilder<?> request = Glide.with(imageView).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
