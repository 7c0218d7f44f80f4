/*
 * Lists the practice exam records of one order and opens trajectory playback for a tapped row,
 * fetching and unpacking the trace data first when it is not on disk. initData reads the order
 * code and track id from the launching intent, and requestData fetches a TrajectoryDataBean whose
 * content field holds the record list as a JSON string, which handleData parses into the adapter.
 * A tap on a row's trajectory button first asks for storage permission, then looks for that
 * record's trace file under TRAINTERMINAL_DIR. When the file is missing, handleFile falls back to
 * the order's zip, extracting it or downloading it from the bean's tracks. orderId and
 * trajectoryDataBean are shared by these steps, so downloadFile relies on requestData having
 * stored the bean.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.RealCarPracticeRecordsAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.luck.ExamRecord;
import com.zalvibex.studentapp.entity.luck.TrajectoryDataBean;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DownloadUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.ZipUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 实车考试列表 练习结果
 */
public class RealCarPracticeRecordsActivity extends BaseActivity {
    /**
     * Prefixed directly, with no separator, to every message this screen logs.
     */
    private static final String TAG = "RealCarPracticeRecordsActivity";
    /**
     * Intent extra key for the tapped ExamRecord handed to LuckTrajectoryActivity; passing it
     * through putExtra means ExamRecord must be Serializable or Parcelable.
     */
    public static final String EXAM_RECORD = "ExamRecord";
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;

    private RealCarPracticeRecordsAdapter mAdapter;
    private int pageNum = 1;
    /**
     * Trace file path of the most recently tapped row. It is set in the click handler.
     */
    private String fileName = null;
    /**
     * True only while upZipFile runs from the download callback, so a trace file still missing
     * after a fresh download shows a toast instead of starting another download and looping.
     */
    private boolean unzipAfterDownload = false;
    /**
     * Order code from the launching intent; it is sent to the API and also names the shared
     * archive orderId.zip.
     */
    private String orderId;
    private String mTrackID;
    /**
     * The list most recently parsed from the response content, also held by the adapter.
     */
    private List<ExamRecord> record;
    /**
     * Created on the first download and reused for later ones.
     */
    private DownloadUtils downloadUtils;
    /**
     * Latest API response: getContent() supplies the record list and getTracks() the download
     * source used by downloadFile.
     */
    private TrajectoryDataBean trajectoryDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the views up
        // inside it.
        setContentView(R.layout.activity_realcar_practice_records);
        ButterKnife.bind(this);
        // initView runs first so the adapter exists before handleData hands it the parsed records.
        initView();
        initData();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        tvNotDatTips.setText("暂无练习记录");
        initAppTitleBar();
        mAdapter = new RealCarPracticeRecordsAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // The child-click listener only fires for views registered here, so only the trajectory
        // button reacts.
        mAdapter.addChildClickViewIds(R.id.btnTrajectory);
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                PerMissionUtils.openStoragePermission(mContext, "驾考助手正在申请“存储权限”权限, 用于练习轨迹下载", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        ExamRecord record = (ExamRecord) adapter.getData().get(position);
                        // The trace file is resolved relative to TRAINTERMINAL_DIR, the same
                        // directory the order zip is extracted into.
                        fileName = Constant.TRAINTERMINAL_DIR + File.separator + record.getTraceFile();
                        final File file = new File(fileName);
                        // isFile() is false both when the path is absent and when it is a
                        // directory; both cases go to handleFile.
                        if (file.isFile()) {
                            // A zero-length trace file is treated as a record without trajectory
                            // data, and no playback is opened.
                            if (file.length() <= 0) {
                                ToastUtils.show(mContext, "无轨迹数据");
                                return;
                            }
                            Intent intent = new Intent(mContext, LuckTrajectoryActivity.class);
                            intent.putExtra(EXAM_RECORD, record);
                            mContext.startActivity(intent);
                        } else {
                            // 文件不存在
                            handleFile(record);
                        }
                    }

                    @Override
                    public void unOpen(String permissionDesc) {
                        ToastUtils.show(mContext, permissionDesc);
                    }
                }));
    }

    /**
     * 轨迹文件不存在的处理
     *
     * @param record 考试记录
     */
    private void handleFile(ExamRecord record) {
        // The archive is named per order, not per record, so every row of this screen shares one
        // zip; once it exists, other rows are served by extracting it again rather than
        // downloading.
        String zipfileName = Constant.TRAINTERMINAL_DIR + File.separator + orderId + ".zip";
        final File file2 = new File(zipfileName);
        if (file2.isFile()) {
            upZipFile(record);
        } else {
            // 文件不存在，去重新下载
            downloadFile(record);
        }
    }

    /**
     * Extracts the order zip into TRAINTERMINAL_DIR and opens the trajectory if the tapped
     * record's trace file now exists and is non-empty. If the zip is absent this does nothing. If
     * extraction yields no trace file, it downloads the archive again unless it was just downloaded.
     */
    private void upZipFile(ExamRecord record) {
        String zipfileName = Constant.TRAINTERMINAL_DIR + File.separator + orderId + ".zip";
        String root = Constant.TRAINTERMINAL_DIR;
        File zipFile = new File(zipfileName);
        if (zipFile.isFile()) {
            try {
                // Extracting into the same root lets the trace path built below find the unpacked
                // file.
                ZipUtils.upZipFile(zipFile, root);
                // The trace file path is derived from the record argument.
                final File file3 = new File(Constant.TRAINTERMINAL_DIR + File.separator + record.getTraceFile());
                if (file3.isFile()) {
                    if (file3.length() <= 0) {
                        ToastUtils.show(mContext, "无轨迹数据");
                        return;
                    }
                    Intent intent = new Intent(mContext, LuckTrajectoryActivity.class);
                    intent.putExtra(EXAM_RECORD, record);
                    mContext.startActivity(intent);
                } else if (unzipAfterDownload) {
                    ToastUtils.show(mContext, "无轨迹数据");
                } else {
                    downloadFile(record);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(mContext, "下载失败");
            }
        }
    }

    /**
     * Downloads the order's tracks into orderId.zip, registers the file with the system Downloads
     * list, then extracts it with unzipAfterDownload set so that a missing trace cannot start a
     * second download.
     */
    private void downloadFile(ExamRecord record) {
        if (downloadUtils == null) {
            downloadUtils = new DownloadUtils();
        }
        String filepath = Constant.TRAINTERMINAL_DIR + File.separator + orderId + ".zip";
        // The callback's own path argument is ignored; the locally built filepath is used for
        // registration and extraction.
        downloadUtils.downloadFile(mContext, trajectoryDataBean.getTracks(), filepath, false, (isSuccess, filePath) -> {
            if (isSuccess) {
                try {
                    File file = new File(filepath);
                    DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                    // Adds the finished zip to the system Downloads list with media scanning
                    // allowed and no notification shown.
                    downloadManager.addCompletedDownload(file.getName(), file.getName(), true, "application/zip", file.getAbsolutePath(), file.length(), false);
                    unzipAfterDownload = true;
                    try {
                        upZipFile(record);
                    } finally {
                        unzipAfterDownload = false;
                    }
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

    private void initData() {
        // The keys match what TerminalConsumptionRecordsActivity puts; either value may be null,
        // since that screen only refuses a row when both are empty.
        orderId = getIntent().getStringExtra("orderCode");
        mTrackID = getIntent().getStringExtra("mTrackID");
        requestData();
    }

    private void requestData() {
        Api.getInstance().getTerminalTrack(orderId, mTrackID, new RequestCallback<TrajectoryDataBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "加载中...");
            }

            @Override
            public void onSuccess(String message, TrajectoryDataBean data) {
                MyLog.d(TAG + message);
                dismissWaitingDialog();
                // Stored before the emptiness check, so even an empty response replaces any
                // earlier bean.
                trajectoryDataBean = data;
                // A null bean or blank content is routed to onFailed, which shows the empty-state
                // view instead of the list.
                if (data == null || TextUtils.isEmpty(data.getContent())) {
                    onFailed("暂无数据");
                    return;
                }
                llNotData.setVisibility(View.GONE);
                mRecycler.setVisibility(View.VISIBLE);
                handleData();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                llNotData.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
                MyLog.d(TAG + message);
            }

            @Override
            public Type getType() {
                // The TypeToken describes the whole BaseApiEntity envelope so the callback can
                // parse the response and pass its data part to onSuccess.
                return new TypeToken<BaseApiEntity<TrajectoryDataBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 处理数据
     */
    private void handleData() {
        // The content field is itself a JSON array string of ExamRecord, so it needs this second
        // parse after the envelope has been decoded.
        record = new Gson().fromJson(trajectoryDataBean.getContent(), new TypeToken<List<ExamRecord>>() {
        }.getType());
        // setNewInstance replaces the adapter's data with this list rather than appending to it.
        mAdapter.setNewInstance(record);
    }
}
