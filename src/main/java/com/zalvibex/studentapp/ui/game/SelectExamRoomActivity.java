/*
 * Lets the user pick an exam room for the game. It resolves a saved or default area, loads that
 * area's exam rooms page by page into a horizontal list, and on a tap stores the chosen area and
 * room in AppConfig before opening GameHomeActivity. Tapping the area row fetches the area list
 * once, caches it in mGameAreaDataList and shows SelectGameAreaDialog, whose callbacks return to
 * onSelectCity or onCloseGameAreaDialog. mPageNum and oldExamPlace are shared by
 * requestExamPlaceList, onLoadMore and onFailed; page 1 replaces the list while later pages append
 * to it.
 */
package com.zalvibex.studentapp.ui.game;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectExamRoomAdapter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.game.ExamRoomData;
import com.zalvibex.studentapp.entity.game.GameAreaData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.SelectGameAreaDialog;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectExamRoomActivity extends BaseGameActivity
        implements OnLoadMoreListener, SelectGameAreaDialog.SelectGameAreaListener {

    @BindView(R.id.tvAreaName)
    TextView tvAreaName;
    @BindView(R.id.mExamRoomRecycler)
    RecyclerView mExamRoomRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;

    private SelectExamRoomAdapter mAdapter;
    /**
     * Sent unchanged with every exam-room request together with mTrainType; nothing in this class
     * changes either value.
     */
    private int mSubject = 3;
    private String mTrainType = "C1";
    /**
     * Filled by initAreaData before the first request, replaced by onSelectCity, and written to
     * AppConfig only when a room is picked.
     */
    private String mAreaCode;
    private String mAreaName;
    /**
     * 1-based page for the next request: onLoadMore raises it before asking, onFailed lowers it
     * again after a failed later page, and onSelectCity resets it to 1.
     */
    private int mPageNum = 1;

    private SelectGameAreaDialog mSelectGameAreaDialog;
    private List<GameAreaData> mGameAreaDataList;
    /**
     * The most recent non-empty page received, compared with each later page to detect a repeated
     * response.
     */
    private List<ExamRoomData> oldExamPlace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_exam_room);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        mAdapter = new SelectExamRoomAdapter();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        imgNotData.setVisibility(View.INVISIBLE);
        // With a preload number of 1, onLoadMore fires once the list is within one item of its
        // end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mExamRoomRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mExamRoomRecycler.setAdapter(mAdapter);
        // A tap saves the current area and the chosen room under the game.* keys and posts
        // RestExamRoomData(true) on the default EventBus for any subscriber. It then opens
        // GameHomeActivity and finishes, so back does not return here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamRoomData data = (ExamRoomData) adapter.getData().get(position);
            AppConfig.getInstance().saveData("game.area.code", mAreaCode);
            AppConfig.getInstance().saveData("game.area.name", mAreaName);
            AppConfig.getInstance().saveData("game.ke3.exam.room.code", data.getCode());
            AppConfig.getInstance().saveData("game.ke3.exam.room.name", data.getName());
            EventBus.getDefault().post(new EventBusMessage.RestExamRoomData(true));
            startActivity(new Intent(mContext, GameHomeActivity.class));
            finish();
        });
    }

    private void initData() {
        // The area must be resolved first because requestExamPlaceList reads mAreaCode.
        initAreaData();
        requestExamPlaceList();
    }

    private void requestExamPlaceList() {
        Api.getInstance()
                .requestExamRoomList(mSubject,
                        mTrainType,
                        mAreaCode,
                        mPageNum,
                        new RequestCallback<List<ExamRoomData>>() {
                            @Override
                            public void onStart() {
                                showWaitingDialog(mContext, "获取考场列表");
                            }

                            @Override
                            public void onSuccess(String msg, List<ExamRoomData> data) {
                                dismissWaitingDialog();
                                // Page 1 either fills the list from scratch or swaps it for the
                                // empty view; an empty or null page 1 also clears oldExamPlace, so
                                // later pages are not compared against a stale list.
                                if (mPageNum == 1) {
                                    if (data != null && data.size() > 0) {
                                        oldExamPlace = data;
                                        mAdapter.setNewInstance(data);
                                        mExamRoomRecycler.setVisibility(View.VISIBLE);
                                        llNotData.setVisibility(View.GONE);
                                    } else {
                                        oldExamPlace = null;
                                        mExamRoomRecycler.setVisibility(View.GONE);
                                        llNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // When CollectionUtils.equals reports that a later page
                                    // matches the previous one, loading ends without appending
                                    // duplicates, and mPageNum stays raised.
                                    if (CollectionUtils.equals(oldExamPlace, data)) {
                                        mAdapter.getLoadMoreModule().loadMoreEnd(true);
                                        return;
                                    }
                                    oldExamPlace = data;
                                    mAdapter.addData(data);
                                    mAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // A page shorter than 6 rows is treated as the last one: a page of
                                // 4 ends load-more, while a full page of 6 leaves it open for
                                // another request.
                                if (data == null || data.size() < 6) {
                                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                dismissWaitingDialog();
                                // Only a page-1 failure replaces the list with the error text.
                                // Failures on later pages step the page back, mark the load as
                                // failed so it can be retried, and show a toast.
                                if (mPageNum == 1) {
                                    tvNotDatTips.setText(errorMsg);
                                    mExamRoomRecycler.setVisibility(View.GONE);
                                    llNotData.setVisibility(View.VISIBLE);
                                } else {
                                    // Stepping back makes the next onLoadMore ask for the same
                                    // page again: a failed page 3 leaves mPageNum at 2, and the
                                    // retry raises it to 3.
                                    mPageNum--;
                                    mAdapter.getLoadMoreModule().loadMoreFail();
                                }
                                // Runs in both branches, so a page-1 failure shows the message in
                                // the empty view and also as a toast.
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public Type getType() {
                                // The anonymous TypeToken subclass keeps the full generic type
                                // that erasure would otherwise lose, so the response can be parsed
                                // as BaseApiEntity holding a list of ExamRoomData.
                                return new TypeToken<BaseApiEntity<List<ExamRoomData>>>() {
                                }.getType();
                            }
                        }
                );
    }


    private void requestGameAreaData() {
        Api.getInstance()
                .requestGameAreaData(new RequestCallback<List<GameAreaData>>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "获取城市列表");
                    }

                    @Override
                    public void onSuccess(String msg, List<GameAreaData> data) {
                        dismissWaitingDialog();
                        // An empty or null list leaves mGameAreaDataList null, so the next tap on
                        // the area row requests the list again instead of opening an empty dialog.
                        if (data == null || data.size() <= 0) return;
                        mGameAreaDataList = data;
                        showSelectGameAreaDialog();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissWaitingDialog();
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public Type getType() {
                        return new TypeToken<BaseApiEntity<List<GameAreaData>>>() {
                        }.getType();
                    }
                });
    }

    private void showSelectGameAreaDialog() {
        // A new dialog is built each time and kept in the field so the dialog callbacks can
        // dismiss it.
        mSelectGameAreaDialog = new SelectGameAreaDialog(mContext, this);
        mSelectGameAreaDialog.show(mGameAreaDataList);
    }


    private void initAreaData() {
        mAreaCode = AppConfig.getInstance().getData("game.area.code", "");
        mAreaName = AppConfig.getInstance().getData("game.area.name", "");
        // Fallback order for the code is the game-specific saved code, then the general area.code
        // value, otherwise an empty string.
        if (TextUtils.isEmpty(mAreaCode)) {
            mAreaCode = AppConfig.getInstance().getData("area.code", "");
        }

        if (TextUtils.isEmpty(mAreaName)) {
            // With no saved game area name, the display name is the cached province name followed
            // by the city name.
            mAreaName = AppCache.getInstance().mProvinceName + AppCache.getInstance().mCityName;
        }

        tvAreaName.setText(mAreaName);
    }


    @OnClick({R.id.reBack, R.id.llArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reBack:
                finish();
                break;
            case R.id.llArea:
                // The area list is fetched only while nothing is cached; after that the dialog
                // reopens from mGameAreaDataList without a request.
                if (mGameAreaDataList == null) {
                    requestGameAreaData();
                    return;
                }
                showSelectGameAreaDialog();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        mPageNum++;
        requestExamPlaceList();
    }

    @Override
    public void onSelectCity(String areaName, String areaCode) {
        mAreaName = areaName;
        mAreaCode = areaCode;
        // Resetting to page 1 makes the response replace the list rather than append to it.
        mPageNum = 1;
        tvAreaName.setText(areaName);
        requestExamPlaceList();
        // The field is cleared after dismissing, so the next show builds a fresh dialog.
        if (mSelectGameAreaDialog != null && mSelectGameAreaDialog.isShowing()) {
            mSelectGameAreaDialog.dismiss();
            mSelectGameAreaDialog = null;
        }
    }


    @Override
    public void onCloseGameAreaDialog() {
        if (mSelectGameAreaDialog != null && mSelectGameAreaDialog.isShowing()) {
            mSelectGameAreaDialog.dismiss();
            mSelectGameAreaDialog = null;
        }
    }
}
