/*
 * Fetches a synthesized audio URL for a Sound's text from the HTTP speech API and passes the
 * updated Sound to the attached PlayerView. The two request methods build the same parameter map
 * and differ only in the per value, the string mixed into the signature and the view callback that
 * reports success. Each subscription is registered through addDisposable as it starts; the request
 * runs on an IO thread and its callbacks on the Android main thread.
 */
package com.rennoto.player;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.network.http.MD5Utils;
import com.telbelix.student.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PlayerPresenter extends BasePresenter<PlayerView> {
    /**
     * The view is attached at construction, so mMvpView is set before any request can answer.
     */
    public PlayerPresenter(PlayerView view) {
        attachView(view);
    }

    /**
     * sound must be non-null; its content is sent as txt and also signed.
     */
    public void onRequestHeightVoiceData(final Sound sound) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("txt", sound.getContent());
        maps.put("spd", 5);
        maps.put("pit", 5);
        maps.put("vol", 15);
        maps.put("per", 111);
        maps.put("aue", 3);
        // The signature is the MD5 of the content wrapped between "##" and a fixed string ending
        // in "##", which differs between the two methods.
        maps.put("sign", MD5Utils.getMD5String("##" + sound.getContent() +"HIGH_VOICE_APP_SECRET##" ));

        HttpApi.getInstance().onRequestSpeechSynthesis(maps)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                        // Storing the returned URL on the Sound makes IFlyTtsPlayer.play() speak
                        // that URL instead of the text.
                        sound.setUrl(stringBaseApiEntity.getData());
                        mMvpView.onResponseHeightVoiceSuccess(sound);
                    }
                    @Override
                    public void onFailure(int code, String desc) {
                        mMvpView.onResponseVoiceFail(desc);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));


    }

    public void onRequestLowVoiceData(final Sound sound) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("txt", sound.getContent());
        maps.put("spd", 5);
        maps.put("pit", 5);
        maps.put("vol", 15);
        maps.put("per", 5003);
        maps.put("aue", 3);
        maps.put("sign", MD5Utils.getMD5String("##" + sound.getContent() +"LOW_VOICE_APP_SECRET##" ));

        HttpApi.getInstance().onRequestSpeechSynthesis(maps)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> stringBaseApiEntity) {
                        sound.setUrl(stringBaseApiEntity.getData());
                        mMvpView.onResponseLowVoiceSuccess(sound);
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                        // Both request kinds report failure through this one callback and pass
                        // only the description, not the code.
                        mMvpView.onResponseVoiceFail(desc);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
