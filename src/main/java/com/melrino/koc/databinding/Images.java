// Shows a picture url in an image view through Glide; the url is also the view's description.
package com.melrino.koc.databinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

final class Images {
    private Images() {
    }

    static void show(ImageView view, String url) {
        view.setContentDescription(url);
        if (url != null && !url.isEmpty()) Glide.with(view).load(url).into(view);
    }
}
