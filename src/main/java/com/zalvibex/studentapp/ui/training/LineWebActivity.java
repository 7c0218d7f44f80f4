/*
 * Navigation announcement screen built on the base web activity. It loads the dgbb menu page and
 * adds two voice commands to the bridge: one plays an audio URL at a given level and reports back
 * through invokeAppVoiceCallback, the other stops playback.
 */
package com.zalvibex.studentapp.ui.training;

import android.text.TextUtils;

import com.zalvibex.studentapp.databinding.ActivityWebBinding;
import com.zalvibex.studentapp.mvp.presenter.LineBbPresenter;
import com.zalvibex.studentapp.mvp.view.LineBbView;
import com.zalvibex.studentapp.ui.training.entity.AppCallWebData;
import com.zalvibex.tools.utils.Constant;
import com.rennoto.player.PlayerManager;

/**
 * 导航播报
 */
public class LineWebActivity extends BaseX5WebActivity<LineBbPresenter> implements LineBbView {

    @Override
    public void initUi() {
        super.initUi();

        // Loaded after super.initUi() so settings, clients and the skws interface are already
        // attached.
        mBinding.mWebView.loadUrl(Constant.sH5_URL + "menu=dgbb");
    }

    @Override
    public void onResponsePaySuccess(String result) {

    }

    @Override
    public void onResponsePayFail(String message) {

    }

    @Override
    public void webCallAppMessage(String method, String[] params) {
        switch (method) {
            case PostMessage.INVOKE_APP_VOICE:
                // params[0] must be an integer; a non-numeric value throws and JsInterface's catch
                // drops the message. Playback starts only when params[1] holds a non-empty URL,
                // and the callback's content is sent back to the page.
                int level = Integer.parseInt(params[0]);
                if (params.length > 1 && !TextUtils.isEmpty(params[1])) {
                    PlayerManager.playUrl(params[1], level, false, (soundId, content) -> {
                        appCallWebMessage(new AppCallWebData(PostMessage.INVOKE_APP_VOICE_CALLBACK, new String[]{content}));
                    });
                }
                break;
            case PostMessage.STOP_APP_VOICE:
                PlayerManager.stop();
                break;
        }
        // Every method also reaches the base dispatch, which ignores these voice methods and
        // handles getData and the rest.
        super.webCallAppMessage(method, params);
    }

    @Override
    protected LineBbPresenter createPresenter() {
        return new LineBbPresenter(this);
    }
}
