/*
 * Shows a booking screen: a grid of bookable dates above a paged list of coaches and cars that can
 * be filtered by subject, sort order and keyword. onResume works out whether the user is logged in
 * and has a stored ID card, and resetUIElements either shows a placeholder or, when both are
 * present, loads the dates. Loading the dates selects the first date and then loads the car list
 * for it. Date taps, search, the filter dialogs, pull-to-refresh and load-more all change the
 * shared filter fields and then call onRequestReservationCoachCarListData. The isLoadData flag
 * decides whether a resume reloads, and EventBus events set it back to true.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.message.AndroidBug5497Workaroundss;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ReservationCoachCarAdapter;
import com.zalvibex.studentapp.adapter.ReservationDateAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.OperationType;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;
import com.zalvibex.studentapp.entity.erp.ReservationCoachCarData;
import com.zalvibex.studentapp.entity.erp.ReservationDateData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.CustomScreenSingleTypeDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.mine.VerificationGesturePasswordActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for its own filter dialogs, pull-to-refresh and list load-more, so those
 * callbacks land in onSelect, onRefresh and onLoadMore below.
 */
public class ReservationHomeFragment extends BaseFragment implements CustomScreenSingleTypeDialog.OnSelectedListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tvSubject)
    TextView mTvSubject;
    @BindView(R.id.tvShort)
    TextView mTvSort;
    @BindView(R.id.imgClose)
    ImageView mImgClose;
    @BindView(R.id.edtSearch)
    EditText mEdtSearch;

    @BindView(R.id.mDateRecycler)
    RecyclerView mDateRecycler;
    private ReservationDateAdapter mDateAdapter;
    private List<ReservationDateData> mData;

    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.tvNotDataOperate)
    TextView mTvNotDataOperate;

    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private ReservationCoachCarAdapter mCoachCarAdapter;
    private List<ReservationCoachCarData.ReservationCoachCarDataList> mCoachCarData;

    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.llSearch)
    LinearLayout mLlSearch;

    @BindView(R.id.imgSearch)
    ImageView mImgSearch;

    /**
     * Set only in onResume; every user action checks it first, and any non-zero value sends the
     * action to resetUIElements, which shows the placeholder instead.
     */
    private int mUserStatus = 0; // 1 未登录  2 未实名  0 登录且实名

    /**
     * One-based page sent as pageIndex. Search, filter selection and refresh set it back to 1, and
     * onLoadMore increments it; page 1 replaces the list while later pages are appended.
     */
    private int mPageNum = 1;
    /**
     * Holds the type of the chosen subject entry (0, 2 or 3 from mScreenSubjectList) and is sent
     * as the subject parameter.
     */
    private int mSubject = 0;
    private String mKeyWord = "";
    /**
     * Date string of the selected date item, sent as dayDate and passed to
     * ReservationTimerActivity as the "date" extra.
     */
    private String mDateStr = "";
    /**
     * Index in mData of the date currently marked isChoose; kept in step by updateDataAndNotify
     * and refreshData.
     */
    private int mPosition = 0;
    /**
     * Holds the type of the chosen sort entry (0, 1 or 2 from mScreenSortList) and is sent as the
     * sort parameter.
     */
    private int mSort = 0;

    /**
     * Starts true so the first visible onResume loads. Any successful response clears it; a failed
     * date request and the two EventBus handlers set it again, so the next resume reloads.
     */
    private AtomicBoolean isLoadData = new AtomicBoolean(true);

    private CustomScreenSingleTypeDialog mScreenSubjectDialog;
    /**
     * The type of each entry, not its list position, is what onSelect stores and sends to the
     * server.
     */
    private List<CustomCreenTypeData> mScreenSubjectList = new ArrayList<>(Arrays.asList(new CustomCreenTypeData(0, "全部"),
            new CustomCreenTypeData(2, "科目二"),
            new CustomCreenTypeData(3, "科目三")));

    private CustomScreenSingleTypeDialog mScreenSortDialog;
    private List<CustomCreenTypeData> mScreenSortList = new ArrayList<>(Arrays.asList(new CustomCreenTypeData(0, "默认排序"),
            new CustomCreenTypeData(1, "车辆评分"),
            new CustomCreenTypeData(2, "教练评分")));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation, container, false);
        unbinder =  ButterKnife.bind(this, view);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull makes this throw NullPointerException if the fragment has no activity at
        // this point.
        AndroidBug5497Workaroundss.assistActivity(Objects.requireNonNull(getActivity()));
        mEdtSearch.setHint("输入车牌号、教练姓名");
        initView();
    }

    public void initView(){
        // Registered here at most once and unregistered in onDestroy, so each registration has
        // exactly one matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initSearch();
        mDateAdapter = new ReservationDateAdapter();
        // Lays the date items out seven to a row.
        mDateRecycler.setLayoutManager(new GridLayoutManager(mContext, 7));
        mDateRecycler.setAdapter(mDateAdapter);
        // Taps on the date that is already selected do nothing. Dates whose enable is 0 only show
        // a toast and leave the selection unchanged.
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mPosition == position) return;
            if (((ReservationDateData) adapter.getData().get(position)).enable == 0){
                ToastUtils.show(mContext,"排课暂未开放");
                return;
            }
            handleItemClick(position);
        });
        mRefresh.setOnRefreshListener(this);
        mCoachCarAdapter = new ReservationCoachCarAdapter();
        // Load-more starts disabled; the listener is still attached so that onLoadMore runs
        // whenever the module triggers it.
        mCoachCarAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mCoachCarAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mCoachCarAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mCoachCarAdapter);
        mCoachCarAdapter.addChildClickViewIds(R.id.tvToReservation);
        // Only tvToReservation is registered as a clickable child, so it is the only view that
        // opens the booking screen. The guard runs before the id check, so a user who isn't logged
        // in or verified gets the placeholder instead.
        mCoachCarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mUserStatus != 0) {
                resetUIElements(mUserStatus);
                return;
            }

            if (view.getId() == R.id.tvToReservation) {
                Intent intent = new Intent(mContext, ReservationTimerActivity.class);
                intent.putExtra("data", mCoachCarAdapter.getData().get(position));
                intent.putExtra("date", mDateStr);
                startActivity(intent);
            }
        });
    }

    private void handleItemClick(int position){
        // Holds the fragment's monitor while the status check, the filter reset, the selection
        // change and the request are issued together.
        synchronized (ReservationHomeFragment.this) {
            if (mUserStatus != 0) {
                resetUIElements(mUserStatus);
                return;
            }

            // Reset filters and keyword
            resetUIElements(4);

            // Update the selected item and refresh
            updateDataAndNotify(position);

            // Request data for the car list
            onRequestReservationCoachCarListData();
        }
    }

    /**
     * Moves the isChoose flag and mDateStr to the tapped date. For example, with mPosition 0 and a
     * tap on item 3, item 0 is cleared and redrawn, item 3 is marked and redrawn, mDateStr becomes
     * item 3's date and mPosition becomes 3.
     */
    private void updateDataAndNotify(int position) {
        // Deselect the previously selected date
        if (mPosition != -1) {
            mData.get(mPosition).isChoose = false;
            mDateAdapter.notifyItemChanged(mPosition);
        }

        // Select the new date
        mData.get(position).isChoose = true;
        mDateStr = mData.get(position).date;
        mDateAdapter.notifyItemChanged(position);

        // Update the selected position
        mPosition = position;
    }

    private void initSearch() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text, including after programmatic
                // setText("") calls.
                mImgClose.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        mEdtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtSearch.setSingleLine();
        // Returning true after the empty-query toast consumes the action. A non-empty query is
        // trimmed, stored as mKeyWord and requested from page 1.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (mUserStatus != 0) {
                resetUIElements(mUserStatus);
                return false;
            }
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = mEdtSearch.getText().toString().trim();
                if(TextUtils.isEmpty(s)) {
                    ToastUtils.show(mContext,"请输入搜索内容");
                    return true;
                }

                mPageNum = 1;
                mKeyWord = s;
                onRequestReservationCoachCarListData();
            }
            return false;
        });
    }

    private void initData(){
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload when nothing has marked the data stale or the fragment is hidden.
        // Otherwise the status is recomputed on every such resume: 1 when LoginUtils reports no
        // login, 2 when the stored "user.id.card" value is empty, else 0.
        if (isLoadData.get() && !isHidden()) {
            if (LoginUtils.isNoLogin()){ // 未登录
                mUserStatus = 1;
            }else {
                final String mIdCard = AppConfig.getInstance().getData("user.id.card", "");
                if (TextUtils.isEmpty(mIdCard)){ // 未实名
                    mUserStatus = 2;
                }else {
                    mUserStatus = 0;
                }
            }
            resetUIElements(mUserStatus);
        }
    }

    /**
     * Status 0 hides the action button and reloads the dates. Statuses 1 and 2 swap in their own
     * image, text and button and hide the list. Status 4 only resets the filters. Any other value
     * does nothing.
     */
    public void resetUIElements(int status) {
        switch (status){
            case 0:
                mTvNotDataOperate.setVisibility(View.GONE);
                requestData();
                break;
            case 1:
                mImgNotData.setImageResource(R.mipmap.icon_no_login);
                mTvNotDataTips.setText("检测到您还未登录，无法获取与您相关的驾校或教练信息！");
                mTvNotDataOperate.setText("去登录");
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
                mTvNotDataOperate.setVisibility(View.VISIBLE);
                break;
            case 2:
                mImgNotData.setImageResource(R.mipmap.icon_no_real_name);
                mTvNotDataTips.setText("根据监管平台要求，网教学习需先实名认证！");
                mTvNotDataOperate.setText("去认证");
                mLlNotData.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
                mTvNotDataOperate.setVisibility(View.VISIBLE);
                break;
            case 4:
                mImgNotData.setImageResource(R.mipmap.icon_not_contnent);
                mSort = 0;
                mSubject = 0;
                mKeyWord = "";
                mTvSubject.setText("练习科目");
                mTvSort.setText("综合排序");
                mEdtSearch.setText("");
                break;
        }
    }

    private void requestData(){
        onRequestReservationDateData();
    }

    private void onRequestReservationDateData(){
        // The date request sends no parameters. isLoadData is cleared before the result is
        // checked. An empty or null list is routed to onFailed, which sets the flag back to true
        // so the next resume retries.
        Api.getInstance().onRequestReservationDateData(new HashMap<>(), new RequestCallback<List<ReservationDateData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, List<ReservationDateData> reservationDateData) {
                dismissWaitingDialog();
                isLoadData.set(false);
                if (reservationDateData != null && reservationDateData.size()>0){
                    mData = reservationDateData;
                    // The first date becomes the selection and mPosition is reset to 0, matching
                    // the isChoose flag set on it, before the car list for that date is requested.
                    mDateStr = mData.get(0).date;
                    mData.get(0).isChoose = true;
                    mPosition = 0;
                    mDateAdapter.setNewInstance(mData);
                    onRequestReservationCoachCarListData();
                }else onFailed("暂无数据");
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                isLoadData.set(true);
                mTvNotDataTips.setText(message);
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<ReservationDateData>>>() {}.getType();
            }
        });
    }

    /**
     * The page most recently received. The next page is compared with it through
     * CollectionUtils.equals, and if they are equal the list is ended instead of appending the
     * same items again.
     */
    private List<ReservationCoachCarData.ReservationCoachCarDataList> lastListData;

    private void onRequestReservationCoachCarListData(){
        // pageSize 10 here must match the size check in onSuccess, which treats a shorter page as
        // the last one.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", 10);
        map.put("dayDate", mDateStr);
        map.put("subject", mSubject);
        map.put("sort", mSort);
        map.put("keyWord", mKeyWord);
        Api.getInstance().onRequestReservationCoachCarListData(map, new RequestCallback<ReservationCoachCarData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, ReservationCoachCarData reservationCoachCarLists) {
                dismissWaitingDialog();
                isLoadData.set(false);
                // Page 1 replaces the adapter's content and shows the list; an empty or null
                // dataList shows the placeholder through onFailed instead.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    if (reservationCoachCarLists != null && reservationCoachCarLists.dataList!=null && reservationCoachCarLists.dataList.size()>0){
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        lastListData = reservationCoachCarLists.dataList;
                        mCoachCarAdapter.setNewInstance(reservationCoachCarLists.dataList);
                    } else onFailed("暂无数据");
                } else {
                    if (CollectionUtils.equals(lastListData, reservationCoachCarLists.dataList)){
                        mCoachCarAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = reservationCoachCarLists.dataList;
                    mCoachCarAdapter.addData(reservationCoachCarLists.dataList);
                    mCoachCarAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // A page shorter than 10 items marks the end of the list. For example, 7 items on
                // page 2 are appended and then loadMoreEnd(false) stops further loading.
                if (reservationCoachCarLists != null && reservationCoachCarLists.dataList != null
                        && reservationCoachCarLists.dataList.size() < 10) mCoachCarAdapter.getLoadMoreModule().loadMoreEnd(false);
            }

            @Override
            public void onFailed(String message) {
                // Unlike the date request, a failure here leaves isLoadData as it is. Page 1
                // failures replace the list with the message, while later pages only end
                // load-more.
                mRefresh.finishRefresh();
                dismissWaitingDialog();
                if (mPageNum == 1) {
                    mTvNotDataTips.setText(message);
                    mRecycler.setVisibility(View.GONE);
                    mLlNotData.setVisibility(View.VISIBLE);
                } else mCoachCarAdapter.getLoadMoreModule().loadMoreEnd(false);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<ReservationCoachCarData>>() {}.getType();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Only the view bindings are released here; the EventBus registration stays until
        // onDestroy, so events can still arrive while no view exists.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event){
        // Marks the data for reload on the next resume and moves the date selection back to the
        // first item through the adapter's own data list.
        isLoadData.set(true);
        if (mPosition != 0){
            mDateAdapter.getData().get(mPosition).isChoose = false;
            mDateAdapter.notifyItemChanged(mPosition);
            mPosition = 0;
            mDateAdapter.getData().get(mPosition).isChoose = true;
            mDateAdapter.notifyItemChanged(mPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(EventBusMessage.ModifyAccountMessage event) {
        // An account change of type "IDCARD" forces a reload on the next resume, so that
        // mUserStatus is recomputed and can leave status 2.
        if (event.getType().equals("IDCARD")) {
            isLoadData.set(true);
        }
    }

    @OnClick({R.id.navSubject,R.id.navShort,R.id.imgSearch})
    public void onBindClick(View view){
        if (mUserStatus != 0) {
            resetUIElements(mUserStatus);
            return;
        }

        // Each dialog is created once and reused; the "SUBJECT" and "SORT" tags passed to show are
        // what onSelect uses to tell them apart.
        switch (view.getId()){
            case R.id.navSubject:
                if (mScreenSubjectDialog == null){
                    mScreenSubjectDialog = new CustomScreenSingleTypeDialog(mContext, true);
                    mScreenSubjectDialog.setOnSelectListener(this);
                }
                mScreenSubjectDialog.show(mScreenSubjectList,"SUBJECT");
                break;
            case R.id.navShort:
                if (mScreenSortDialog == null){
                    mScreenSortDialog = new CustomScreenSingleTypeDialog(mContext, true);
                    mScreenSortDialog.setOnSelectListener(this);
                }
                mScreenSortDialog.show(mScreenSortList,"SORT");
                break;
            case R.id.imgSearch:
                // Unlike the keyboard search action, this path takes the text untrimmed and leaves
                // mPageNum as it is.
                if (TextUtils.isEmpty(mEdtSearch.getText().toString())) {
                    ToastUtils.show(mContext,"请输入搜索内容");
                    return;
                }
                mKeyWord = mEdtSearch.getText().toString();
                onRequestReservationCoachCarListData();
                break;
        }
    }

    @OnClick({R.id.imgClose,R.id.tvNotDataOperate})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgClose: // 关闭
                // Clears the keyword and the box but makes no request, so the list keeps its
                // current results until the next query.
                mKeyWord = "";
                mEdtSearch.setText("");
                break;
            case R.id.tvNotDataOperate: // 异常页面按钮操作
                // Only statuses 1 and 2 have an action; status 2 opens
                // VerificationGesturePasswordActivity with type "id.card".
                switch (mUserStatus) {
                    case 1:
                        LoginUtils.isNoLogin(mContext);
                        break;
                    case 2:
                        startActivity(new Intent(mContext, VerificationGesturePasswordActivity.class)
                                .putExtra("type" ,"id.card"));
                        break;
                }
                break;
        }
    }

    @Override
    public void onSelect(int position, String tag, OperationType type, CustomCreenTypeData screenTypeData) {
        // The tag chooses the field to update. For example, picking the subject entry with type 3
        // sets mSubject to 3 and shows its name, and the list is then reloaded from page 1 with
        // that filter.
        switch (tag){
            case "SUBJECT":
                mSubject = screenTypeData.type;
                mTvSubject.setText(screenTypeData.name);
                break;
            case "SORT":
                mSort = screenTypeData.type;
                mTvSort.setText(screenTypeData.name);
                break;
        }

        mPageNum = 1;
        onRequestReservationCoachCarListData();
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so the response is handled by the appending
        // branch of onSuccess.
        mPageNum++;
        onRequestReservationCoachCarListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A user who isn't logged in or verified only has the refresh animation stopped; otherwise
        // the list reloads from page 1 with the current filters.
        if (mUserStatus != 0) {
            mRefresh.finishRefresh();
            return;
        }

        mPageNum = 1;
        onRequestReservationCoachCarListData();
    }
}
