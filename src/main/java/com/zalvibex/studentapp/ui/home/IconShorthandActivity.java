/*
 * Shows a list of icon categories. onCreate binds the views, then initView wires an adapter over
 * an initially empty list and initData shows a waiting dialog before requesting the categories.
 * The shared callback dismisses the dialog on both outcomes. On success it either hands the list
 * to the adapter or, for a null or empty result, swaps the list for a no-data panel. On failure it
 * shows that panel and toasts the message.
 */
package com.zalvibex.studentapp.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.IconCategoryAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.category.IconCategoryInfo;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 图标速记 页面
 */
public class IconShorthandActivity extends BaseActivity {

    /**
     * The annotated fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iconshorthand_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    private IconCategoryAdapter adapter;
    /**
     * The adapter starts on this empty list; a successful response replaces the reference and
     * passes the new list through setData.
     */
    private List<IconCategoryInfo> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_shorthand_layout);
        // Must run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        // initView creates the adapter, which the success path relies on when it calls setData.
        initView();
        initData();
    }

    private final RequestCallback<List<IconCategoryInfo>> callback = new RequestCallback<List<IconCategoryInfo>>() {
        @Override
        public void onSuccess(String message, List<IconCategoryInfo> result) {
            dismissWaitingDialog();
            MyLog.e("===============message:" + message);
            IconShorthandActivity.this.infoList = result;
            // A null result or a size of 0 both fall to the no-data branch, so an empty response
            // hides the list rather than showing nothing.
            if (result != null && result.size() != 0) {
                llNotData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(infoList);
            } else {
                llNotData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailed(String message) {
            dismissWaitingDialog();
            // On failure the list is hidden in the same way as for an empty result, and the server
            // message is also shown as a toast.
            llNotData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            MyLog.e("===============reason:" + message);
            showToast(message);
        }

        @Override
        public Type getType() {
            // TypeToken keeps the full generic type, so the response is parsed as a BaseApiEntity
            // wrapping a list of IconCategoryInfo.
            return new TypeToken<BaseApiEntity<List<IconCategoryInfo>>>() {
            }.getType();
        }

        @Override
        public void onStart() {
        }
    };

    private void initData() {
        showWaitingDialog(this, "数据加载中...");
        // The request is queued on mHandler rather than issued inline, and the callback is what
        // dismisses the dialog shown just above.
        mHandler.post(() -> Api.getInstance().getTrafficicon(callback));
    }

    private void initView() {
        tvNotDatTips.setText("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IconCategoryAdapter(this, infoList);
        recyclerView.setAdapter(adapter);
        initAppTitleBar();
    }

}
