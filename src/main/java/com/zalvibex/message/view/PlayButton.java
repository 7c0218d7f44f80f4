/*
 * Voice-message bubble that shows a duration label and six animated bars, and plays the message
 * audio when tapped. setData binds a message and picks the received or sent style. play toggles
 * playback: getSound resolves a local path through ResourceApi, start plays it with PlayerAudio,
 * and the completion callback calls stop. The static currentMsg and currentButton are shared by
 * every instance, so starting one bubble first stops whichever one was current. animator keeps
 * each view's bar animation in step with whether its message is the current one, and it runs after
 * every state change and on attach.
 */
package com.zalvibex.message.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.PlayerAudio;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.Message;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class PlayButton extends View {
    /**
     * Shared by all instances; points at the bubble whose message is playing, or null.
     */
    public static PlayButton currentButton;
    /**
     * Compared by reference with each instance's msg to decide which bubble animates.
     */
    private static Message currentMsg;
    private Rect mBounds = new Rect();
    /**
     * Inset in dp applied to the top and bottom of a bar for each animation phase, so 0 draws a
     * full 20dp bar and 6 draws an 8dp bar.
     */
    private int[] lengthArr = new int[]{4, 0, 4, 6, 6, 6};
    private Paint textPaint;
    private Paint linePaint;
    private Paint bgPaint;
    private String text;
    /**
     * Phase index 0..5 into lengthArr.
     */
    private int progress;
    private ObjectAnimator objectAnimator;
    private RectF rectF = new RectF();
    private float density;
    private boolean left;
    private long time;
    private String path;
    private Message msg;


    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = getResources().getDisplayMetrics().density;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);

        textPaint.setTextAlign(Paint.Align.CENTER);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLUE);

        bgPaint = new Paint();

        // Runs from 5 down to 0 over 800ms on the property named "progress", and every update
        // triggers a redraw.
        objectAnimator = ObjectAnimator.ofInt(this, "progress", 5, 0);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(animation -> invalidate());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Resets to phase 0 on cancel so an idle bubble shows a fixed bar pattern.
                progress = 0;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under wrap_content the size becomes text width plus horizontal padding plus 42dp for the
        // bars, and text height plus vertical padding; otherwise the spec sizes are used as given.
        // This branch reads text, so setData must run before such a measure.
        if (widthMode == MeasureSpec.AT_MOST) {
            textPaint.getTextBounds(text, 0, text.length(), mBounds);
            widthSize = (int) (getPaddingStart() + getPaddingEnd()
                    + mBounds.width() + 42 * density); // content width + paddingStart + paddingEnd + indicator width
            heightSize = mBounds.height() + getPaddingTop() + getPaddingBottom(); // content height + paddingTop + paddingBottom
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Received messages (left) use dark text on white, and sent messages use white on a
        // colored background.
        if (left) {
            textPaint.setColor(Color.parseColor("#333333"));
            linePaint.setColor(Color.parseColor("#333333"));
            bgPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(Color.WHITE);
            linePaint.setColor(Color.WHITE);
            bgPaint.setColor(Color.parseColor("#3D88F9"));
        }
        float w = getWidth();
        float h = getHeight();
        canvas.drawRoundRect(0, 0, w, h, 6 * density, 6 * density, bgPaint);
        if (left) {
            // On the left style the bars come first at paddingStart, so the text is pushed right
            // by the 42dp bar area.
            canvas.drawText(text, mBounds.width() / 2f + getPaddingStart() + 42 * density,
                    (getHeight() + mBounds.height()) / 2f, textPaint);
        } else {
            canvas.drawText(text, mBounds.width() / 2f + getPaddingStart(),
                    (getHeight() + mBounds.height()) / 2f, textPaint);
        }
        // On the right style the bars start 10dp after the text.
        float startX = left ? getPaddingStart() : getPaddingStart() + mBounds.width() + 10 * density;
        float topCenter = getHeight() / 2f - 10 * density;
        // Six bars 2dp wide, spaced 6dp apart, inside a 20dp band centered vertically. progress
        // advances once per bar and wraps 5 to 0, so neighboring bars take successive phases, e.g.
        // starting at 2 gives insets 4,6,6,6,4,0. Six steps modulo six bring progress back to its
        // starting value.
        for (int i = 0; i < 6; i++) {
            int len = lengthArr[progress];
            rectF.left = startX + i * 6 * density;
            rectF.right = rectF.left + 2 * density;
            rectF.top = topCenter + len * density;
            rectF.bottom = topCenter + (20 - len) * density;
            canvas.drawRoundRect(rectF, 4, 4, linePaint);
            if (progress == 5) {
                progress = 0;
            } else {
                progress += 1;
            }
        }
    }

    public void setData(Message data) {
        this.msg = data;
        time = data.getSoundElem().getDuration();
        // Duration in ms rounded to whole seconds, e.g. 2600 gives 3".
        text = Math.round(time / 1000f) + "\"";
        // The message is shown as received when the sender id differs from the local user's id.
        left = !PublicData.Ins().getMyUid().equals(data.getSendID());
        invalidate();
        animator();
    }

    void start() {
        // The shared state is set before playback starts, so the completion callback can find the
        // bubble to stop.
        currentMsg = msg;
        currentButton = this;
        PlayerAudio.startPlaying(path, completed -> {
            if (currentButton != null) {
                // Stops whichever bubble is current when audio finishes, which is not necessarily
                // this instance.
                currentButton.stop();
            }
        });
        animator();
    }

    /**
     * Clears the shared state first, so the animator call below sees this message as no longer
     * current and cancels.
     */
    public void stop() {
        currentMsg = null;
        currentButton = null;
        PlayerAudio.stopPlaying();
        animator();
    }

    void animator() {
        if (currentMsg == msg) {
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.start();
        } else {
            if (objectAnimator.isStarted()) {
                objectAnimator.cancel();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded because with msg null and nothing playing, both are null and animator would
        // start an endless animation.
        if (msg != null) {
            animator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels so the endless animation does not keep running while the view is off screen.
        if (objectAnimator.isStarted()) {
            objectAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public boolean isPlaying() {
        return msg == currentMsg;
    }

    public void play() {
        // Three cases: nothing playing starts this one; another message playing stops that bubble
        // and then starts this one; this message already playing stops it.
        if (currentMsg == null) {
            getSound();
        } else if (msg != currentMsg) {
            currentButton.stop();
            getSound();
        } else {
            currentButton.stop();
        }
    }


    void getSound() {
        ResourceApi.SoundResource(msg, left).subscribe(new SingleObserver<String>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String path) {
                // The resolved path is stored before start, which passes it to PlayerAudio.
                PlayButton.this.path = path;
                start();
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                Tools.toast("加载语音失败，请重试");
                // Only the shared button is cleared; currentMsg is left as it was.
                currentButton = null;
                disposable.dispose();
            }
        });
    }

    private void setProgress(int progress) {
        this.progress = progress;
    }
}
