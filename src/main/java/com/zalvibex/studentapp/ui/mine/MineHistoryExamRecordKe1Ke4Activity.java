/*
 * Shows one subject's past exam results as a paged list and sends each row's two buttons to
 * practice screens. The subject comes from the "subject" intent extra. onCreate binds the views,
 * then initView wires the adapter, pull-to-refresh and load-more listeners, and only then does
 * initData read the subject and make the first request. Every fetch goes through requestData, and
 * its callback decides between replacing and appending rows from the shared mPageNum:
 * pull-to-refresh resets it to 1 and load-more raises it. lastList holds the most recent page
 * received, so that a repeated page ends loading instead of duplicating rows.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineHistoryExamRecordKe1Ke4Adapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4RecordBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.CheatsBeforeExamsActivity;
import com.zalvibex.studentapp.ui.home.ErrorAndSaveQuestionActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.List;

public class MineHistoryExamRecordKe1Ke4Activity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_history_exam)
    RecyclerView rvHistoryExam;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MineHistoryExamRecordKe1Ke4Adapter mAdapter;

    /**
     * Subject is sent with every request and every button action. initData overwrites the default
     * of 1 with the intent extra, or with -1 when the extra is absent.
     */
    private int Subject = 1;
    /**
     * mPageNum is the 1-based page to fetch next. A value of 1 tells the callback to replace the
     * list rather than append to it.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;

    /**
     * lastList is the page last delivered, whether first or later. It is compared with the next
     * later page to detect a server that keeps returning the same rows.
     */
    private List<HistoryExamRecordKe1Ke4RecordBean> lastList;

    private static final String TAG = "MineHistoryExamRecordKe1Ke4Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_history_exam_record_ke1_ke4);
        // Binding has to come before initView, which writes to the bound views at once.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initAppTitleBar();

        tvNotDatTips.setText("你还没有成绩记录");

        rvHistoryExam.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineHistoryExamRecordKe1Ke4Adapter();

        refresh.setOnRefreshListener(this);

        // Load-more starts switched off. The preload number of 1 asks for the next page when one
        // item is left below the visible rows, and it reaches onLoadMore below.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        rvHistoryExam.setAdapter(mAdapter);
        // Only the registered ids are passed to the child-click listener. Taps elsewhere in a row
        // are not handled here.
        mAdapter.addChildClickViewIds(R.id.tvErrQuestion, R.id.tvPromote);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which holds the replaced first page
            // plus any appended pages.
            HistoryExamRecordKe1Ke4RecordBean item = (HistoryExamRecordKe1Ke4RecordBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tvErrQuestion://错题解析
                    // Below 90, the wrong answers of this exam are opened. At 90 or above, the
                    // general error-question screen for the subject opens with mode 2.
                    if (item.getScore() < 90) {
                        List<UserAnswer> answer = item.getAnswer();
                        StringBuilder ids = new StringBuilder();
                        for (UserAnswer bean : answer) {
                            // Only answered and wrong questions are collected, so unanswered ones
                            // are skipped. Answers with IDs 5 and 9 wrong build "5,9", because the
                            // comma is added only once the builder is non-empty.
                            if (bean.isAnswered() && !bean.Result) {
                                ids.append(TextUtils.isEmpty(ids.toString()) ? "" : ",");
                                ids.append(bean.ID);
                            }
                        }
                        String idStr = ids.toString();
                        // If nothing was answered wrong, a toast is shown and nothing is opened.
                        if (TextUtils.isEmpty(idStr)) {
                            showToast("当前考试没有错题");
                            return;
                        }
                        // The practice time, turned into a string, and the id list select this
                        // exam's errors. On success the returned bundle opens
                        // QuestionSheetActivity.
                        AppCaches.getInstance().getModeRecordRequestSheetBundleForIds(
                                Subject,
                                "ExamErrors",
                                item.getPracticeTime() + "",
                                idStr,
                                new AsynOperationListener<RequestSheetBundle>() {
                                    @Override
                                    public void onStart() {
                                        showWaitingDialog(mContext, "正在加载数据...");
                                    }

                                    @Override
                                    public void onFinish(boolean success, String message, RequestSheetBundle message2) {
                                        dismissWaitingDialog();
                                        // The message is shown as a toast on success as well as on
                                        // failure.
                                        showToast(message);
                                        if (success) {
                                            Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                                            intent.putExtra("RequestSheetBundle", message2);
                                            mContext.startActivity(intent);
                                        }
                                    }
                                });
                    } else {
                        ErrorAndSaveQuestionActivity.start(
                                mContext,
                                Subject,
                                2);
                    }
                    break;
                case R.id.tvPromote://成绩提升
                    // A non-VIP user is sent to the VIP page and goes no further.
                    if (!isOpenVip()) {
                        BrowserActivity.startIntentOpenVip(mContext);
                        return;
                    }
                    // Any score except 100 loads the "Simplify" question sheet. A full score opens
                    // the pre-exam tips screen instead.
                    if (item.getScore() != 100) {
                        AppCaches.getInstance().getModeRecordRequestSheetBundle(
                                Subject,
                                "Simplify",
                                "",
                                new AsynOperationListener<RequestSheetBundle>() {
                                    @Override
                                    public void onStart() {
                                        showWaitingDialog(mContext, "正在请求数据，请稍后...");
                                    }

                                    @Override
                                    public void onFinish(boolean success, String message, RequestSheetBundle message2) {
                                        dismissWaitingDialog();
                                        // This path opens the sheet only when the bundle is
                                        // non-null and toasts the message otherwise.
                                        if (success && message2 != null) {
                                            Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                                            intent.putExtra("RequestSheetBundle", message2);
                                            mContext.startActivity(intent);
                                        } else {
                                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else {
                        CheatsBeforeExamsActivity.start(mContext, Subject);
                    }
                    break;
            }
        });
    }

    private void initData() {
        Subject = getIntent().getIntExtra("subject", -1);
        // With no subject in the intent, nothing is requested, so the list stays empty and no row
        // buttons can be tapped.
        if (Subject == -1) return;
        requestData();
    }

    private void requestData() {
        // A waiting dialog is shown when the request starts, and both outcomes dismiss it.
        Api.getInstance()
                .getHistoryExamKe1Ke4ResData(Subject, mPageNum, mPageSize, new RequestCallback<List<HistoryExamRecordKe1Ke4RecordBean>>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "获取数据");
                    }

                    @Override
                    public void onSuccess(String msg, List<HistoryExamRecordKe1Ke4RecordBean> data) {
                        MyLog.d(TAG + msg);
                        dismissWaitingDialog();
                        // The first page closes the refresh header. Rows toggle the list into
                        // view; an empty or null result shows the empty-state layout and keeps the
                        // old adapter data behind it.
                        if (mPageNum == 1) {
                            refresh.finishRefresh();
                            if (data != null && data.size() > 0) {
                                rvHistoryExam.setVisibility(View.VISIBLE);
                                llNotData.setVisibility(View.GONE);
                                lastList = data;
                                mAdapter.setNewInstance(data);
                            } else {
                                rvHistoryExam.setVisibility(View.GONE);
                                llNotData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A later page equal to lastList is taken as the end. It returns
                            // before appending, so the short-page check below is skipped.
                            if (CollectionUtils.equals(lastList, data)) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            lastList = data;
                            mAdapter.addData(data);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // A page under 10 rows, or null, marks the end of the data and keeps the
                        // end footer shown. A first page of 7 rows ends loading at once, while a
                        // full page of 10 leaves it open.
                        if (data == null || data.size() < 10) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failure hides the dialog. A pending pull-to-refresh is closed by the
                        // 3-second limit set in onRefresh, and the rows already shown stay. A
                        // failed later page marks the footer as failed and steps the page back.
                        dismissWaitingDialog();
                        if (mPageNum > 1) {
                            mPageNum--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        MyLog.d(TAG + msg);
                    }

                    @Override
                    public Type getType() {
                        // The anonymous TypeToken subclass keeps the full generic type through
                        // erasure, so both the BaseApiEntity wrapper and the list elements can be
                        // parsed.
                        return new TypeToken<BaseApiEntity<List<HistoryExamRecordKe1Ke4RecordBean>>>() {
                        }.getType();
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request and lowered again if the request fails.
        mPageNum++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page to 1 makes the callback replace the rows instead of appending them.
        mPageNum = 1;
        requestData();
        // The success path also closes the header, so whichever comes first ends the refresh
        // animation.
        refresh.finishRefresh(3000);
    }
}
