/*
 * Phone credit top-up screen: the user enters or picks an 11-digit number, the page fetches
 * denominations and carrier info for that number from the server, and tapping a denomination
 * builds a pay order and opens the payment dialog. The server fetch runs on every resume, when the
 * keyboard closes over an 11-digit entry, when a history row is picked, and on an EventBus
 * refresh. Its result is cached in mPhoneRechargeHomeData, which the click handlers check before
 * acting. Keyboard state drives the history list: opening shows the signed-in user's stored
 * recharge records, and closing hides them and commits the typed number.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.adapter.PhoneRechargeHistoryRecordAdapter;
import com.zalvibex.studentapp.adapter.PhoneRechargeMoneyAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.db.dao.PhoneRechargeRecordDAL;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.PhoneRechargeHomeData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.SoftKeyBroadManager;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话费充值首页
 */
public class PhoneRechargeHomeActivity extends BaseActivity implements
        SoftKeyBroadManager.SoftKeyboardStateListener, PayDialog.OnPayCallback {
    private Unbinder unbinder;

    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.edtMobile)
    EditText mEdtMobile;
    @BindView(R.id.tvMobileArea)
    TextView tvMobileArea;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.mMoneyRecycler)
    RecyclerView mMoneyRecycler;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvDesc)
    TextView mTvDesc;
    @BindView(R.id.tvDescDetails)
    TextView mTvDescDetails;
    @BindView(R.id.banner)
    Banner banner;
    private AdsAdapter mAdsAdapter;
    /**
     * Ad list for the recharge position, replaced on each ad load and handed to the banner
     * adapter.
     */
    private List<AdsEntity> adsList;

    /**
     * Number used for the server request and the pay order; it is synced from the edit text only
     * on keyboard close, history pick or clear, not on each keystroke, and reset to "" when a
     * fetch fails.
     */
    private String mMobile = "";
    /**
     * Carrier/area label shown in parentheses, taken from the server's phoneIsp or from a history
     * record.
     */
    private String mMobileArea = "";
    private PhoneRechargeMoneyAdapter mRechargeMoneyAdapter;
    /**
     * Last successful server response; null until the first success and reset to null on failure,
     * which makes the denomination and question handlers refetch instead of proceeding.
     */
    private PhoneRechargeHomeData mPhoneRechargeHomeData;
    /**
     * Rebuilt on every valid denomination tap.
     */
    private RequestPayOrderBean orderBean;
    /**
     * Created lazily on the first valid tap and reused afterwards.
     */
    private PayDialog payDialog;
    /**
     * False until the first response of either kind, so the first fetch shows no waiting dialog
     * and a first failure shows no toast; every later fetch shows both.
     */
    private boolean isLoadingDialog;
    /**
     * Customer-service dialog, created lazily and reused.
     */
    MyCustomDialog dialog;

    //软件盘辅助工具类
    private SoftKeyBroadManager mSoftKeyBroadManager;
    @BindView(R.id.mHistoryRecycler)
    RecyclerView mHistoryRecycler;
    private PhoneRechargeHistoryRecordAdapter mHistoryAdapter;
    private List<PhoneRechargeHistoryRecordData> mPhoneRechargeHistoryRecordDataList;
    InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge_home);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }


    private void initView() {
        // Paired with unregister in onDestroy; needed for refreshData to receive events.
        EventBus.getDefault().register(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mAdsAdapter = new AdsAdapter(mContext);
        banner.setAdapter(mAdsAdapter);
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        banner.setIndicator(indicatorView);

        banner.setRoundCorners(UIUtils.dip2Px(mContext, 10));

        //面值金额
        mRechargeMoneyAdapter = new PhoneRechargeMoneyAdapter();
        // Three-column grid; the spacing decoration is given the same span count of 3 so gaps line
        // up.
        mMoneyRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMoneyRecycler.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2Px(mContext, 5), false, false));
        mMoneyRecycler.setAdapter(mRechargeMoneyAdapter);
        // Checks run in order and each early exit skips the pay dialog. With the keyboard open, a
        // first tap only hides it (which fires onSoftKeyboardClosed and a refetch) and a second
        // tap proceeds.
        mRechargeMoneyAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mSoftKeyBroadManager.isSoftKeyboardOpened()) {
                hideKey();
                return;
            }

            // No cached data yet, so the tap starts a fetch instead of ordering.
            if (mPhoneRechargeHomeData == null) {
                requestData();
                return;
            }

            // A non-empty notChargeTxt from the server blocks recharging and is shown as the
            // reason.
            if (!TextUtils.isEmpty(mPhoneRechargeHomeData.notChargeTxt)) {
                ToastUtils.show(mContext, mPhoneRechargeHomeData.notChargeTxt);
                return;
            }

            if (LoginUtils.isNoLogin(mContext)) {
                return;
            }
            if (TextUtils.isEmpty(mMobile)) {
                ToastUtils.show(mContext, "请输入11位手机号");
                return;
            }
            // The number must both be 11 characters and pass isMobileNO; either failure shows the
            // same invalid-number toast.
            if (mMobile.length() == 11) {
                if (GetSystemInfoUtils.isMobileNO(mMobile)) {
                    // The order amount is the item's discountPrice, and the item id is sent as the
                    // price ID.
                    PhoneRechargeHomeData.PriceListbean priceListbean = (PhoneRechargeHomeData.PriceListbean) adapter.getData().get(position);
                    if (payDialog == null) {
                        payDialog = new PayDialog(mContext, this);
                    }
                    orderBean = new RequestPayOrderBean();
                    orderBean.setMoney(priceListbean.discountPrice);
                    orderBean.setPhone(mMobile);
                    orderBean.setPhoneArea(mMobileArea);
                    orderBean.setPriceID(priceListbean.id);

                    // Dismissing first lets a dialog still showing from an earlier tap reopen with
                    // the new order.
                    if (payDialog.isShowing()) {
                        payDialog.dismiss();
                    }
                    payDialog.show("mobile.recharge", orderBean);
                } else {
                    ToastUtils.show(mContext, "手机号无效");
                }
            } else {
                ToastUtils.show(mContext, "手机号无效");
            }

        });

        /**
         * 充值历史记录
         */
        mHistoryAdapter = new PhoneRechargeHistoryRecordAdapter();
        mHistoryRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryRecycler.setAdapter(mHistoryAdapter);

        // Fills the field and state from the record. The area label is set even when the number is
        // empty, and a number not 11 long is cleared from mMobile while staying in the field, so
        // only a full-length number triggers a fetch.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhoneRechargeHistoryRecordData phoneRechargeHistoryRecordData = (PhoneRechargeHistoryRecordData) adapter.getData().get(position);
            // setText fires the text watcher while mMobile still holds the old number, so the
            // label is set explicitly a few lines below.
            mEdtMobile.setText(phoneRechargeHistoryRecordData.moblie);
            mMobile = phoneRechargeHistoryRecordData.moblie;
            mMobileArea = phoneRechargeHistoryRecordData.area;
            tvMobileArea.setText("(" + mMobileArea + ")");
            if (TextUtils.isEmpty(mMobile)) {
                return;
            }
            imgClose.setVisibility(View.VISIBLE);
            if (mMobile.length() != 11) {
                mMobile = "";
                return;
            }
            requestData();
        });

        mEdtMobile.addTextChangedListener(textWatcher);

        // Watches the window's root view so keyboard open/close reach this activity's listener
        // methods.
        mSoftKeyBroadManager = new SoftKeyBroadManager(getWindow().getDecorView().getRootView());
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);

    }

    private void initData() {
        // Restores the number saved under "mobile_number" (empty by default) into the field; the
        // fetch itself is left to onResume.
        mMobile = AppConfig.getInstance().getData("mobile_number", "");
        mEdtMobile.setText(mMobile);

        requestAdsData();
    }

    /**
     * Does nothing when no view has focus.
     */
    public void hideKey() {
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Single entry point for the server fetch, used by every refresh path.
     */
    private void requestData() {
        getPhoneRechargeHomeData();
    }

    /**
     * 获取广告数据
     */
    private void requestAdsData() {
        // Ads are grouped by appPosition; the area list is preferred, and the default list is used
        // when the area list has no entries for this position. For example, area ads at positions
        // A, B, A group as {A:[1st,3rd], B:[2nd]}.
        AppCache.getInstance().getHomeAds(new AsynOperationListener<AppAdsData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean success, String msg, AppAdsData appAdsData) {
                if (success && appAdsData != null) {
                    if (adsList != null) {
                        adsList.clear();
                    }
                    Map<String, List<AdsEntity>> mapByGroup = appAdsData.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                    if (mapByGroup != null && mapByGroup.size() != 0) {
                        adsList = mapByGroup.get("ads.life.phone.recharge");
                    }
                    // 区域广告为空时使用默认广告
                    if (adsList == null || adsList.size() == 0) {
                        Map<String, List<AdsEntity>> mapByGroup1 = appAdsData.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                        adsList = mapByGroup1.get("ads.life.phone.recharge");

                    }
                }
                // The banner is hidden whenever no ads remain, including when the load failed and
                // no earlier list exists.
                if (adsList == null || adsList.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    mAdsAdapter.setNewInstance(adsList);
                }
            }
        });
    }

    /**
     * 话费充值首页数据
     */
    private void getPhoneRechargeHomeData() {
        // mMobile may be empty here; the request is sent with it as is.
        Api.getInstance().onRequestRechargeHomeData(mMobile, new RequestCallback<PhoneRechargeHomeData>() {
            @Override
            public void onStart() {
                if (isLoadingDialog) {
                    showWaitingDialog(mContext, "获取数据");
                }
            }

            @Override
            public void onSuccess(String json, PhoneRechargeHomeData model) {
                dismissWaitingDialog();
                // Set after the first success so later fetches show the waiting dialog.
                isLoadingDialog = true;
                if (model != null) {
                    mPhoneRechargeHomeData = model;
                    if (model.describe != null) {
                        mTvDesc.setText(model.describe.explain);
                        mTvDescDetails.setText(model.describe.details);
                    }

                    // An empty or missing price list clears the grid and switches the tip text.
                    if (model.priceList != null && model.priceList.size() > 0) {
                        mRechargeMoneyAdapter.setNewInstance(model.priceList);
                        tvTips.setText("填错、误操作无法退款");
                    } else {
                        mRechargeMoneyAdapter.setNewInstance(null);
                        tvTips.setText("该手机号归属地区暂无优惠信息");
                    }
                }

                // The label is shown only when the response's phoneNum equals the number now held,
                // so a response for another number clears it instead of showing a mismatched
                // carrier.
                if (!TextUtils.isEmpty(mMobile) && model != null && mMobile.equals(model.phoneNum)) {
                    mMobileArea = model.phoneIsp;
                    tvMobileArea.setText("(" + mMobileArea + ")");
                } else {
                    tvMobileArea.setText("");
                }

            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                // Clearing the cached data and number means the next denomination tap refetches,
                // and the number must be committed again.
                mPhoneRechargeHomeData = null;
                mMobile = "";
                if (isLoadingDialog) {
                    ToastUtils.show(mContext, msg);
                }
                isLoadingDialog = true;
            }

            @Override
            public Type getType() {
                // TypeToken keeps the full generic wrapper type so Gson can parse the response
                // envelope around PhoneRechargeHomeData.
                return new TypeToken<BaseApiEntity<PhoneRechargeHomeData>>() {
                }.getType();
            }
        });
    }


    @OnClick({R.id.imgBack, R.id.imgClose, R.id.tvFwxy, R.id.tvYszc, R.id.llCzRecords, R.id.tvConstant, R.id.llCzQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgClose:
                // Clearing the text also fires the watcher, which hides the close icon and clears
                // the area label.
                mEdtMobile.setText("");
                mMobile = "";
                imgClose.setVisibility(View.GONE);
                break;
            case R.id.llCzQuestion:
                // The question page needs describe from the response, so without data it refetches
                // instead of opening.
                if (mPhoneRechargeHomeData == null) {
                    requestData();
                    return;
                }
                startActivity(new Intent(mContext, PhoneRechargeQuestionActivity.class)
                        .putExtra("data", mPhoneRechargeHomeData.describe));
                break;
            case R.id.llCzRecords:
                // The records page opens only for logged-in users.
                if (LoginUtils.isNoLogin(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, PhoneRechargeRecordsActivity.class));
                break;
            case R.id.tvConstant:
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", mContext);
                builder.append("客服电话：01000000000")
                        .append("客服工作时间: 周一至周五9: 00-18: 00\n")
                        .append("本平台充值将在24小时内到账，月初月末为充值高峰期，充值时间稍有延迟，请耐心等待\n")
                        .setForegroundColor(getResources().getColor(R.color.color_ff8b36));
                if (dialog == null) {
                    dialog = new MyCustomDialog(mContext);
                }
                // The right button dials the service number and closes the dialog; the left button
                // only closes it.
                dialog.showDialog("", builder.create(), "取消", "联系客服", new MyCustomDialog.CustomDialogListener() {
                    @Override
                    public void onBtnLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBtnRight() {
                        OtherUtils.callDialPhone("01000000000", mContext);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tvFwxy:
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("title", "服务协议")
                        .putExtra("url", "http://file.example/h5/phone_xy.html"));
                break;
            case R.id.tvYszc:
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://file.example/h5/phone_zc.html")
                );
                break;
            default:
                break;
        }
    }


    /**
     * Only afterTextChanged acts, and it never updates mMobile. The label stays only when the text
     * is 11 characters and equals mMobile; typing a tenth digit, for instance, clears it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvTips.setText("填错、误操作无法退款");
            imgClose.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            if (s.length() == 11) {
                if (s.toString().equals(mMobile)) {
                    tvMobileArea.setText("(" + mMobileArea + ")");
                }
            } else {
                tvMobileArea.setText("");
            }
        }
    };


    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        if (!LoginUtils.isNoLogin()) {
            mPhoneRechargeHistoryRecordDataList = PhoneRechargeRecordDAL
                    .getInstance()
                    .queryByUserRechargeRecords(String.valueOf(AppConfig.getInstance().getData("user.id", "")));
            if (mPhoneRechargeHistoryRecordDataList != null && mPhoneRechargeHistoryRecordDataList.size() > 0) {
                mHistoryAdapter.setNewInstance(mPhoneRechargeHistoryRecordDataList);
                mHistoryRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        // The trimmed text is committed only when exactly 11 characters long, and it is not
        // checked with isMobileNO here; the history list is hidden in either case.
        String _mobile = mEdtMobile.getText().toString().trim();
        if (!TextUtils.isEmpty(_mobile) && _mobile.length() == 11) {
            mMobile = _mobile;
            requestData();
        } else {
            ToastUtils.show(mContext, "请输入11位手机号");
        }
        mHistoryRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mSoftKeyBroadManager.removeSoftKeyboardStateListener(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * POSTING delivers the event on the thread that posts it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        // true reloads the stored number and ads; false clears the number and refetches with an
        // empty number.
        if (event.isRefreshData()) {
            initData();
        } else {
            mMobile = "";
            mMobileArea = "";
            mEdtMobile.setText("");
            requestData();
        }
    }

    @Override
    public void onPayResultRestUi(boolean isSuccess) {

    }
}
