package com.rennoto.player;

/**
 * Stored on each Sound. IFlyTtsPlayer reports completion through handler message 2 instead.
 */
public interface OnPlayCompletedListener {
    /**
     * @param soundId 用于唯一标识播放的语音
     * @param path 与声音相关的附加信息，有进行业务逻辑处理的接口方可以根据附加信息对播放完成的声音进行后续处理
     */
    public abstract void onCompleted(int soundId, String path);

}
