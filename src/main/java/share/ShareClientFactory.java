// Creates the Douyin share client for a screen.
package share;

import android.app.Activity;

import shareimpl.ShareClientImpl;

public final class ShareClientFactory {
    private ShareClientFactory() {
    }

    public static ShareClientImpl create(Activity activity) {
        return new ShareClientImpl(activity);
    }
}
