/*
 * Shows a web page: after the base class sets up its web view, initUi loads
 * Constant.TEACH_QUESTION_URL into it, with no presenter.
 */
package com.zalvibex.studentapp.ui.teach;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.ui.training.BaseX5WebActivity;
import com.zalvibex.tools.utils.Constant;

public class TeachFeedbackActivity extends BaseX5WebActivity<BasePresenter> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUi() {
        super.initUi();
        mBinding.mWebView.loadUrl(Constant.TEACH_QUESTION_URL);
    }
}
