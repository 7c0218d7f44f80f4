/*
 * Shows exam-history figures, a recent-records list and a line chart for one subject, which comes
 * from the fragment arguments. Subjects 1 and 4 use one API call and adapter, and every other
 * subject uses a second call and adapter. The view is set up in onViewCreated, but data is only
 * requested when an EventBus event arrives in refreshData or updateData. A failure, a null
 * response or a false refresh flag switches the screen to the "-" placeholders and the no-data
 * views. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineKe1Ke4HistoryExamRecordDateAdapter;
import com.zalvibex.studentapp.adapter.MineKe2Ke3HistoryExamRecordDateAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.user.HistoryExamKe2Ke3RecordBean;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4ProgressBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.backplayexam.TerminalConsumptionRecordsActivity;
import com.zalvibex.studentapp.utils.ChartUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.widget.UpDownTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearningFragment extends BaseFragment {
    private final String TAG = "LearningFragment";
    @BindView(R.id.tvNumberOfPasses)
    UpDownTextView tvNumberOfPasses;
    @BindView(R.id.tvNumberOfSimula)
    UpDownTextView tvNumberOfSimula;
    @BindView(R.id.tvPassingRate)
    UpDownTextView tvPassingRate;
    @BindView(R.id.llLearningNoData)
    LinearLayout llLearningNoData;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tvHistoryNoData)
    TextView tvHistoryNoData;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private MineKe1Ke4HistoryExamRecordDateAdapter mMineKe1Ke4HistoryExamRecordAdapter;
    private MineKe2Ke3HistoryExamRecordDateAdapter mMineKe2Ke3HistoryExamRecordAdapter;
    /**
     * Replaced in initData by the "subject" argument. It becomes -1 when the argument is absent,
     * and then requestData does nothing.
     */
    private int subject = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ke1_ke4_lerrning, container, false);
        // A view can have only one parent, so the inflated view is detached from any parent before
        // it is returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids registering twice when the view is created again, because EventBus
        // rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // initData must run before initView, because the adapter choice in initView depends on
        // subject.
        initData();
        initView(view);
    }

    private void initData() {
        //接收传入的科目参数
        Bundle bundle = getArguments();
        // Needs the fragment to have been given an arguments Bundle. A missing key yields -1.
        subject = bundle.getInt("subject", -1);
    }

    private void initView(View view) {
        // Turns off vertical scrolling for this list.
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both adapters are built, but only the one matching the subject is attached. Subject -1
        // falls into the second branch.
        mMineKe1Ke4HistoryExamRecordAdapter = new MineKe1Ke4HistoryExamRecordDateAdapter(subject);
        mMineKe2Ke3HistoryExamRecordAdapter = new MineKe2Ke3HistoryExamRecordDateAdapter();
        if (subject == 1 || subject == 4) {
            mRecycler.setAdapter(mMineKe1Ke4HistoryExamRecordAdapter);
        } else {
            mRecycler.setAdapter(mMineKe2Ke3HistoryExamRecordAdapter);
        }

    }

    private void requestData() {
        if (subject == -1)
            return;
        if (subject == 1 || subject == 4) {
            // The label under the count shows "模考次数" for subjects 1 and 4, and "练习次数" in the other
            // branch.
            tvNumberOfSimula.getDownTextView().setText("模考次数");
            Api.getInstance().getHistoryExamKe1Ke4ScheduleData(subject, new RequestCallback<HistoryExamRecordKe1Ke4ProgressBean>() {
                @Override
                public void onStart() {
                    showWaitingDialog(mContext, "获取数据");
                }

                @Override
                public void onSuccess(String apiName, HistoryExamRecordKe1Ke4ProgressBean historyExamBean) {
                    MyLog.d(TAG + apiName);
                    dismissWaitingDialog();
                    if (historyExamBean != null) {
                        tvNumberOfPasses.getUpTextView().setText(historyExamBean.getPassNum() + "");
                        tvNumberOfSimula.getUpTextView().setText(historyExamBean.getExamNum() + "");
                        tvPassingRate.getUpTextView().setText(historyExamBean.getPercent());
                        lineChart.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.VISIBLE);
                        llLearningNoData.setVisibility(View.GONE);
                        tvHistoryNoData.setVisibility(View.GONE);
                        // The rows are replaced only when countList is present. Otherwise the
                        // earlier rows stay.
                        if (historyExamBean.getCountList() != null)
                            mMineKe1Ke4HistoryExamRecordAdapter.setNewInstance(historyExamBean.getCountList());
                        List<HistoryExamRecordKe1Ke4ProgressBean.MoreListbean> lineList = new ArrayList<>();
                        // The chart is only redrawn when moreList is present. The caller clears it
                        // before requesting.
                        if (historyExamBean.getMoreList() != null) {
                            lineList.addAll(historyExamBean.getMoreList());
                            ChartUtils.setLineHistoryExamKe1Ke4Data(mContext, lineChart, lineList);
                        }

                    } else {
                        // A null body is handled as a failure. The empty api name means only TAG
                        // is logged.
                        onFailed("");
                    }
                }

                @Override
                public void onFailed(String apiName) {
                    tvNumberOfPasses.getUpTextView().setText("-");
                    tvNumberOfSimula.getUpTextView().setText("-");
                    tvPassingRate.getUpTextView().setText("-");
                    mRecycler.setVisibility(View.GONE);
                    tvHistoryNoData.setVisibility(View.VISIBLE);
                    lineChart.setVisibility(View.GONE);
                    llLearningNoData.setVisibility(View.VISIBLE);
                    dismissWaitingDialog();
                    MyLog.d(TAG + apiName);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<HistoryExamRecordKe1Ke4ProgressBean>>() {
                    }.getType();
                }
            });
        } else {
            tvNumberOfSimula.getDownTextView().setText("练习次数");
            Api.getInstance().getHistoryExamKe2Ke3RecordData(subject, new RequestCallback<HistoryExamKe2Ke3RecordBean>() {
                @Override
                public void onStart() {
                    showWaitingDialog(mContext, "获取数据");
                }

                @Override
                public void onSuccess(String apiName, HistoryExamKe2Ke3RecordBean historyExamBean) {
                    MyLog.d(TAG + apiName);
                    dismissWaitingDialog();
                    if (historyExamBean != null) {
                        // Expects getOverView() to be non-null whenever the bean is.
                        tvNumberOfPasses.getUpTextView().setText(historyExamBean.getOverView().getPass() + "");
                        tvNumberOfSimula.getUpTextView().setText(historyExamBean.getOverView().getCount() + "");
                        tvPassingRate.getUpTextView().setText(historyExamBean.getOverView().getRate());
                        lineChart.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.VISIBLE);
                        llLearningNoData.setVisibility(View.GONE);
                        tvHistoryNoData.setVisibility(View.GONE);
                        if (historyExamBean.getNearRecords() != null) {
                            // Reverses the bean's own list in place before handing it to the
                            // adapter. For example, [a, b, c] is shown as [c, b, a].
                            Collections.reverse(historyExamBean.getNearRecords());
                            mMineKe2Ke3HistoryExamRecordAdapter.setNewInstance(historyExamBean.getNearRecords());

                        }

                        List<HistoryExamKe2Ke3RecordBean.NearScorebean> lineList = new ArrayList<>();
                        if (historyExamBean.getNearScore() != null) {
                            // The chart gets at most the first 10 scores. For example, 14 scores
                            // give a copy of items 0 to 9.
                            if (historyExamBean.getNearScore().size() > 10) {
                                lineList.addAll(historyExamBean.getNearScore().subList(0, 10));
                            } else
                                lineList.addAll(historyExamBean.getNearScore());

                            ChartUtils.setLineHistoryExamKe2Ke3Data(mContext, lineChart, lineList);
                        }
                    } else {
                        // Unlike the other branch, a null body here goes to notData. notData also
                        // clears the chart.
                        notData();
                    }
                }

                @Override
                public void onFailed(String apiName) {
                    notData();
                    dismissWaitingDialog();
                    MyLog.d(TAG + apiName);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<HistoryExamKe2Ke3RecordBean>>() {
                    }.getType();
                }
            });
        }
    }

    @OnClick({R.id.llLearningNoData, R.id.tvHistoryNoData, R.id.tvMore})
    public void onClick(View view) {
        // Only tvMore opens a screen. Clicks on the two no-data views reach this method but do
        // nothing.
        if (view.getId() == R.id.tvMore) {
            Intent intent = new Intent();
            switch (subject) {
                case 1:
                case 4:
                    intent.setClass(mContext, MineHistoryExamRecordKe1Ke4Activity.class);
                    // The chosen screen receives the same "subject" extra that this fragment was
                    // created with.
                    intent.putExtra("subject", subject);
                    break;
                case 2:
                case 3:
                    intent.setClass(mContext, TerminalConsumptionRecordsActivity.class);
                    intent.putExtra("subject", subject);
                    break;
                default:
                    break;
            }
            startActivity(intent);
        }
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent msgEvent) {
        // A true flag resets the chart and reloads the data. A false flag shows the empty state
        // without making a request.
        if (msgEvent.isRefreshData()) {
            MyLog.e(TAG + msgEvent.isRefreshData());
            lineChart.clear();
            ChartUtils.initLineChart(lineChart);
            requestData();
        } else {
            notData();
        }

    }

    /**
     * Resets every figure to "-" and shows the no-data views. It makes no request and does not
     * touch the waiting dialog.
     */
    public void notData() {
        lineChart.clear();
        tvNumberOfPasses.getUpTextView().setText("-");
        tvNumberOfSimula.getUpTextView().setText("-");
        tvPassingRate.getUpTextView().setText("-");
        mRecycler.setVisibility(View.GONE);
        tvHistoryNoData.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        llLearningNoData.setVisibility(View.VISIBLE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventBusMessage.UpHistoryExamDateEvent upHistoryExamDateEvent) {
        MyLog.e(TAG + upHistoryExamDateEvent.isUpHistoryExamDate());
        if (upHistoryExamDateEvent.isUpHistoryExamDate()) {
            // This event only reloads subjects 1 and 4. For other subjects it is ignored.
            if (subject == 1 || subject == 4) {
                lineChart.clear();
                ChartUtils.initLineChart(lineChart);
                requestData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
