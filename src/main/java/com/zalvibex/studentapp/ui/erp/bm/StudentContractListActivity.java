/*
 * Lists the student's enrolment contracts and lets the student open one as a PDF or download it to
 * local storage. initData loads the list with an empty request map, and pull-to-refresh and the
 * refresh_contract_list event load it again. Tapping a row opens RemotePDFActivity. Tapping the
 * status view of a row whose contractStatus is 2 asks for storage permission, then downloads the
 * PDF. A filled list goes to the adapter, while an error or an empty list shows the no-data view
 * with a message.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.StudentContractListAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivityStudentContractListBinding;
import com.zalvibex.studentapp.entity.erp.StudentBmContractData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.pdf.RemotePDFActivity;
import com.zalvibex.studentapp.utils.DownloadUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.utils.FileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class StudentContractListActivity extends BaseBindingActivity<ActivityStudentContractListBinding> {
    private StudentContractListAdapter mAdapter;

    private DownloadUtils downloadUtils;
    /**
     * Target path of the latest permitted download tap, overwritten each time.
     */
    private String fileName = null;

    @Override
    protected int initContentView() {
        return R.layout.activity_student_contract_list;
    }

    @Override
    protected void initUi() {
        initAppTitleBar();
        mAdapter = new StudentContractListAdapter();
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed by this delayed call rather than by the request
            // callbacks, so it does not wait for the response.
            mBinding.includeRecycler.mRefresh.finishRefresh(3000);
            onRequestData();
        });
        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RemotePDFActivity.start(mContext, mAdapter.getItem(position).contractUrl, mAdapter.getItem(position));
        });
        // The status view must be registered as a child click view, or the child click listener
        // below never fires for it.
        mAdapter.addChildClickViewIds(R.id.tvStatus);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StudentBmContractData item = mAdapter.getItem(position);
            if (view.getId() == R.id.tvStatus) {
                downloadFile(item);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void downloadFile(StudentBmContractData data) {
        // Only contracts with status 2 are downloadable, and taps on rows with any other status do
        // nothing.
        if (data.contractStatus != 2) {
            return;
        }
        PerMissionUtils.openStoragePermission(mContext, "示例助手正在申请“存储权限”权限, 用于合同下载", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // The file is named after the contract code. For example, code C01 becomes C01.pdf
                // in the download directory, so a second tap finds the existing file and only
                // shows a toast.
                fileName = FileUtil.getDownloadPath(mContext, "示例助手") + File.separator + data.code + ".pdf";
                final String path = fileName;
                if (new File(fileName).isFile()) {
                    ToastUtils.show(mContext, "该文件已经下载");
                } else {
                    // Created on first use and reused for later downloads.
                    if (downloadUtils == null) {
                        downloadUtils = new DownloadUtils();
                    }
                    // The completion callback uses the path captured for this download.
                    downloadUtils.downloadFile(mContext, data.contractUrl, fileName, false, (isCompleted, message) -> {
                        if (isCompleted) {
                            try {
                                // The finished file is passed to FileUtil.updateFile, and any
                                // exception there is caught and shown as the failure toast.
                                FileUtil.updateFile(mContext, path);
                                ToastUtils.show(mContext, "下载成功");
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.show(mContext, "下载失败");
                            }
                        } else {
                            ToastUtils.show(mContext, "下载失败");
                        }
                    });
                }
            }

            @Override
            public void unOpen(String message) {
                // Permission was refused, so the helper's message is shown and nothing is
                // downloaded.
                ToastUtils.show(mContext, message);
            }
        });
    }

    @Override
    protected void initData() {
        onRequestData();
    }

    private void onRequestData() {
        HashMap<String, Object> param = new HashMap<>();
        Api.getInstance().onRequestStudentBmContractData(param, new RequestCallback<List<StudentBmContractData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String code, List<StudentBmContractData> data) {
                dismissWaitingDialog();
                // A null or empty list goes through onFailed with the 暂无合同 message, so it shows
                // the same empty state as a request error.
                if (data != null && data.size() > 0) {
                    mBinding.includeRecycler.mRecycler.setVisibility(View.VISIBLE);
                    mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.GONE);
                    mAdapter.setNewInstance(data);
                } else {
                    onFailed("暂无合同");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                // Hides the list and shows the no-data view with the given message.
                mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);
                mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(msg);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<StudentBmContractData>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
        // Empty events are ignored, and only refresh_contract_list triggers a reload.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (event.equals("refresh_contract_list")) {
            onRequestData();
        }
    }
}
