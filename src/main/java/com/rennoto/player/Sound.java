/*
 * Describes one utterance to play: its text, an optional audio URL, a priority level, a voice,
 * whether it may be interrupted and a completion listener. Each instance takes an id from a shared
 * static counter at construction, so ids differ between sounds until the counter wraps.
 */
package com.rennoto.player;

public class Sound {
    /**
     * toString() prints only LEVEL_LOW as low; any other level prints as high.
     */
    public static final int LEVEL_LOW = 0;
    public static final int LEVEL_MEDIUM = 1;
    public static final int LEVEL_HIGH = 2;

    /**
     * IFlyTtsPlayer maps these to voice names; VOICER_NOT_LIMIT is used only as a setLimitVoicer()
     * value.
     */
    public static final int VOICER_FEMALE = 0;
    public static final int VOICER_MALE = 1;
    public static final int VOICER_NOT_LIMIT = -1;
    
    /**
     * Shared by all Sound objects; only getNextSoundId() changes it, under the class lock.
     */
    private static int mNewSoundId;

    private String mContent;
    private String mUrl;
    private OnPlayCompletedListener mListener;
    private int mLevel;
    private int mVoicer;
    private int mSoundId;
    private boolean mCanBeInterrupted;

    /**
     * Level and voicer stay 0, that is LEVEL_LOW and VOICER_FEMALE, and the sound is not
     * interruptible.
     */
    public Sound(String content) {
        mContent = content;
        mSoundId = getNextSoundId();
    }
    public Sound(String content, OnPlayCompletedListener listener) {
        mContent = content;
        mListener = listener;
        mSoundId = getNextSoundId();
    }

    public Sound(String content, int level, int voicer, boolean mCanBeInterrupted,
                 OnPlayCompletedListener listener) {
        mContent = content;
        mLevel = level;
        mVoicer = voicer;
        this.mCanBeInterrupted = mCanBeInterrupted;
        mListener = listener;
        mSoundId = getNextSoundId();
    }
    /**
     * A non-empty url is spoken instead of content, but content must still be non-empty or
     * IFlyTtsPlayer.play() finishes the sound without speaking.
     */
    public Sound(String url,String content, int level, int voicer, boolean mCanBeInterrupted,
                 OnPlayCompletedListener listener) {
        mUrl = url;
        mContent = content;
        mLevel = level;
        mVoicer = voicer;
        this.mCanBeInterrupted = mCanBeInterrupted;
        mListener = listener;
        mSoundId = getNextSoundId();
    }

    public String getContent() {
        return mContent;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setOnPlayCompletedListener(OnPlayCompletedListener listener) {
        mListener = listener;
    }

    public OnPlayCompletedListener getOnPlayCompletedListener() {
        return mListener;
    }

    public int getSoundId() {
        return mSoundId;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setVoicer(int voicer) {
        this.mVoicer = voicer;
    }
    
    public int getVoicer() {
    	return mVoicer;
    }

    public boolean isCanBeInterrupted() {
        return mCanBeInterrupted;
    }
    
    public void setCanBeInterrupted(boolean yes) {
        mCanBeInterrupted = yes;
    }

    private static synchronized int getNextSoundId() {
        // Example: the first call returns 1; once the counter reaches Integer.MAX_VALUE it resets
        // to 1 and that call returns 2, so the increment never overflows.
        if (mNewSoundId == Integer.MAX_VALUE) {
            mNewSoundId = 1;
        }
        return ++mNewSoundId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Voicer prints as male only for VOICER_MALE; every other value prints as female.
        sb.append("[ id = ")
                .append(getSoundId())
                .append(", content = ")
                .append(getContent())
                .append(", Level = ")
                .append(getLevel() == LEVEL_LOW ? "低" : "高")
                .append(", Voicer = ")
                .append(getVoicer() == VOICER_MALE ? "男" : "女")
                .append(", CanBeInterrupted = ")
                .append(isCanBeInterrupted() ? "可打断 ]" : "不可打断 ]");
        return sb.toString();
    }
}
