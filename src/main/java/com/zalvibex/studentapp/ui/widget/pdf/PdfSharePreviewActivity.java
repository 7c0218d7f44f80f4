/*
 * Shows a remote PDF in a vertical pager and can also save it to device storage and share it.
 * initUi reads the URL, title and share type from the Intent built by start. Creating
 * RemotePDFVerticalViewPager fetches the PDF into the cache, and its callbacks switch between the
 * pager and the empty-state view. Separately, the toolbar and share buttons call startDownload,
 * which asks for storage permission and runs DownloadPresenter. The DownloadView callbacks then
 * report the saved file and share it when isShare was set by the pressed button. Both paths use
 * the same pdfUrl and fileName.
 */
package com.zalvibex.studentapp.ui.widget.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telbelix.student.network.download.DownloadModel;
import com.telbelix.student.network.download.DownloadPresenter;
import com.telbelix.student.network.download.DownloadView;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.message.AndroidBug5497Workaroundss;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityPdfPreviewBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ShareUtils;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class PdfSharePreviewActivity extends BaseMvpActivity<BasePresenter, ActivityPdfPreviewBinding> implements DownloadFile.Listener, DownloadView {
    private static final String TAG = "pdf";
    private PDFPagerAdapter adapter;
    /**
     * Created in initUi. Constructing it starts the preview download.
     */
    private RemotePDFVerticalViewPager remotePDFViewPager;
    private String pdfUrl = "";
    private DownloadPresenter mDownloadPresenter;
    private String fileName;
    /**
     * Holds the presenter's download subscriptions. Clearing it in onDestroy disposes any running
     * download so it no longer calls back into this destroyed activity.
     */
    private CompositeDisposable disposables;
    /**
     * Set by onClick before each download and read when the download ends to decide whether to
     * share.
     */
    private boolean isShare = true;//true 下载后分享 false 仅保存到本地
    /**
     * Read from the "intent.type" extra and 0 when absent. Any value other than 1 hides the share
     * button and blanks the download text.
     */
    private int shareType;//1 显示下载和分享按钮
    private String title;
    /**
     * @param pdfUrl  地址
     * @param title   Toolbar title
     * @param isShare 1 显示右上角下载按钮和分享按钮，其他值不显示
     */
    public static void start(Context context, String pdfUrl, int isShare, String title) {
        Intent i = new Intent(context, PdfSharePreviewActivity.class);
        i.putExtra("pdfUrl", pdfUrl);
        // The int argument named isShare is stored under "intent.type" and read back into
        // shareType, not into isShare.
        i.putExtra("intent.type", isShare);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter is used. Downloads go through mDownloadPresenter, which initUi
        // creates.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return "打印预览";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void initUi() {
        // The presenter and the disposable container must exist before any button can reach
        // startDownload.
        mDownloadPresenter = new DownloadPresenter(new DownloadModel(), this);
        disposables = new CompositeDisposable();
        AndroidBug5497Workaroundss.assistActivity(this);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // The last URL path segment serves as the saved file's name for both buttons.
        fileName = getFileName(pdfUrl);
        shareType = getIntent().getIntExtra("intent.type", 0);
        title = getIntent().getStringExtra("title");
        // The pager reports to this activity's onSuccess, onFailure and onProgressUpdate.
        remotePDFViewPager = new RemotePDFVerticalViewPager(this, pdfUrl, this);
        mBinding.includeToolbar.toolbarRight.setText(shareType == 1 ? "下载PDF" : "");
        mBinding.navWxShare.setVisibility(shareType == 1 ? View.VISIBLE : View.GONE);
        mBinding.includeToolbar.toolbarRight.setTextColor(getResources().getColor(R.color.color_00b277,null));
        mBinding.includeToolbar.toolbarTitle.setText(title);
        mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
        // The dialog stays up until onSuccess, onFailure or onProgressUpdate dismisses it.
        showWaitingDialog(mContext,"加载中");
    }

    /**
     * An empty or null URL shows a toast and asks for no permission. Otherwise the file is written
     * to getDownloadPath(mContext, fileName), which is the download folder with fileName as the
     * last segment.
     */
    public void startDownload(final String url, final String fileName) {
        if (TextUtils.isEmpty(url)){
            ToastUtils.show(mContext,"PDF链接为空");
            return;
        }
        PerMissionUtils.openStoragePermission(mContext, "是否开启存储权限，确保文件成功下载到本地？", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                showWaitingDialog(mContext,"正在下载");
                final String filePath = getDownloadPath(mContext, fileName);
                // Added to the container so onDestroy can dispose it.
                disposables.add(mDownloadPresenter.startDownload(url, filePath, fileName));
            }

            @Override
            public void unOpen(String ms) {
                Toast.makeText(mContext, ms, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both buttons run the same download. They differ only in whether the finished file is
        // shared.
        switch (view.getId()) {
            case R.id.frame_toolbar_right:
                isShare = false;
                startDownload(pdfUrl, fileName);
                break;
            case R.id.navWxShare:
                isShare = true;
                startDownload(pdfUrl, fileName);
                break;
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the name extracted from the URL, the same name the pager used for
        // its cache file.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
        mBinding.navContent.setVisibility(View.VISIBLE);
        updateSuccessLayout();
    }

    /**
     * Called after success, with onFailure repeating the same steps. Adding a view that already
     * has a parent throws, so the container is emptied before the pager is added.
     */
    public void updateSuccessLayout() {
        dismissWaitingDialog();
        mBinding.pdfView.removeAllViewsInLayout();
        mBinding.pdfView.addView(remotePDFViewPager
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onFailure(Exception e) {
        // Shows the empty state with a failure message but still attaches the pager.
        dismissWaitingDialog();
        mBinding.navContent.setVisibility(View.GONE);
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.includeNotData.tvNotDataTips.setText("加载失败");
        mBinding.pdfView.removeAllViewsInLayout();
        mBinding.pdfView.addView(remotePDFViewPager
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Each update hides the content and puts the progress text in the empty-state view.
        // Integer division shows whole megabytes, so 1572864 of 5242880 bytes reads "加载中1 / 5M".
        dismissWaitingDialog();
        mBinding.navContent.setVisibility(View.GONE);
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.includeNotData.tvNotDataTips.setText("加载中" + progress / 1024 / 1024 + " / " + total / 1024 / 1024 + "M");
    }

    /**
     * 下载文件失败
     *
     * @param throwable 下载失败消息
     */
    @Override
    public void onDownloadFailed(String throwable) {
        // A failed save is only logged, and the user sees no message.
        Log.d(TAG, "下载失败" + throwable);
        dismissWaitingDialog();
    }

    /**
     * 下载进度实时更新
     */
    @Override
    public void onDownloadProgress(float fileCount, float downCount) {
        Log.d(TAG, "下载进度  当前：" + fileCount + "   总：" + downCount);
    }

    /**
     * 文件已存在
     *
     * @param filePath 文件存储位置
     */
    @Override
    public void onFileExists(String filePath) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, "文件存在");
        final String result = getDownloadPath(mContext, filePath);
        File newFile = new File(result, filePath);
        // Shares only when the share button started this download. The toolbar button only saves.
        if (isShare) {
            ShareUtils.shareFile(mContext, filePath, newFile.getAbsolutePath());
        }
    }

    /**
     * 下载成功  获取的BYTE流
     */
    @Override
    public void onDownloadAndSaveSuccess(byte[] bytes) {
    }

    /**
     * 下载成功  保存成功
     */
    @Override
    public void onDownloadAndSaveSuccess(String filePath) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, "下载成功");
        final String result = getDownloadPath(mContext, filePath);
        final File newFile = new File(result, filePath);
        FileUtil.extractFileNameFromURL(newFile.getAbsolutePath());
        Uri uri = Uri.fromFile(newFile);
        // The media scanner broadcast lets other apps find the new file.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        if (isShare) {
            ShareUtils.shareFile(mContext, filePath, newFile.getAbsolutePath());
        }
    }

    /**
     * Uses the public Downloads folder when external storage is mounted, and the app's private
     * files folder otherwise. For "a.pdf" it returns "<Downloads>/a.pdf". The argument becomes the
     * last path segment.
     */
    public String getDownloadPath(Context context, String dirName) {
        String result = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            result = sdcardDir.getPath() + '/' + dirName;
        } else {
            File cacheDir = context.getFilesDir();
            result = cacheDir.getPath() + '/' + dirName;
        }
        return result;
    }

    /**
     * For "/files/report.pdf" this returns "report.pdf". A URL with no path gives null. A null URL
     * makes Uri.parse throw, and the current time in milliseconds is used instead.
     */
    public String getFileName(String url) {
        String lastName = "";
        try {
            lastName = Uri.parse(url).getLastPathSegment();
        } catch (Exception e) {
            e.printStackTrace();
            lastName = System.currentTimeMillis() + "";
        }
        return lastName;
    }
}
