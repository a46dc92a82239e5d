// Loads an image resource into a view through Glide.
package imageloader;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(RequestManager requestManager, ImageView view, @DrawableRes int resId) {
        requestManager.load(resId).into(view);
    }
}
