/*
 * Shows one page of the user's coupons for a single status, with keyword search, pull-to-refresh
 * and paged loading. The status comes from the arguments set by newInstance and is read in
 * initData. onRequestData sends mPageNum, a fixed page size of 10, the status and mKeyWord, and
 * its callback either replaces the list (page 1) or appends to it. Search, clear, refresh and the
 * EventBus refresh event all reset mPageNum to 1 before requesting, while load-more increments it
 * and a failed later page rolls it back. The fragment registers with EventBus when its view is
 * created and unregisters in onDestroy.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineCouponListAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.entity.circle.StoreCouponData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineCouponFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.edtSearch)
    EditText mEdtSearch;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.llSearch)
    LinearLayout mLlSearch;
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
     * 1-based page index sent as PageNum; page 1 makes the response replace the list instead of
     * extending it.
     */
    private int mPageNum = 1;
    /**
     * The last page received, compared with each later page so that a repeated response ends
     * paging instead of appending duplicates.
     */
    private List<CouponDetailsData> lastListData;
    private MineCouponListAdapter mAdapter;
    private int mStatus;
    /**
     * Null until the first search and empty after a clear; sent as it is with every request.
     */
    private String mKeyWord;

    /**
     * The status is stored under "Status" in the arguments bundle, which survives fragment
     * recreation, and initData reads it back.
     */
    public static Fragment newInstance(int status) {
        MineCouponFragment fragment = new MineCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_coupon, container, false);
        ButterKnife.bind(this, view);
        // A view can have only one parent, so any parent is removed before the view is returned to
        // the fragment manager.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws on a duplicate register, so the check covers a view being recreated
        // while this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(view);
        initData();
    }

    private void initData() {
        // Depends on the fragment being created through newInstance; without arguments
        // getArguments() is null and this throws.
        mStatus = getArguments().getInt("Status");
        onRequestData();
    }

    private void initViews(View view) {

        mRefresh.setOnRefreshListener(this);

        mAdapter = new MineCouponListAdapter();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // A preload number of 1 triggers onLoadMore when the list is within one item of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                mImgClose.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的搜索按钮
        mEdtSearch.setSingleLine();
        // Same steps as the imgSearch branch of onBindClick: empty trimmed text only shows a toast
        // and consumes the action; otherwise the keyword is stored, paging restarts at page 1 and
        // data reloads. After a valid search false is returned, so the default handling of the
        // action still runs.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return true;
                }
                mKeyWord = keyword;
                mPageNum = 1;
                onRequestData();
            }
            return false;
        });

        // Registering tvBuyCoupon sends taps on it to the child click listener instead of the row
        // click listener.
        mAdapter.addChildClickViewIds(R.id.tvBuyCoupon);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // position indexes the adapter's current data, which holds every page appended so far.
            CouponDetailsData data = (CouponDetailsData) adapter.getData().get(position);
            Intent intent = new Intent();
            int id = view1.getId();
            if (id == R.id.tvBuyCoupon) {
                intent.putExtra("CouponID", data.couponID);
                intent.putExtra("CouponCode", data.couponCode);
                intent.setClass(mContext, CouponScanCodeActivity.class);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view12, position) -> {
            CouponDetailsData data = (CouponDetailsData) adapter.getData().get(position);
            Intent intent = new Intent();
            // Only coupons with status 1 open the usage records screen; taps on other rows do
            // nothing. Both target screens receive the coupon ID and code as extras.
            if (data.status == 1) {
                intent.putExtra("CouponID", data.couponID);
                intent.putExtra("CouponCode", data.couponCode);
                intent.setClass(mContext, CouponUsageRecordsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void onRequestData() {
        // The dialog is shown here and again in onStart; onSuccess and onFailed each dismiss it.
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", mPageNum);
        // Fixed page size of 10; onSuccess treats any page with fewer than 10 items as the last
        // one.
        map.put("PageSize", 10);
        map.put("Status", mStatus);
        map.put("KeyWord", mKeyWord);
        Api.getInstance().onRequestMineCouponListData(map, new RequestCallback<StoreCouponData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, StoreCouponData data) {
                dismissWaitingDialog();

                // Page 1 replaces the adapter's list and switches between the list and the empty
                // view; later pages append.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    if (data != null && data.dataList != null && data.dataList.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        mTvNotDataTips.setText("暂无数据");

                        // Kept so the next page can be compared against it.
                        lastListData = data.dataList;
                        mAdapter.setNewInstance(data.dataList);
                    } else {
                        mRecycler.setVisibility(View.GONE);
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page that is null or equal to the previous page under
                    // CollectionUtils.equals ends loading without adding rows. For example, a
                    // server that returns the same 10 items for page 3 as for page 2 stops paging
                    // here.
                    if (data == null || data.dataList == null || CollectionUtils.equals(lastListData, data.dataList)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = data.dataList;
                    mAdapter.addData(data.dataList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // A short page ends loading: with 7 items against a page size of 10 there is no
                // next page. Passing false leaves the end-of-list footer shown.
                if (data == null || data.dataList == null || data.dataList.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String error) {
                dismissWaitingDialog();
                // On a first-page failure the empty view replaces the list.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    mLlNotData.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.GONE);
                }
                ToastUtils.show(mContext, error);
            }

            @Override
            public Type getType() {
                // The TypeToken subclass captures the full generic type, so the response can be
                // parsed as BaseApiEntity<StoreCouponData>.
                return new TypeToken<BaseApiEntity<StoreCouponData>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.imgClose, R.id.imgSearch})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                mEdtSearch.setText("");
                // With no keyword in effect, clearing only empties the field and sends no request.
                if (TextUtils.isEmpty(mKeyWord)) {
                    return;
                }
                // Set to an empty string, not null, so later requests send an empty KeyWord.
                mKeyWord = "";
                mPageNum = 1;
                onRequestData();
                break;
            case R.id.imgSearch:
                String keyword = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return;
                }
                mKeyWord = keyword;
                mPageNum = 1;
                onRequestData();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        mPageNum++;
        onRequestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestData();
        // Ends the refresh animation after at most 3 seconds even while the request is still
        // running; a successful page 1 response finishes it sooner.
        mRefresh.finishRefresh(3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(String event) {
        // Only "refresh_circle_trends_list" triggers a reload from page 1 with the current status
        // and keyword; any other string posted on the bus is ignored.
        switch (event) {
            case "refresh_circle_trends_list":
                mPageNum = 1;
                onRequestData();
                break;
        }
    }
}
