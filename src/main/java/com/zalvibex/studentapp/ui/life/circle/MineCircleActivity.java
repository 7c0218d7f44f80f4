/*
 * Shows the list of circles the user has joined, lets the user open a circle's home page or leave
 * it, and reloads the list when asked. onCreate binds the views, then initUi wires the adapter,
 * refresh and click listeners and registers with EventBus, then initData starts the first load.
 * Every load goes through onRequestData, which fetches list type 1 and switches between the
 * recycler and the no-data layout in its callback. Leaving a circle is confirmed in a dialog and
 * sent as a manager request; on success the activity posts a trends refresh event and reloads. The
 * EventBus registration made in initUi is paired with the unregister in onDestroy.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CircleListAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CircleDetailsData;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入的圈子
 */
public class MineCircleActivity extends BaseActivity implements OnRefreshListener {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    /**
     * Created once in initUi and reused for every reload, since setNewInstance replaces the whole
     * list.
     */
    private CircleListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_circle);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view, and initUi relies on these fields already being set.
        ButterKnife.bind(this);
        initAppTitleBar();
        initUi();
        initData();
    }

    private void initData() {
        onRequestData();
    }

    private void initUi() {
        // This registration is paired with the unregister in onDestroy; while registered,
        // onEventRefreshData receives String events on the main thread.
        EventBus.getDefault().register(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new CircleListAdapter());

        mRefresh.setOnRefreshListener(this);

        // Only tvManager is registered as a clickable child, and it is the one case the switch
        // below handles.
        mAdapter.addChildClickViewIds(R.id.tvManager);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CircleDetailsData data = (CircleDetailsData) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvManager:
                        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                        builder.setTitle("提示");
                        builder.setContent("退出后，你将不再看到该圈子发布的内容，确定退出圈子“" + data.circleName + "”吗？");
                        builder.setLeftText("取消", (dialog, dialogView) -> dialog.dismiss());
                        // Confirming sends a leave request with Key "Delete" and Value "true" for
                        // this row's CircleID. The dialog is dismissed as soon as the request
                        // starts, without waiting for the result.
                        builder.setRightText("退出", (dialog, dialogView) -> {
                            showWaitingDialog(mContext, "请稍候");
                            Map<String, Object> map = new HashMap<>();
                            map.put("CircleID", data.circleID);
                            map.put("Key", "Delete");
                            map.put("Value", "true");
                            onRequestCircleManager(map);
                            dialog.dismiss();
                        });
                        builder.create();
                        break;
                }
            }
        });

        // Tapping a row opens that circle's home page and passes its CircleID as an extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleDetailsData data = (CircleDetailsData) adapter.getData().get(position);
            Intent intent = new Intent(mContext, CircleHomeActivity.class)
                    .putExtra("CircleID", data.circleID);
            startActivity(intent);
        });
    }

    /**
     * 圈子加入退出管理
     */
    private void onRequestCircleManager(Map<String, Object> map) {
        // Serves the leave action. On success it notifies other screens through the
        // "refresh_circle_trends_list" event, then reloads this list so the circle that was left
        // disappears.
        Api.getInstance().onRequestCircleManager(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                EventBus.getDefault().post("refresh_circle_trends_list");
                onRequestData();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 请求数据
     */
    private void onRequestData() {
        showWaitingDialog(mContext, "获取数据");
        // Type 1 is the only list type this screen requests, and it is passed straight to the Api
        // call.
        onRequestCircleListData(1);
    }

    /**
     * 获取圈子列表
     */
    private void onRequestCircleListData(int type) {
        Api.getInstance().onRequestCircleListData(type, new RequestCallback<List<CircleDetailsData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, List<CircleDetailsData> data) {
                dismissWaitingDialog();
                mRefresh.finishRefresh();

                // A null list goes to onFailed with a no-data message, so the empty layout shows.
                // A non-null but empty list still shows the recycler, with no rows.
                if (data != null) {
                    mRecycler.setVisibility(View.VISIBLE);
                    mLlNotData.setVisibility(View.GONE);
                    mAdapter.setNewInstance(data);
                } else {
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // The empty layout shows the message it is given, so both server error text and
                // the null-data message appear in tvNotDataTips.
                mTvNotDataTips.setText(message);
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<CircleDetailsData>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the pull-to-refresh animation to end after 3000 ms; a successful load also
        // calls finishRefresh when it returns.
        mRefresh.finishRefresh(3000);
        onRequestData();
    }

    //EventBus获取刷新消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(String msg) {
        // Only "refresh_circle_list" triggers a reload. Any other String posted on the default bus
        // is ignored, including the "refresh_circle_trends_list" that this screen posts itself.
        switch (msg) {
            case "refresh_circle_list":
                onRequestData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to a destroyed activity; otherwise the default EventBus
        // keeps holding a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
