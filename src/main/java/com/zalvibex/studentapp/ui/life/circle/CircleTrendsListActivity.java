/*
 * Shows a paged, searchable list of circle posts from the server, ten per page, with
 * pull-to-refresh and load-more. Every trigger sets mPageNum and mKeyWord and then calls
 * onRequestData, which builds the query from those shared fields: the first load, the keyboard
 * search action, the search and clear icons, refresh, load-more and an EventBus
 * "refresh_circle_trends_list" message. The request callback replaces the adapter data on page one
 * or appends on later pages. It also switches between the list and the empty-state view. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zalvibex.studentapp.adapter.CircleTrendsListAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.entity.circle.CircleTrendsListData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleTrendsListActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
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
    private CircleTrendsListAdapter mAdapter;
    /**
     * Page returned by the most recent successful request; a later page equal to it is treated as
     * the end of the list rather than appended.
     */
    private List<CircleTrendsDetailsData> lastListData;
    /**
     * One-based page index sent as PageNum; reset to 1 for every new query, raised by load-more
     * and stepped back if that load fails.
     */
    private int mPageNum = 1;
    /**
     * Search text sent as KeyWord; empty means no filter, and the clear icon only re-queries while
     * this is non-empty.
     */
    private String mKeyWord = "";
    /**
     * This and the next two filters are sent with every request and are never reassigned in this
     * class.
     */
    private long mCircleID = 0;
    private String mReviewStatus = "Success";
    private int  mCircleType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_trends_list);
        ButterKnife.bind(this);
        // Lets onEventRefreshData receive posted strings; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mAppTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View view) {
                startActivity(new Intent(mContext, MineCircleActivity.class));
            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }
        });
        // initUi creates mAdapter, which the request callbacks use, so it has to run before the
        // first request.
        initUi();
        initData();
    }

    private void initUi() {
        mRefresh.setOnRefreshListener(this);
        mAdapter = new CircleTrendsListAdapter(this, true, AppIntentType.LIFE_HOME_CIRCLE_TRENDS_LIST);
        // Load-more starts disabled; once it is enabled, a pre-load number of 1 lets it call
        // onLoadMore just before the last item is reached.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                mImgClose.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setSingleLine();
        // An empty trimmed query shows a toast and consumes the action; otherwise the keyword is
        // stored and page one is requested, and false lets the default handling of the action
        // continue.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索的动作标识
                String s = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return true;
                }
                mKeyWord = s;
                mPageNum = 1;
                onRequestData();
            }
            return false;
        });
        // A tap on the circle view opens the circle home page with CircleID; a tap on the coupon
        // view opens coupon details with CouponID and CircleID.
        mAdapter.addChildClickViewIds(R.id.navCoupons,R.id.navCircle);
        mAdapter.setOnItemChildClickListener((adapter,view,position)->{
            CircleTrendsDetailsData temp = (CircleTrendsDetailsData)adapter.getData().get(position);
            Intent intent = new Intent();
           switch (view.getId()){
               case R.id.navCircle:
                   intent.putExtra("CircleID",temp.circleID);
                   intent.setClass(mContext, CircleHomeActivity.class);
                   break;
               case R.id.navCoupons:
                   intent.setClass(mContext, CouponDetailsActivity.class);
                   intent.putExtra("CouponID",temp.couponID);
                   intent.putExtra("CircleID",temp.circleID);
                   break;
           }
           CircleTrendsListActivity.this.startActivity(intent);

        });
        // A tap elsewhere on an item opens the post details, keyed by the item's id under
        // "TrendsId".
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            CircleTrendsDetailsData temp = (CircleTrendsDetailsData)adapter.getData().get(position);
            CircleTrendsListActivity.this.startActivity(new Intent(mContext,CircleTrendsDetailsActivity.class)
                    .putExtra("TrendsId",temp.id));

        });


    }


    private void initData() {
        onRequestData();
    }

    /**
     * PageSize is fixed at 10, and the callback uses the same number to detect the last page.
     */
    private void onRequestData() {
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", mPageNum);
        map.put("PageSize", 10);
        map.put("KeyWord", mKeyWord);
        map.put("CircleID", mCircleID);
        map.put("ReviewStatus",mReviewStatus);
        map.put("CircleType",mCircleType);

        Api.getInstance().onRequestCircleTrendsListData(map, new RequestCallback<CircleTrendsListData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String code, CircleTrendsListData mData) {
                dismissWaitingDialog();
                // Page one always replaces the whole list, so a new search or a refresh drops any
                // rows appended earlier.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    mTvNotDataTips.setText("暂无数据");
                    // Only a non-empty list shows the RecyclerView; null data or an empty list
                    // shows the empty-state view with the tip set just above.
                    if (mData != null && mData.dataList != null && mData.dataList.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        lastListData = mData.dataList;
                        mAdapter.setNewInstance(mData.dataList);
                    } else {
                        mRecycler.setVisibility(View.GONE);
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For later pages, null data or a page equal to the previous one ends
                    // load-more without appending, so a repeated page does not duplicate rows; the
                    // early return also skips the short-page check below.
                    if (mData == null || mData.dataList == null || CollectionUtils.equals(lastListData, mData.dataList)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = mData.dataList;
                    mAdapter.addData(mData.dataList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A page shorter than 10 means there are no more pages: 23 results arrive as 10,
                // 10 and 3, and the third page ends load-more. This also applies to page one, so 7
                // results end load-more right after the first load.
                if (mData != null && mData.dataList != null && mData.dataList.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String  message) {
                dismissWaitingDialog();
                // A failed load-more steps the page back so a retry asks for the same page again,
                // and the rows already shown stay.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // A failed first page hides the list and shows the failure message in the
                // empty-state view.
                mTvNotDataTips.setText(message);
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the full generic type, the envelope
                // wrapping CircleTrendsListData, available at runtime for parsing the response.
                return new TypeToken<BaseApiEntity<CircleTrendsListData>>() {
                }.getType();
            }
        });
    }


    /**
     * The clear icon empties the field and re-queries page one only when a keyword was active; the
     * search icon applies the same checks as the keyboard search action.
     */
    @OnClick({R.id.imgClose, R.id.imgSearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                mEdtSearch.setText("");
                if (TextUtils.isEmpty(mKeyWord)) {
                    return;
                }
                mKeyWord = "";
                mPageNum = 1;
                onRequestData();
                break;
            case R.id.imgSearch:
                String s = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    break;
                }
                mKeyWord = s;
                mPageNum = 1;
                onRequestData();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with the current keyword; onFailed undoes this increment.
        mPageNum++;
        onRequestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestData();
        // Also closes the refresh header after 3000 ms at the latest; onSuccess closes it sooner
        // when page one arrives.
        mRefresh.finishRefresh(3000);
    }

    /**
     * 界面销毁周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /***
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(String msg) {
        // Only "refresh_circle_trends_list" reloads page one, keeping the current keyword; any
        // other string is ignored.
        switch (msg) {
            case "refresh_circle_trends_list":
                mPageNum = 1;
                onRequestData();
                break;
        }
    }
}
