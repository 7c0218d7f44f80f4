package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.song.videoplayer.DemoQSVideoView;

/**
 * The teaching video player (the player view of org.song.videoplayer).
 */
public class EnhancedQSVideoView extends DemoQSVideoView {

    public EnhancedQSVideoView(Context context) {
        super(context);
    }

    public EnhancedQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
