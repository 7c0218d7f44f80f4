/*
 * Shows a remote contract PDF with a button that leads to StudentBmContractActivity. start passes
 * the URL and a StudentBmContractData through the Intent. initUi creates
 * RemotePDFVerticalViewPager, which starts the download at once. The Listener callbacks then
 * attach the pager or show the empty state.
 */
package com.zalvibex.studentapp.ui.widget.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalvibex.message.AndroidBug5497Workaroundss;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivityRemotePdfBinding;
import com.zalvibex.studentapp.entity.erp.StudentBmContractData;
import com.zalvibex.studentapp.ui.erp.bm.StudentBmContractActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 当前类注释:远程pdf
 */

public class RemotePDFActivity extends BaseBindingActivity<ActivityRemotePdfBinding> implements DownloadFile.Listener {
    RemotePDFVerticalViewPager remotePDFViewPager;
    /**
     * Exists only after onSuccess, which is why onDestroy checks for null before closing it.
     */
    PDFPagerAdapter adapter;
    private String pdfUrl = "";
    /**
     * Intent key shared by start and initUi.
     */
    public static final String URL = "url";
    private StudentBmContractData mContractData;
    public static void start(Context context, String pdfUrl, StudentBmContractData data) {
        // An empty or null URL launches nothing, so the screen is never opened from here without a
        // URL.
        if (TextUtils.isEmpty(pdfUrl)) return;
        Intent i = new Intent(context, RemotePDFActivity.class);
        i.putExtra(URL, pdfUrl);
        i.putExtra("data",data);
        context.startActivity(i);
    }

    @Override
    protected void initUi() {
        initAppTitleBar();
        AndroidBug5497Workaroundss.assistActivity(this);
        pdfUrl = getIntent().getStringExtra(URL);
        Uri data = Uri.parse(pdfUrl);
        String host = data.getHost();
        remotePDFViewPager = new RemotePDFVerticalViewPager(this, pdfUrl, this);
        mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
        // initUi reads contractStatus without a null check, so the "data" extra must be present.
        // Status 2 hides the button bar.
        mContractData = (StudentBmContractData) getIntent().getSerializableExtra("data");
        if (mContractData.contractStatus == 2){
            mBinding.navSingle.setVisibility(View.GONE);
        }
        showWaitingDialog(mContext,"加载中");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvSingle){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",mContractData);
            // The same contract data is passed on. finish removes this preview, so going back does
            // not return to it.
            goToActivity(StudentBmContractActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter opens the cache file named from the URL, the same name the pager downloaded
        // to.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
        mBinding.remotePdfRoot.setVisibility(View.VISIBLE);
        updateSuccessLayout();
    }

    public void updateSuccessLayout() {
        dismissWaitingDialog();
        // The container is emptied first, because adding a view that already has a parent throws.
        mBinding.remotePdfRoot.removeAllViewsInLayout();
        mBinding.remotePdfRoot.addView(remotePDFViewPager
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onFailure(Exception e) {
        dismissWaitingDialog();
        // Unlike the share screen, failure hides the PDF container and shows a toast. The pager is
        // not attached.
        mBinding.remotePdfRoot.setVisibility(View.GONE);
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        ToastUtils.show(mContext,"报告加载失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) adapter.close();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_remote_pdf;
    }

    @Override
    protected void initData() {

    }
}
