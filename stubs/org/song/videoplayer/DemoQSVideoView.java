package org.song.videoplayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/*
 * Plain stand-in for org.song.videoplayer.DemoQSVideoView (QSVideoView, not served here; a video
 * player is a decoder and renderer, not rebuilt). It shows the cover image, keeps the source, the
 * state and a playback clock, and reports them to its PlayListener as the app expects: play()
 * reports STATE_PLAYING and EVENT_PLAY, the clock then advances while playing and reports
 * EVENT_PROGRESS (position, duration; the duration is unknown, -1) every second, pause() reports
 * STATE_PAUSE, a tap on the view reports EVENT_CLICK_VIEW with the view's id and starts or pauses.
 * Nothing is decoded, so playback never completes by itself; there is no full-screen or floating
 * window, the view always stays in MODE_WINDOW_NORMAL.
 */
public class DemoQSVideoView extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int EVENT_PLAY = 12;
    public static final int EVENT_PROGRESS = 1003;
    public static final int EVENT_CLICK_VIEW = 1005;
    private static final long TICK_MS = 1000;

    /** How the app would enter full screen; kept, as this stand-in has no full screen. */
    public int enterFullMode;
    /** Whether window gestures are on; kept. */
    public boolean isWindowGesture;

    private final ImageView coverImageView;
    private QSVideo video;
    private int state = STATE_NORMAL;
    private int position;
    private long clockBase;
    private boolean cache;
    private Class<?> decodeMedia;
    private PlayListener playListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advanceClock();
            event(EVENT_PROGRESS, position, -1);
            if (state == STATE_PLAYING) postDelayed(this, TICK_MS);
        }
    };

    public DemoQSVideoView(Context context) {
        this(context, null);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            event(EVENT_CLICK_VIEW, getId());
            if (state == STATE_PLAYING) pause();
            else play();
        });
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    public void setDecodeMedia(Class<?> mediaClass) {
        decodeMedia = mediaClass;
    }

    public void openCache() {
        cache = true;
    }

    /** A new source starts at 0; with no argument the current source is kept. */
    public void setUp(QSVideo... videos) {
        if (videos.length == 0) return;
        release();
        video = videos[0];
        position = 0;
    }

    public String getUrl() {
        return video == null ? null : video.url();
    }

    public void play() {
        if (video == null || state == STATE_PLAYING) return;
        if (state == STATE_AUTO_COMPLETE) position = 0;
        setState(STATE_PLAYING);
        clockBase = SystemClock.uptimeMillis();
        coverImageView.setVisibility(GONE);
        event(EVENT_PLAY);
        removeCallbacks(tick);
        postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        advanceClock();
        removeCallbacks(tick);
        setState(STATE_PAUSE);
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, positionMs);
        clockBase = SystemClock.uptimeMillis();
    }

    public void release() {
        removeCallbacks(tick);
        if (state == STATE_PLAYING) advanceClock();
        coverImageView.setVisibility(VISIBLE);
        if (state != STATE_NORMAL) setState(STATE_NORMAL);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getCurrentState() {
        return state;
    }

    public int getPosition() {
        if (state == STATE_PLAYING) advanceClock();
        return position;
    }

    public boolean isSystemFloatMode() {
        return false;
    }

    public void quitWindowFloat() {
    }

    public void quitWindowFullscreen() {
    }

    /** Back is the player's only while it is full screen or floating, which this stand-in never is. */
    public boolean onBackPressed() {
        return false;
    }

    private void advanceClock() {
        long now = SystemClock.uptimeMillis();
        position += (int) (now - clockBase);
        clockBase = now;
    }

    private void setState(int newState) {
        state = newState;
        if (playListener != null) playListener.onStatus(newState);
    }

    private void event(int what, Integer... extra) {
        if (playListener != null) playListener.onEvent(what, extra);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
