/*
 * Searches videos by keyword and shows the results in a two-column grid that loads 20 items per
 * page. The "type" intent extra decides whether a comma-joined search history (cached in
 * AppConfig) is set up, and which request and parameters requestData uses. The keyboard search
 * action, the search icon and a history tap each set mSearchContent, reset mPageNum to 1 and call
 * requestData. Load-more and pull-to-refresh change mPageNum and call requestData again. Both
 * request callbacks finish in bindView or showFailed, which switch between the history, results
 * and no-data views.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianGridLayoutVideoAdapter;
import com.zalvibex.studentapp.adapter.SearchHistoryRecordsAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpaceItemDecoration;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 恩典视频搜索
 */
public class EnDianVideoSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /** 恩典视频 - 全部 */
    public final static int SEARCH_TYPE_ENDIAN_VIDEO_ALL = 200001;
    /** 恩典视频 - 观看记录 */
    public final static int SEARCH_TYPE_ENDIAN_VIDEO_VIEW_RECORDS = 200002;
    /** 恩典视频 - 免费视频（GetFree = 1） */
    public final static int SEARCH_TYPE_ENDIAN_VIDEO_XM = 200003;

    /**
     * ButterKnife fills these in onCreate, so they are null before ButterKnife.bind runs.
     */
    @BindView(R.id.mRefresh) SmartRefreshLayout mRefresh;
    @BindView(R.id.edtSearch) EditText mEdtSearch;
    @BindView(R.id.imgSearch) ImageView mImgSearch;
    @BindView(R.id.imgClose) ImageView imgClose;
    @BindView(R.id.tvAllDelete) TextView mTvAllDelete;
    @BindView(R.id.mSearchRecordsRecycler) RecyclerView mSearchRecordsRecycler;
    @BindView(R.id.llSearchRecords) LinearLayout mLlSearchRecords;

    @BindView(R.id.mSearchContentRecycler) RecyclerView mSearchContentRecycler;
    @BindView(R.id.imgNotData) ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips) TextView mTvNotDataTips;
    @BindView(R.id.includeNotData) LinearLayout mLlNotData;
    @BindView(R.id.flSearchContent) FrameLayout mLlSearchContent;

    /**
     * The keyword of the current search. requestData sends it as KeyWord, and onSearch compares
     * against it to skip repeating the same search. It is reset to "" when history is cleared, so
     * the same keyword can be searched again.
     */
    private String mSearchContent = "";
    private SearchHistoryRecordsAdapter mSearchHistoryRecordsAdapter;
    /** 搜索历史记录列表 */
    private List<String> mHistorySearchList;
    private EnDianGridLayoutVideoAdapter mAdapter;
    /**
     * One-based page index. onLoadMore raises it, searches and refresh reset it to 1, and
     * showFailed steps it back when a later page fails.
     */
    private int mPageNum = 1;
    /**
     * The most recent page received. bindView compares the next load-more page against it to stop
     * paging when the same data comes back.
     */
    private List<EnDianVideoListData> lastListData = new ArrayList<>();
    /** 搜索内容来源，取值为 SEARCH_TYPE_ENDIAN_VIDEO_* */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_search);

        // Must run before initUi, which uses the bound views at once.
        ButterKnife.bind(this);
        initAppTitleBar();
        initUi();
    }

    protected void initUi() {
        // A missing extra gives -1, which matches no case, so the history list is neither shown,
        // hidden nor initialised.
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case SEARCH_TYPE_ENDIAN_VIDEO_ALL:
                mLlSearchRecords.setVisibility(View.VISIBLE);
                initSearchHistoryRecordsRecycler();
                break;
            case SEARCH_TYPE_ENDIAN_VIDEO_VIEW_RECORDS:
            case SEARCH_TYPE_ENDIAN_VIDEO_XM:
                mLlSearchRecords.setVisibility(View.GONE);
                break;
        }

        mRefresh.setOnRefreshListener(this);
        mAdapter = new EnDianGridLayoutVideoAdapter(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // With a preload count of 1, the load-more module asks for the next page when the list is
        // within one item of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mSearchContentRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mSearchContentRecycler.addItemDecoration(
                new GridSpaceItemDecoration(2, UIUtils.dip2px(mContext,10)));
        mSearchContentRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item's code is passed as the "code" extra to the details screen.
            EnDianVideoListData listData = (EnDianVideoListData) adapter.getData().get(position);
            Intent intent = new Intent(mContext, EnDianVideoDetailsActivity.class);
            intent.putExtra("code", listData.code);
            startActivity(intent);
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon appears only while the field holds text, so clearing the field
                // through imgClose hides the icon again.
                imgClose.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Together with setSingleLine, this makes the keyboard's enter key show a search action
        // that the listener below handles.
        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setSingleLine();
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 修改回车键功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so whitespace-only input counts as empty and only shows the
                // toast.
                String content = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    // Returning true consumes the action after the toast; every other path returns
                    // false.
                    return true;
                }
                // 执行搜索
                onSearch(content);
            }
            return false;
        });
    }

    /**
     * History entries flow as chips in a Flexbox layout. Tapping a chip repeats its search, and
     * tapping its delete icon removes it and rewrites the cache.
     */
    private void initSearchHistoryRecordsRecycler() {
        // 每一个Item流式布局
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        mSearchRecordsRecycler.setLayoutManager(layoutManager);
        mSearchHistoryRecordsAdapter = new SearchHistoryRecordsAdapter();
        mSearchRecordsRecycler.setAdapter(mSearchHistoryRecordsAdapter);
        // Registering imgDelete is what lets taps on that child reach the child-click listener
        // below.
        mSearchHistoryRecordsAdapter.addChildClickViewIds(R.id.imgDelete);
        // 搜索历史记录 - Item点击事件
        mSearchHistoryRecordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 历史搜索内容
            String recordsContent = (String) adapter.getData().get(position);
            // 保存搜索历史记录
            mSearchContent = recordsContent;
            mEdtSearch.setText(mSearchContent);
            // 请求数据
            mPageNum = 1;
            // This path skips onSearch, so the history order stays the same and the repeat-keyword
            // check does not apply: a request is always sent.
            requestData();
        });
        // 点击子控件事件
        mSearchHistoryRecordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 当前点击，移除的数据
            String data = (String) adapter.getData().get(position);
            // 删除数据
            mHistorySearchList.remove(position);
            // Rebuilds the comma-joined cache string from the remaining entries. For example,
            // ["a","b","c"] with index 1 removed becomes "a,c".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mHistorySearchList.size(); i++) {
                buffer.append(mHistorySearchList.get(i));
                if (i != mHistorySearchList.size() - 1) buffer.append(",");
            }
            // 更新缓存
            AppConfig.getInstance().saveData("en_dian_search_history_records", buffer.toString());
            // 更新适配器数据
            mSearchHistoryRecordsAdapter.setNewInstance(mHistorySearchList);
            mSearchHistoryRecordsAdapter.notifyDataSetChanged();
            // 更新状态
            if (mHistorySearchList.size() == 0) {
                mSearchContent = "";
                mTvAllDelete.setVisibility(View.GONE);
            }
        });

        // 从缓存读取 - 历史搜索内容
        String cacheData = AppConfig.getInstance().getData("en_dian_search_history_records", "");
        if (!TextUtils.isEmpty(cacheData)) {
            // Wrapped in a new ArrayList because the list from Arrays.asList has a fixed size, and
            // this list is later added to, removed from and cleared.
            mHistorySearchList = new ArrayList<>(Arrays.asList(cacheData.split(",")));
        }
        // With an empty or missing cache the list starts empty, and the delete-all text keeps
        // whatever visibility the layout gives it.
        if (mHistorySearchList == null || mHistorySearchList.size() <= 0) {
            mHistorySearchList = new ArrayList<>();
        } else {
            // 更新状态
            mTvAllDelete.setVisibility(View.VISIBLE);
        }
        mSearchHistoryRecordsAdapter.setNewInstance(mHistorySearchList);
    }

    /**
     * The binding class wires this to debounced click listeners on the three ids.
     */
    @OnClick({R.id.imgSearch, R.id.imgClose, R.id.tvAllDelete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                String content = mEdtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return;
                }
                // 执行搜索
                onSearch(content);
                break;
            case R.id.imgClose:
                // Clearing the text also hides the close icon through the TextWatcher.
                mEdtSearch.setText("");
                break;
            case R.id.tvAllDelete:
                // 清空搜索列表
                AppConfig.getInstance().saveData("en_dian_search_history_records", "");
                // Resetting the keyword lets the same search run again after the history is
                // cleared.
                mSearchContent = "";
                mHistorySearchList.clear();
                mSearchHistoryRecordsAdapter.setNewInstance(mHistorySearchList);
                mSearchHistoryRecordsAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 执行搜索，保存搜索历史记录
     * @param content 搜索内容
     */
    private void onSearch(String content) {
        // 防止重复点击相同内容导致重复请求数据
        if (content.equals(mSearchContent)) return;

        // 保存搜索内容
        mSearchContent = content;
        // History is updated for every type except view-records and free-video searches.
        if (type != SEARCH_TYPE_ENDIAN_VIDEO_VIEW_RECORDS && type != SEARCH_TYPE_ENDIAN_VIDEO_XM) {
            StringBuffer buffer = new StringBuffer();
            if (mHistorySearchList.size() != 0) {
                // Adds the keyword only if it is not already in the list. For ["a","b"] and "c":
                // i=0 appends "a,"; i=1 is the last entry, so it appends "b," then "c" and adds
                // "c", which saves "a,b,c". For "b", the match at i=1 sets buffer to null and
                // nothing is saved.
                for (int i = 0; i < mHistorySearchList.size(); i++) {
                    if (content.equals(mHistorySearchList.get(i))) {
                        buffer = null;
                        break;
                    } else if (i == mHistorySearchList.size() - 1) {
                        buffer.append(mHistorySearchList.get(i)).append(",");
                        buffer.append(content);
                        mHistorySearchList.add(content);
                        break;
                    }
                    buffer.append(mHistorySearchList.get(i)).append(",");
                }
            } else {
                // With an empty list the keyword becomes the only entry, and also the whole cache
                // string.
                mHistorySearchList.add(mSearchContent);
                buffer.append(mSearchContent);
            }
            // A null buffer means the keyword was already present, so the cache and the adapter
            // are left alone.
            if (buffer != null) {
                mTvAllDelete.setVisibility(View.VISIBLE);
                // 保存搜索记录
                AppConfig.getInstance().saveData("en_dian_search_history_records", buffer.toString());
                // 更新适配器数据
                mSearchHistoryRecordsAdapter.setNewInstance(mHistorySearchList);
                mSearchHistoryRecordsAdapter.notifyDataSetChanged();
            }
        }

        // 搜索内容
        mPageNum = 1;
        // The request goes out whether or not the history changed.
        requestData();
    }

    private void requestData() {
        showWaitingDialog(mContext, "搜索中");
        Map<String, Object> params = new HashMap<>();
        params.put("PageNum", mPageNum);
        // PageSize 20 is also the threshold bindView uses to decide that no further page exists.
        params.put("PageSize", 20);
        params.put("KeyWord", mSearchContent);
        switch (type) {
            case SEARCH_TYPE_ENDIAN_VIDEO_ALL:
                // The all-videos and free-video searches send the same fields and differ only in
                // GetFree (-1 here, 1 below).
                params.put("GetFree", -1);
                params.put("ClassID", 0);
                params.put("Orderby", 0);
                onRequestEnDianVideoListData(params);
                break;
            case SEARCH_TYPE_ENDIAN_VIDEO_VIEW_RECORDS:
                // View-record searches send an empty ViewType and use their own endpoint instead
                // of the video list.
                params.put("ViewType", "");
                onRequestEnDianVideoViewRecordsListData(params);
                break;
            case SEARCH_TYPE_ENDIAN_VIDEO_XM:
                params.put("GetFree", 1);
                params.put("ClassID", 0);
                params.put("Orderby", 0);
                onRequestEnDianVideoListData(params);
                break;
        }
    }

    /**
     * 获取恩典视频历史观看记录视频列表
     * @param params
     */
    private void onRequestEnDianVideoViewRecordsListData(Map<String, Object> params) {
        // Both request methods handle the result the same way: success goes to bindView, and
        // failure to showFailed.
        Api.getInstance().onRequestEnDianVideoViewRecordsListData(params, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                bindView(data);
            }

            @Override
            public void onFailed(String message) {
                showFailed(message);
            }

            @Override
            public Type getType() {
                // Gives the callback the full Gson type of the wrapped response, BaseApiEntity
                // holding a list of EnDianVideoListData.
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>(){}.getType();
            }
        });
    }

    /**
     * 获取恩典视频列表
     * @param params
     */
    private void onRequestEnDianVideoListData(Map<String, Object> params) {
        // Used by both the all-videos and free-video search types, whose parameters differ only in
        // GetFree.
        Api.getInstance().requestEnDianVideoListData(params, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                bindView(data);
            }

            @Override
            public void onFailed(String message) {
                showFailed(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>(){}.getType();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if it fails, showFailed steps it back so a retry
        // asks for the same page.
        ++mPageNum;
        requestData();
    }

    /**
     * A failed later page steps the page back and marks load-more failed; a failed first page
     * shows the no-data view with the server message.
     */
    private void showFailed(String message) {
        dismissWaitingDialog();
        // Only a failed first page replaces the screen with the no-data view and shows the server
        // message as its tip.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        mTvNotDataTips.setText(message);
        mLlSearchRecords.setVisibility(View.GONE);
        mLlSearchContent.setVisibility(View.VISIBLE);
        mSearchContentRecycler.setVisibility(View.GONE);
        mLlNotData.setVisibility(View.VISIBLE);
    }

    /**
     * 数据填充
     */
    private void bindView(List<EnDianVideoListData> listData) {
        // Any successful response, even an empty one, hides the history and shows the results
        // container.
        mLlSearchRecords.setVisibility(View.GONE);
        mLlSearchContent.setVisibility(View.VISIBLE);
        // 刷新
        if (mPageNum == 1) {
            // Closes the pull-to-refresh indicator once page 1 has arrived.
            mRefresh.finishRefresh();
            if (listData != null && listData.size() > 0) {
                mSearchContentRecycler.setVisibility(View.VISIBLE);
                mLlNotData.setVisibility(View.GONE);
                // Keeps the first page so the next load-more can be compared with it.
                lastListData = listData;
                mAdapter.setNewInstance(listData);
                // Resets the tip, which showFailed may have replaced with a server message.
                mTvNotDataTips.setText("暂无数据");
            } else {
                // An empty first page shows the no-data view. The adapter keeps its previous
                // items, but they stay hidden.
                mSearchContentRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }
        } else {
            // 数据相同，不再更新
            if (CollectionUtils.equals(lastListData, listData)) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            lastListData = listData;
            // 加载更多
            mAdapter.addData(listData);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // A page with fewer than 20 items is taken as the last one. For example, 13 items ends
        // load-more; a null list ends it too.
        if (listData == null || listData.size() < 20) {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    /**
     * 启动页面
     * @param context
     */
    public static void start(Context context, int type) {
        // initUi reads the type extra and expects one of the SEARCH_TYPE_ENDIAN_VIDEO_* constants.
        Intent starter = new Intent(context, EnDianVideoSearchActivity.class).putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1. finishRefresh(3000) closes the indicator after a 3000 ms
        // delay if bindView has not closed it sooner.
        mPageNum = 1;
        requestData();
        mRefresh.finishRefresh(3000);
    }

}
