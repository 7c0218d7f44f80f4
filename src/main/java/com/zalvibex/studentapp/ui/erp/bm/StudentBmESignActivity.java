/*
 * Shows an electronic contract page and confirms that it has been signed. initUi shows one waiting
 * dialog, asks the presenter for the student's info and for the contract URL, and configures the
 * web view. The presenter answers through the StudentBmESignView callbacks. A URL loads the page;
 * an empty URL or a failure hides the web view behind a no-data panel. The info response fills the
 * description with the chosen class and price. Submit asks the presenter to check the signature; a
 * successful check may open the fee screen first and then closes this one.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityStudentBmESignBinding;
import com.zalvibex.studentapp.mvp.presenter.StudentBmESignPresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmESignView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class StudentBmESignActivity extends BaseMvpActivity<StudentBmESignPresenter, ActivityStudentBmESignBinding> implements StudentBmESignView {

    private StudentErpInfo mStudentErpInfo;

    @Override
    public void initUi() {
        // This dialog is dismissed only by the URL success or failure callbacks; the info callback
        // does not close it.
        showWaitingDialog(mContext, "获取数据");

        mPresenter.requestStudentErpInfo();
        mPresenter.onRequestESignContractUrl();
        initWebView();
    }

    public void initWebView() {
        // Enables JavaScript, scripted popups, DOM storage, and content and file access for the
        // contract page.
        mBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.mWebView.getSettings().setDomStorageEnabled(true);
        mBinding.mWebView.getSettings().setAllowContentAccess(true);
        mBinding.mWebView.getSettings().setAllowFileAccess(true);
        // Clearing the cache, including disk files, makes each visit fetch the contract page
        // fresh.
        mBinding.mWebView.clearCache(true);
        mBinding.mWebView.setWebViewClient(mWebViewClient);
        mBinding.mWebView.setWebChromeClient(mWebChromeClient);
        mBinding.mWebView.addJavascriptInterface(new JsInterface(), "skws");
    }

    @Override
    public void onResponseESignContractUrlSuccess(String url) {
        // A null or empty URL is handled by the failure path, showing its message in the no-data
        // panel.
        if (TextUtils.isEmpty(url)) {
            onResponseESignContractUrlFail("获取合同URL失败");
            return;
        }
        dismissWaitingDialog();
        mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
        mBinding.mWebView.setVisibility(View.VISIBLE);
        mBinding.mWebView.loadUrl(url);
    }

    @Override
    public void onResponseESignContractUrlFail(String failMsg) {
        dismissWaitingDialog();
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.mWebView.setVisibility(View.GONE);
        mBinding.includeNotData.tvNotDataTips.setText(failMsg);
        ToastUtils.show(mContext, failMsg);
    }

    @Override
    public void onResponseCheckESignSuccess(boolean isSuccess, String failMsg) {
        dismissWaitingDialog();
        if (isSuccess) {
            // mStudentErpInfo is set only by a successful info response; if it has not arrived the
            // fee status is unknown. Status 0 or unknown opens the fee screen first, and this
            // screen closes either way.
            if (mStudentErpInfo == null || mStudentErpInfo.schoolFeeStatus == 0)
                goToActivity(StudentBmFeeActivity.class, null);
            finish();
        } else {
            ToastUtils.show(mContext, failMsg);
        }
    }

    @Override
    public void onResponseStudentErpDataSuccess(StudentErpInfo studentErpInfo) {
        // Missing info or missing class info goes through the URL failure handler, which hides the
        // web view even if the page has already loaded.
        if (studentErpInfo == null || studentErpInfo.getSelectClassInfo() == null) {
            onResponseESignContractUrlFail("获取数据失败");
            return;
        }

        mStudentErpInfo = studentErpInfo;
        // For example, class name "X" with originalPrice 3000 puts "X￥3000" into the description
        // sentence.
        mBinding.tvDesc.setText("您已选择" + studentErpInfo.getSelectClassInfo().classPriceName +
                "￥" + studentErpInfo.getSelectClassInfo().originalPrice + "，为保护您的合法权益，请确认报名金额，并仔细阅读所有条款，电子签署后将具有法律效力");
    }

    @Override
    public void onClick(View view) {
        // Only tvSubmit is handled; its dialog is dismissed in onResponseCheckESignSuccess.
        if (view.getId() == R.id.tvSubmit) {
            showWaitingDialog(mContext, "检测合同情况");
            mPresenter.onRequestESignCheck();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history and leaves the screen only when there is no
        // page to go back to.
        if (mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return "电签合同";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_student_bm_e_sign;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected StudentBmESignPresenter createPresenter() {
        return new StudentBmESignPresenter(this);
    }

    // Registered with the web view under the name "skws"; exposes no methods.
    class JsInterface {
    }

    /**
     * Both clients call their super implementations and only log page start, finish and load
     * progress under the tag "ExamJudge".
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Log.d("ExamJudge", "onPageStarted: " + url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Log.d("ExamJudge", "onPageFinished: " + url);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            Log.d("ExamJudge", "onProgressChanged: " + i);
        }
    };
}
