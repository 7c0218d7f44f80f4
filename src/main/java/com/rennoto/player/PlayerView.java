/*
 * Receives the results of PlayerPresenter's two speech-synthesis requests.
 */
package com.rennoto.player;

public interface PlayerView {
    public void onResponseHeightVoiceSuccess(Sound sound);
    public void onResponseLowVoiceSuccess(Sound sound);
    public void onResponseVoiceFail(String desc);
}
