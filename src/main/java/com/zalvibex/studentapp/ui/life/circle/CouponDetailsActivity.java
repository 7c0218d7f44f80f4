/*
 * Shows the details of one coupon and lets the user act on it. initData reads the coupon ID and
 * code from the launching Intent and requests the details. A successful response is stored in
 * mData and fills the banner, prices, coupon type, claim counts, the first store and the rules
 * list. Every click handler in onClick returns until mData is set. The handlers dial the first
 * store, open the full store list, ask for a permission before offering map navigation, or claim
 * the coupon. After a successful claim the details are requested again.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CouponRuleAdapter;
import com.zalvibex.studentapp.adapter.ImageBannerAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.ui.dialog.SelectMapDialog;
import com.zalvibex.studentapp.ui.dialog.ShareBusinessDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.MapUtil;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.widget.AppTitleBar;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:圈子优惠券详情界面
 */
public class CouponDetailsActivity extends BaseActivity {
    /**
     * Both values come from Intent extras and fall back to 0 when an extra is missing. They are
     * sent unchanged as the CouponID and CouponCode request parameters.
     */
    private long couponCode, mCouponID;
    /**
     * Null until the first successful details response, then replaced by each later one. The share
     * button, onClick and showNavigationDialog all read it.
     */
    public CouponDetailsData mData;
    /**
     * Created in initUi before any request starts, so onSuccess can hand it the image list.
     */
    private ImageBannerAdapter mImageBannerAdapter;//banner适配器
    //防止重复点击
    private boolean mEnableClick = true;

    //---------------------------------------------------控件--------------------------------------------------------------
    @BindView(R.id.mBanner)
    Banner mBanner;
    //--------------------------------------------兑换必要信息-------------
    @BindView(R.id.tvCurrPrice)
    TextView mTvCurrPrice;//现价
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;//原价
    @BindView(R.id.tvCouponType)
    TextView mTvCouponType;//优惠券类型
    @BindView(R.id.tvCouponName)
    TextView mTvCouponName;//优惠券名称
    @BindView(R.id.tvInventory)
    TextView mTvInventory;//库存
    @BindView(R.id.tvAllStore)
    TextView mTvAllStore;//查看全部门店数
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    ///-----------------------------------门店提示-------
    @BindView(R.id.tvStoreName)
    TextView mTvStoreName;//门店名称
    @BindView(R.id.tvStoreTel)
    TextView mTvStoreTel;//门店电话
    @BindView(R.id.tvStoreStatus)
    TextView mTvStoreStatus;//门店营业状态
    @BindView(R.id.tvStoreTime)
    TextView mTvStoreTiem;//门店营业时间
    @BindView(R.id.tvStoreAddress)
    TextView mTvStoreAddress;//门店地址

    //优惠券使用规则
    @BindView(R.id.mRuleRecycler)
    RecyclerView mRuleRecycler;
    /**
     * Not created in initUi; a new instance is built and attached on every successful details
     * response.
     */
    private CouponRuleAdapter mCouponRuleAdapter;
    //领取优惠
    @BindView(R.id.btnLq)
    Button mBtnLq;
    @BindView(R.id.navLq)
    LinearLayout mNavLq;
//-------------------------------------地图----------------------------------------------
    private SelectMapDialog mSelectMapDialog;//选择地图类型弹窗
    //----------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_details);
        // Must run after setContentView, because binding looks the annotated views up in the
        // layout that is already inflated.
        ButterKnife.bind(this);
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View itemView) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View itemView) {
                // Throttles the share button. The first tap clears the flag and posts a task that
                // sets it again 800 ms later, so any tap within that window returns here.
                if (!mEnableClick) {
                    return;
                }
                mEnableClick = false;
                itemView.postDelayed(() -> mEnableClick = true, 800);
                new ShareBusinessDialog(mContext).shareTicket(mData);
            }

            @Override
            public void onClickRightBtn2(View itemView) {

            }

            @Override
            public void onClickTitle(View titleView) {

            }
        });
        // initUi runs first so the banner adapter exists before the request in initData can
        // deliver data.
        initUi();
        initData();
    }

    private void initData() {
        mCouponID = getIntent().getLongExtra("CouponID", 0);
        couponCode = getIntent().getLongExtra("CouponCode", 0);
        onRequestData();
    }

    /**
     * 获取数据
     */
    private void onRequestData() {
        // The waiting dialog is shown here and again in the callback's onStart;
        // dismissWaitingDialog is called in both onSuccess and onFailed.
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> map = new HashMap<>();
        map.put("CouponID", mCouponID);//卡券id
        map.put("CouponCode", couponCode);//唯一码
        map.put("UserType", 0);//用户类型
        // getType gives the parser the full wrapper type, BaseApiEntity of CouponDetailsData, so
        // the payload can be unwrapped into the typed onSuccess argument.
        Api.getInstance().onRequestCouponDetailsData(map, new RequestCallback<CouponDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, CouponDetailsData mData) {
                dismissWaitingDialog();
                if (mData != null) {
                    CouponDetailsActivity.this.mData = mData;
                    //----------banner-----------------
                    mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(CouponDetailsActivity.this.mData.couponImgs.split(","))));
                    mTvCurrPrice.setText("￥" + CouponDetailsActivity.this.mData.currentPrice);
                    mTvOriginalPrice.setText("原价" + CouponDetailsActivity.this.mData.originalPrice);
                    // This is the view's own paint, so the strike-through and colour apply to the
                    // whole original-price text. The strike-through flag is added to the existing
                    // paint flags.
                    TextPaint paint = mTvOriginalPrice.getPaint();
                    // OR-ing keeps the existing paint flags and only adds strike-through.
                    paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //为TextView设置中划线
                    paint.setColor(getResources().getColor(R.color.color_ffd9d9));

                    // The literal comes first in equals, so a null couponType does not throw.
                    // "Voucher" maps to 抵扣券, "Coupon" to 折扣券, and any other value, null included,
                    // to 免费体验券.
                    mTvCouponType.setText("Voucher".equals(CouponDetailsActivity.this.mData.couponType) ? "抵扣券" : "Coupon".equals(CouponDetailsActivity.this.mData.couponType) ? "折扣券" : "免费体验券");
                    mTvCouponName.setText(CouponDetailsActivity.this.mData.title);
                    // For example, receiveNum 3 and inventoryNum 7 display as 已领3张/剩余7张.
                    mTvInventory.setText("已领" + CouponDetailsActivity.this.mData.receiveNum + "张" + "/剩余" + CouponDetailsActivity.this.mData.inventoryNum + "张");
                    // The count covers every store in the list, but only the first store is shown
                    // below.
                    mTvAllStore.setText("查看全部适用门店(" + CouponDetailsActivity.this.mData.storeInfos.size() + ")");
                    //---------门店信息----------------------------
                    if (!CouponDetailsActivity.this.mData.storeInfos.isEmpty()) {
                        mTvStoreName.setText(CouponDetailsActivity.this.mData.storeInfos.get(0).storeName);
                        // Only an exact "Open" counts as open; any other value gets the resting
                        // text. The colour on the next line follows the same test.
                        mTvStoreStatus.setText("Open".equals(CouponDetailsActivity.this.mData.storeInfos.get(0).storeStatus) ? "营业中" : "休息中");
                        mTvStoreStatus.setTextColor("Open".equals(CouponDetailsActivity.this.mData.storeInfos.get(0).storeStatus) ? getResources().getColor(R.color.color_ff5e46) : getResources().getColor(R.color.color_2f95ee));
                        mTvStoreTiem.setText(" 周一至周天" + CouponDetailsActivity.this.mData.storeInfos.get(0).openTime);
                        mTvStoreAddress.setText(CouponDetailsActivity.this.mData.storeInfos.get(0).address + ">");
                    }
                    //卡券使用规则
                    mRuleRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                    mCouponRuleAdapter = new CouponRuleAdapter();
                    mRuleRecycler.setAdapter(mCouponRuleAdapter);
                    mCouponRuleAdapter.setNewInstance(CouponDetailsActivity.this.mData.rulesDetail);
                } else {
                    // A null payload goes through onFailed, so it takes the same dismiss-and-toast
                    // path with the 暂无数据 message.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<CouponDetailsData>>() {
                }.getType();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initUi() {
        //-----------banner-----------------------------------
        mImageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.item_coupon_bnner_list);
        mBanner.setAdapter(mImageBannerAdapter);
        //----------banner_index-----------------------------------------------
        IndicatorView indicatorView = new IndicatorView(mContext);
        // Sets the indicator dots: radius 2, a tinted colour for unselected dots and white for the
        // selected one. The selected dot is twice as wide, and dots are spaced 10 apart.
        indicatorView.setIndicatorRadius(2f);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        mBanner.setIndicator(indicatorView);
    }

    /**
     * tvStoreTel and imgStoreTel share one case below, as do btnLq and navLq.
     */
    @OnClick({R.id.tvAllStore, R.id.tvStoreTel, R.id.btnLq, R.id.tvStoreAddress, R.id.navLq, R.id.imgStoreTel})
    public void onClick(View view) {
        // Every action needs the loaded details, so clicks before the first successful response do
        // nothing.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvStoreTel:
            case R.id.imgStoreTel://拨打电话
                // Without stores there is no phone number to dial, so the click is ignored.
                if (mData.storeInfos.isEmpty()) break;
                OtherUtils.callDialPhone(mData.storeInfos.get(0).storePhone, mContext);
                break;
            case R.id.tvAllStore://查看全部
                Intent intent = new Intent();
                // The list is put as a Serializable extra, so its runtime type must implement
                // Serializable for this cast to succeed.
                intent.putExtra("data", (Serializable) mData.storeInfos);
                intent.setClass(mContext, CouponAvailableStoreListActivity.class);
                startActivity(intent);
                break;
            case R.id.tvStoreAddress://门店地址
                if (mData.storeInfos.isEmpty()) break;
                // Navigation goes through a permission request to read the installed-app list.
                // open() shows the map chooser, and unOpen() shows the supplied message as a
                // toast.
                PerMissionUtils.openGetInstalledPermission(mContext,
                        "示例应用正在想你申请获取应用列表权限，用于检测是否安装三方导航应用，是否同意授权",
                        new PerMissionUtils.OnPermissionListener() {
                            @Override
                            public void open() {
                                //调用导航
                                showNavigationDialog();
                            }

                            @Override
                            public void unOpen(String content) {
                                ToastUtils.show(mContext, content);
                            }
                        });
                break;
            case R.id.btnLq:
            case R.id.navLq://领取优惠卷
                if (mData != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("CouponID", mData.couponID);
                    // CircleID is read from the launching Intent and defaults to 0 when absent.
                    map.put("CircleID", getIntent().getLongExtra("CircleID",0));
                    onRequestReceiveCoupon(map);
                }
                break;
        }
    }

    /**
     * 领取优惠券
     */
    private void onRequestReceiveCoupon(Map<String, Object> map) {
        // The response payload is a plain String, which this callback only receives and does not
        // otherwise use; the server message is what gets shown.
        Api.getInstance().onRequestReceiveCoupon(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                // Requests the details again so the claim and inventory counts reflect the claim.
                onRequestData();
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 选择导航类
     */
    private void showNavigationDialog() {
        // The dialog and its listeners are built on the first tap only; later taps reuse the same
        // instance.
        if (mSelectMapDialog == null) {
            // locationGPS is split on commas. For example, "30.5,114.3" yields 30.5 and 114.3,
            // passed as the first and second coordinate after the 0.0, 0.0 and null arguments.
            String[] split = mData.storeInfos.get(0).locationGPS.split(",");
            mSelectMapDialog = new SelectMapDialog(mContext, new SelectMapDialog.OnSelectTypeListener() {
                @Override
                public void onBaiDuMap() {
                    // The coordinate strings are parsed into doubles when an option is tapped, not
                    // when the dialog is built.
                    MapUtil.openBaiDuNavi(mContext, 0.0, 0.0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), mData.storeInfos.get(0).address);
                }

                @Override
                public void onTencentMap() {
                    MapUtil.openTencentMap(mContext, 0.0, 0.0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), mData.storeInfos.get(0).address);
                }

                @Override
                public void onGaoDeMap() {
                    MapUtil.openGaoDeNavi(mContext, 0.0, 0.0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), mData.storeInfos.get(0).address);
                }
            });
        }
        mSelectMapDialog.show();
    }

}
