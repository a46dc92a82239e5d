// Stand-in for the GSYVideoPlayer library's player view: no decoder here, it shows the source it was given and keeps the play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView source;
    private String url;
    private long seekOnStart;
    private boolean playing;
    private GSYVideoProgressListener progressListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        source = new TextView(context);
        source.setTextColor(Color.WHITE);
        source.setGravity(Gravity.CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        playing = false;
        source.setText(url);
        return true;
    }

    /**
     * Unused here; GSYVideoPlayer starts playback at this position.
     */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /**
     * Ignored; GSYVideoPlayer uses it to allow or block touch gestures.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /**
     * Never called here; GSYVideoPlayer reports playback progress to it.
     */
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void startPlayLogic() {
        playing = url != null;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = url != null;
    }

    public void release() {
        playing = false;
    }
}
