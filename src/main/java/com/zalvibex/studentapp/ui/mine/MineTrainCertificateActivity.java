/*
 * Shows the recharge packages as a three-column grid together with the user's current balance, and
 * opens a payment dialog for the selected package. onCreate creates the banner ad. initView then
 * sets up the title bar and grid, and initData starts the two network loads and the ad load.
 * requestData fills the adapter and mGoldList from the package list and writes the balance text.
 * The pay callback runs requestData again after each payment result. The banner callbacks show or
 * hide the ad container, and onDestroy releases the ad.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineTrainCertificateAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.entity.pay.GoldRechargeListBean;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

public class MineTrainCertificateActivity extends BaseActivity implements PayDialog.OnPayCallback, CsjBannerAd.LoadAdsSuccessCallback {

    private final static String TAG = "MineTrainCertificateActivity";

    @BindView(R.id.rvGoldRechargeSelect)
    RecyclerView rvGoldRechargeSelect;

    @BindView(R.id.tvTrainCertificateNum)
    TextView tvMyGoldNum;

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    @BindView(R.id.flCsjView)
    FrameLayout flCsjView;

    private MineTrainCertificateAdapter mAdapter;

    private PayDialog payDialog;
    private RequestPayOrderBean orderBean;
    /**
     * The same list instance is handed to the adapter, so a grid position indexes straight into it
     * when an order is built.
     */
    private List<GoldRechargeListBean> mGoldList;
    private CsjBannerAd mTTBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_train_certificate);
        ButterKnife.bind(this);
        int width = UIUtils.getScreenWidthInPx(this);
        int height = 0;
        // The banner spans the full screen width in pixels, and this activity receives its load
        // results.
        mTTBannerAd = new CsjBannerAd(this, width, height, AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(), AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(), this);
        initView();
        initData();
    }

    private void initView() {
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view)     {
                finish();
            }

            @Override
            public void onClickRightBtn1(View view)   {
                startActivity(new Intent(mContext, GoldRecordActivity.class));
            }

            @Override
            public void onClickRightBtn2(View view)   {

            }

            @Override
            public void onClickTitle(View view)       {

            }
        });
        mAdapter = new MineTrainCertificateAdapter();
        // Three columns, with vertical scrolling switched off in the layout manager itself.
        rvGoldRechargeSelect.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Puts 9 dp of spacing between the items in the three-column grid.
        rvGoldRechargeSelect.addItemDecoration(new GridSpacingItemDecoration(3,
                UIUtils.dip2Px(mContext, 9), false, false));
        rvGoldRechargeSelect.setAdapter(mAdapter);
    }


    private void initData() {
        requestData();

        mTTBannerAd.loadNativeAd();

    }

    private void requestData() {

        // Both requests below dismiss this dialog when they finish, so it closes when the first
        // one completes. The onFailed callbacks log and show the error.
        showWaitingDialog(mContext, "数据加载中...");

        /**
         * 获取充值的套餐列表
         */
        Api.getInstance().getGoldList(new RequestCallback<List<GoldRechargeListBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, List<GoldRechargeListBean> data) {
                dismissWaitingDialog();
                // A null or empty response leaves both the adapter and mGoldList as they were,
                // including a list from an earlier load.
                if (data != null && data.size() > 0) {
                    mGoldList = data;
                    mAdapter.setNewInstance(data);
                }
            }

            @Override
            public void onFailed(String error) {
                MyLog.d(TAG + error);
                dismissWaitingDialog();
                ToastUtils.show(mContext, error);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<GoldRechargeListBean>>>() {
                }.getType();
            }
        });
        /**
         * 获取我的金币数
         */
        Api.getInstance().getMineGoldNum(new RequestCallback<Float>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, Float data) {
                dismissWaitingDialog();

                // Goes through the Float's string form so the printed decimal digits are kept. For
                // example, 0.29f becomes "0.29", and times 100 gives exactly 29. intValue then
                // drops any remaining fraction, so 1.005 is shown as 100.
                int realGold = new BigDecimal(String.valueOf(data)).multiply(new BigDecimal(100)).intValue();

                tvMyGoldNum.setText("" + realGold);
            }

            @Override
            public void onFailed(String error) {
                MyLog.d(TAG + error);
                dismissWaitingDialog();
                ToastUtils.show(mContext, error);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Float>>() {
                }.getType();
            }
        });

    }

    //现在充值
    @OnClick({R.id.btnRechargeNow})
    public void onClick() {
        // Any value other than -1 is used directly as an index into mGoldList, which holds the
        // same items the grid displays.
        int select = mAdapter.getPosition();//拿到你点击选中的哪一项
        if (select == -1) {
            ToastUtils.show(mContext, "请选择充值的套餐!");
            return;
        }
        if (payDialog == null) {
            // The dialog is created on the first tap and reused after that. A new order bean is
            // built on every tap, so it always reflects the current selection.
            payDialog = new PayDialog(mContext, this);
        }
        orderBean = new RequestPayOrderBean();
        orderBean.setNum(mGoldList.get(select).getNumber());
        orderBean.setMoney(String.valueOf(mGoldList.get(select).getPrice()));
        // Passes "gold" as the order type together with the selected package's number and its
        // price as a string.
        payDialog.show("gold", orderBean);
    }

    /**
     * 支付结果回调
     *
     * @param paySuccess
     */
    @Override
    public void onPayResultRestUi(boolean paySuccess) {
        //刷新页面数据
        requestData();
    }

    @Override
    public void onLoadAdsErr() {
        // Hides the ad container when the banner fails to load.
        flCsjView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAdsBannerSuccess(View adsView) {
        // A null view changes nothing. Otherwise old children are removed first, so repeated
        // successes leave only the newest banner in the container.
        if (adsView!=null){
            flCsjView.setVisibility(View.VISIBLE);
            flCsjView.removeAllViews();
            flCsjView.addView(adsView);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad when the screen is destroyed.
        if (mTTBannerAd!=null){
            mTTBannerAd.destroy();
        }
    }
}
