package com.rennoto.player;

import android.content.Context;
import android.os.Handler;

/**
 * Declares what a playback engine offers its controller: start, stop, pause and resume Sound
 * items, report the current sound and state, and set speed, pitch, volume and voice.
 */
public abstract class Player {
  /**
   * Arguments are accepted but not stored; subclasses keep what they need.
   */
  public Player(Context context, OnPlayerInitFinishListener listener, Handler controlHandler) {
  }
  
  /**
   * 当前是否可以进行播放
   * @return
   */
  public abstract boolean isInited();

  /**
   * 对将要播放的声音进行设置
   */
  public abstract void setParameter(int speed,int pitch,int volume);
  /**
   * 播放声音
   * @param sound
   */
  public abstract void play(Sound sound);

  /**
   * 当前正在播放的声音
   * @return
   */
  public abstract Sound getCurrentSound();

  /**
   * 当前是否有声音正在播放
   * @return
   */
  public abstract boolean isPlaying();
  
  /**
   * 停止播放
   */
  public abstract void stop();
  
  /**
   * 暂停播放
   */
  public abstract void pause();
  
  /**
   * 恢复播放
   */
  public abstract void resume();
  
  /**
   * 销毁播放器
   */
  public abstract void destroy();

  /**
   * No default behaviour; IFlyTtsPlayer leaves both volume hooks empty.
   */
  public abstract void lowerVolume(float value);

  public abstract void normalVolume();

  /**
   * 限制播放器使用指定的发音人进行播放，禁止播放器根据语音内容自动切换发音人
   * @param voicer 发音人
   */
  public void setLimitVoicer(int voicer){}
}
