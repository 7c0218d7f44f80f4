/*
 * Hosts an H5 page and bridges it to native code. When the page asks for the user config, it is
 * loaded from AppCache, sent back to the page, and kept along with the teaching record fetched
 * after it. A face-auth request from the page opens TeachFaceYunNanActivity with those two
 * objects. When that activity posts signInSuccess or signOutSuccess, the page is notified, and a
 * refresh event loads the config again.
 */
package com.zalvibex.studentapp.ui.teach.yunnan;

import com.google.gson.Gson;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.training.BaseX5WebActivity;
import com.zalvibex.studentapp.ui.training.entity.AppCallWebData;
import com.zalvibex.tools.utils.Constant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学时认证首页
 */
public class TeachYunNanHomeActivity extends BaseX5WebActivity<BasePresenter> {

    /**
     * Null until getTeachAuthInfo succeeds with data; it is passed on to the face activity as it
     * stands.
     */
    private TeachYuNanInfo mTeachYunNanInfo;

    private UserConfigBean mUserConfigBean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initUi() {
        super.initUi();
        // The menu query value selects which H5 page is loaded.
        mBinding.mWebView.loadUrl(Constant.sH5_URL + "menu=djjs");
    }

    @Override
    public void webCallAppMessage(String code, String[] data) {
        switch (code) {
            case "userConfig":  //获取用户配置
                getUserConfig();
                break;
            case "teachFaceAuth":  //人脸认证H5 传递参数有（科目、类型）
                // The page sends the subject in data[0] and the sign type in data[1]; both fields
                // are passed on as they currently stand.
                TeachFaceYunNanActivity.start(mContext, data[0], data[1], mTeachYunNanInfo, mUserConfigBean);
                break;
        }
        // The base class still receives every code, including the two handled above.
        super.webCallAppMessage(code, data);
    }

    /**
     * 获取当前用户配置
     */
    private void getUserConfig() {
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String cacheText, UserConfigBean data) {
                if (isSuccess) {
                    if (null != data) {
                        // A config without teach auth info is ignored entirely, so mUserConfigBean
                        // keeps its previous value and the page gets no callback.
                        if (null != data.getTeachAuthInfo()) {
                            mUserConfigBean = data; //缓存当前用户的个人配置信息
                            appCallWebMessage(new AppCallWebData("userConfigCallback", new String[]{new Gson().toJson(data)}));
                            getTeachAuthInfo(data); //获取当前添加的学时认证信息
                        }
                    }
                }
            }
        });
    }


    private void getTeachAuthInfo(UserConfigBean data) {
        AppCache.getInstance().getUserTeachAuthInfo(data, new AsynOperationListener<TeachYuNanInfo>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, String cacheText, TeachYuNanInfo data) {
                // Assigned only when the request succeeds with data.
                if (isSuccess && null != data) {
                    mTeachYunNanInfo = data;
                }
            }
        });
    }

    @Override
    public void onMessageEvent(String message) {
        super.onMessageEvent(message);
        switch (message) {
            case "signOutSuccess":
            case "signInSuccess":
                // Sign-in and sign-out send the same empty callback; the page refreshes its own
                // state.
                appCallWebMessage(new AppCallWebData("teachFaceAuthCallback", new String[]{}));  //签到/签退成功通知H5页面
                break;
        }
    }

    /**
     * 监听 更新所有页面Ui
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        if (event.isRefreshData()) {
            // On a refresh, the config and the dependent teaching record are loaded again, and the
            // result is sent back to the page.
            getUserConfig();  // 更新用户配置文件
            isVip();
        }
    }
}
