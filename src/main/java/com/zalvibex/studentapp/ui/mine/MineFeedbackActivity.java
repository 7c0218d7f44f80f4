/*
 * Opens the base activity's web view at the shared H5 address with menu=tsfk. It creates no
 * presenter, so mPresenter stays null here.
 */
package com.zalvibex.studentapp.ui.mine;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.ui.training.BaseX5WebActivity;
import com.zalvibex.tools.utils.Constant;

public class MineFeedbackActivity extends BaseX5WebActivity<BasePresenter> {

    @Override
    public void initUi() {
        super.initUi();
        mBinding.mWebView.loadUrl(Constant.sH5_URL + "menu=tsfk"); // 投诉反馈
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
