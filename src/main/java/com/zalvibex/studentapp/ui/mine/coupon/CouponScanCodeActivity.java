/*
 * Shows one coupon with a scannable QR code, loaded once from the coupon ID and code passed in the
 * Intent. onCreate binds the views through ButterKnife, initData reads the extras, and
 * onRequestData sends them to the coupon-details API. onSuccess stores the reply in mData and
 * fills every view, including a QR bitmap built from the coupon code. mData is the state the click
 * handler depends on, and each click is ignored until a successful reply has set it. A click opens
 * the coupon details, the store list or the dialer, opens a map-app picker after a permission
 * check, or copies the code to the clipboard.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.ui.dialog.SelectMapDialog;
import com.zalvibex.studentapp.ui.life.circle.CouponAvailableStoreListActivity;
import com.zalvibex.studentapp.ui.life.circle.CouponDetailsActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.MapUtil;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券 扫码页面
 */
public class CouponScanCodeActivity extends BaseActivity {


    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before it runs; each
     * id must exist in the layout, because every lookup is a required one.
     */
    @BindView(R.id.imgCouponPhoto)
    RoundImageView mImgCouponPhoto;
    @BindView(R.id.tvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.tvCouponValidity)
    TextView mTvCouponValidity;
    @BindView(R.id.tvCurrPrice)
    TextView mTvCurrPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvCouponClass)
    TextView mTvCouponClass;
    @BindView(R.id.imgScanCode)
    ImageView mImgScanCode;
    @BindView(R.id.tvCouponCode)
    TextView mTvCouponCode;
    @BindView(R.id.tvAllStore)
    TextView mTvAllStore;
    @BindView(R.id.tvStoreName)
    TextView mTvStoreName;
    @BindView(R.id.imgStoreTel)
    ImageView mImgStoreTel;
    @BindView(R.id.tvStoreTel)
    TextView mTvStoreTel;
    @BindView(R.id.tvStoreStatus)
    TextView mTvStoreStatus;
    @BindView(R.id.tvStoreTime)
    TextView mTvStoreTime;
    @BindView(R.id.tvStoreAddress)
    TextView mTvStoreAddress;

    /**
     * Null until the details request succeeds. onClick returns early while it is null, and
     * showNavigationDialog reads its first store.
     */
    private CouponDetailsData mData;
    /**
     * Created on the first navigation click whose coordinates parse, then reused, so its callbacks
     * keep the coordinates parsed that first time.
     */
    private SelectMapDialog mSelectMapDialog;

    /**
     * Both default to 0 when the Intent lacks the extra and are sent unchanged as request
     * parameters.
     */
    private long couponID;
    private long couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_sacan_code);
        // Must come after setContentView, since binding looks up views in the inflated layout;
        // initData runs after it because the reply writes to the bound views.
        ButterKnife.bind(this);
        initAppTitleBar();
        initData();
    }

    private void initData(){
        couponID = getIntent().getLongExtra("CouponID",0);
        couponCode = getIntent().getLongExtra("CouponCode",0);
        onRequestData();
    }

    /**
     * 获取优惠券详情
     */
    private void onRequestData() {
        showWaitingDialog(mContext, "获取优惠券详情");
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("CouponID", couponID);
        parameter.put("CouponCode", couponCode);
        // The same three parameters, with UserType 0, are sent by the usage-records screen.
        parameter.put("UserType", 0);
        Api.getInstance().onRequestCouponDetailsData(parameter, new RequestCallback<CouponDetailsData>() {
            @Override
            public Type getType() {
                // The TypeToken keeps the full generic type, BaseApiEntity wrapping
                // CouponDetailsData, through erasure, so the reply can be read into the type that
                // onSuccess receives.
                return new TypeToken<BaseApiEntity<CouponDetailsData>>() {
                }.getType();
            }

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取优惠券详情");
            }

            @Override
            public void onSuccess(String msg, CouponDetailsData data) {
                // The wait dialog is dismissed before the null check, so it closes on both the
                // data path and the no-data path.
                dismissWaitingDialog();
                if (data != null) {
                    mData = data;

                    //优惠券图片
                    mImgCouponPhoto.setRadius(UIUtils.dip2Px(mContext,5));
                    // Only the first entry of the comma-separated couponImgs is shown; for
                    // "a.jpg,b.jpg" that is "a.jpg".
                    GlideImageUtils.displayImage(mContext, mData.couponImgs.split(",")[0], mImgCouponPhoto);
                    //优惠券名称
                    mTvCouponName.setText(mData.title);
                    //时间有效期
                    mTvCouponValidity.setText(mData.starTime + "至" + mData.expireTime + "有效");
                    //现在价格
                    mTvCurrPrice.setText("￥" + mData.currentPrice);
                    //原价
                    mTvOriginalPrice.setText(mData.originalPrice + "");
                    //添加删除线
                    TextPaint paint = mTvOriginalPrice.getPaint();
                    // setFlags replaces every paint flag at once, so the existing flags are kept.
                    paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setColor(getResources().getColor(R.color.color_ffd9d9));

                    // equals is called on the literals, so "Voucher" and "Coupon" get their own
                    // labels and any other value, null included, falls to the third label.
                    mTvCouponClass.setText("Voucher".equals(mData.couponType) ?
                            "抵扣券" : "Coupon".equals(mData.couponType) ?
                            "折扣券" : "免费体验券");

                    //生成二维码
                    String userCode = "type=" + "90002" + "&" +
                            "couponCode=" + mData.couponCode;
                    Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
                    // Renders a 600-pixel QR bitmap with the app logo added, drawn in dark grey.
                    Bitmap qrCode = CodeUtils.createQRCode(userCode, 600, logoBitmap, Color.parseColor("#333333"));
                    mImgScanCode.setImageBitmap(qrCode);
                    //优惠券码
                    mTvCouponCode.setText(mData.couponCode + "");
                    //门店
                    mTvAllStore.setText("查看全部适用门店(" + mData.storeInfos.size() + ")");
                    // Name, status, hours and address all come from the first store and stay
                    // unset when storeInfos is empty.
                    if (!mData.storeInfos.isEmpty()) {
                        mTvStoreName.setText(mData.storeInfos.get(0).storeName);
                        // Any status other than "Open", null included, shows the closed label and
                        // takes the second colour.
                        mTvStoreStatus.setText("Open".equals(mData.storeInfos.get(0).storeStatus) ?
                                "营业中" : "休息中");
                        mTvStoreStatus.setTextColor("Open".equals(mData.storeInfos.get(0).storeStatus) ?
                                getResources().getColor(R.color.color_ff5e46) : getResources().getColor(R.color.color_2f95ee));
                        mTvStoreTime.setText(" " + "周一至周天" + mData.storeInfos.get(0).openTime);
                        mTvStoreAddress.setText(mData.storeInfos.get(0).address + ">");
                    }

                } else {
                    // A null payload goes through onFailed, so the user gets the same toast as on
                    // a failed request.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @OnClick({R.id.navCouponTitle, R.id.tvAllStore, R.id.tvStoreAddress, R.id.imgStoreTel,
            R.id.tvStoreTel, R.id.tvCopy})
    public void onClick(View view) {
        // Every branch reads mData, so clicks before a successful reply do nothing.
        if (mData == null) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.navCouponTitle: //优惠券详情
                // Passes the coupon ID and code from the reply, not the values received in the
                // Intent.
                intent.putExtra("CouponID", mData.couponID);
                intent.putExtra("CouponCode", mData.couponCode);
                intent.setClass(mContext, CouponDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.tvAllStore: //适用门店
                // The whole store list goes as one Serializable extra under the key "data".
                intent.putExtra("data", (Serializable) mData.storeInfos);
                intent.setClass(mContext, CouponAvailableStoreListActivity.class);
                startActivity(intent);
                break;
            case R.id.imgStoreTel: //打电话
            case R.id.tvStoreTel:
                // Dials the first store only, the same store shown on screen; none when empty.
                if (mData.storeInfos.isEmpty()) return;
                OtherUtils.callDialPhone(mData.storeInfos.get(0).storePhone, mContext);
                break;
            case R.id.tvStoreAddress: //导航
                // With no store there is no address or location, so the permission prompt is
                // skipped.
                if (mData.storeInfos.isEmpty()) return;
                // The installed-apps permission is asked for first. Only open() shows the map
                // picker; unOpen just toasts the message it is given.
                PerMissionUtils.openGetInstalledPermission(mContext,
                        "示例应用正在申请“获取应用列表”权限，用于检测是否安装三方导航应用。",
                        new PerMissionUtils.OnPermissionListener() {
                            @Override
                            public void open() {
                                showNavigationDialog();
                            }

                            @Override
                            public void unOpen(String msg) {
                                ToastUtils.show(mContext, msg);
                            }
                        });
                break;
            case R.id.tvCopy:
                // The numeric code is copied as text, so 12345 becomes "12345".
                GetSystemInfoUtils.copyToClipboard(mContext, mData.couponCode + "");
                ToastUtils.show(mContext, "复制成功");
                break;
        }
    }

    /**
     * Builds the map-app picker on first use and shows it on every call.
     */
    private void showNavigationDialog() {
        if (mSelectMapDialog == null) {
            // locationGPS is read as two comma-separated numbers, first then second, passed in
            // that order to every map app. Anything else offers no map.
            final String[] split = mData.storeInfos.get(0).locationGPS.split(",");
            // Both parts are parsed up front so that the same parses inside the callbacks cannot
            // throw. "30.5" gives a single element and fails on split[1], and "abc" fails on
            // parsing; both end here with a toast and no dialog.
            try {
                Double.parseDouble(split[0]);
                Double.parseDouble(split[1]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                ToastUtils.show(mContext, "暂无门店位置信息");
                return;
            }
            // All three callbacks pass the same two parsed numbers and the first store's address,
            // and differ only in which MapUtil method they call.
            mSelectMapDialog = new SelectMapDialog(mContext,
                    new SelectMapDialog.OnSelectTypeListener() {
                        @Override
                        public void onBaiDuMap() {
                            MapUtil.openBaiDuNavi(mContext, 0, 0, null,
                                    Double.parseDouble(split[0]), Double.parseDouble(split[1]),
                                    mData.storeInfos.get(0).address);
                        }

                        @Override
                        public void onTencentMap() {
                            MapUtil.openTencentMap(mContext, 0, 0, null,
                                    Double.parseDouble(split[0]), Double.parseDouble(split[1]),
                                    mData.storeInfos.get(0).address);
                        }

                        @Override
                        public void onGaoDeMap() {
                            MapUtil.openGaoDeNavi(mContext, 0, 0, null,
                                    Double.parseDouble(split[0]), Double.parseDouble(split[1]),
                                    mData.storeInfos.get(0).address);
                        }
                    });
        }
        // Runs right after creation and on later clicks, which reuse the existing dialog.
        mSelectMapDialog.show();
    }
}
