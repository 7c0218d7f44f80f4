/*
 * Shows the signed-in user's nickname, a masked phone number, an avatar and a QR code built from a
 * string the server returns, with a share button that opens a dialog for that QR bitmap. onCreate
 * binds the views before initView and initData, because both use the bound fields. It registers
 * with EventBus so a share-success event can close the dialog; onDestroy unregisters it and
 * releases the share SDK. qrCode is the state shared between the network callback and the share
 * dialog.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.SharePromoCodeDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐码界面
 *
 */
public class MinePromoCodeActivity extends BaseActivity {
    private static final String TAG = "MinePromoCodeOldActivity";
    /**
     * Starts empty and holds the masked number once initData runs.
     */
    private String                 mobileStr = "";
    /**
     * Null until requestScanCode succeeds; the share button passes whatever value is current.
     */
    private Bitmap                 qrCode;
    /**
     * Created on the first share tap and reused after that.
     */
    private SharePromoCodeDialog   shareDialog;

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.llQrCodeLayout)
    LinearLayout llQrCodeLayout;
    @BindView(R.id.ffQrCodeLayout)
    LinearLayout ffQrCodeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                finish();
            }

            @Override
            public void onClickTitle(View view) {

            }

            @Override
            public void onClickRightBtn1(View view) {
                // The right title button opens SpreadRecordActivity.
                startActivity(new Intent(mContext, SpreadRecordActivity.class));
            }

            @Override
            public void onClickRightBtn2(View view) {

            }
        });
    }

    private void initData() {
        tvName.setText(AppConfig.getInstance().getData("user.nick.name", ""));

        mobileStr = AppConfig.getInstance().getData("mobile_number", "");
        if (!TextUtils.isEmpty(mobileStr)) {
            // Numbers with a leading plus keep six leading characters, for example
            // "+8613812345678" becomes "+86138****5678"; other numbers keep three, so
            // "13812345678" becomes "138****5678".
            if (mobileStr.startsWith("+")) {
                mobileStr = mobileStr.substring(0, 6) + "****" + mobileStr.substring(mobileStr.length() - 4);
            } else {
                mobileStr = mobileStr.substring(0, 3) + "****" + mobileStr.substring(mobileStr.length() - 4);
            }
            tvMobile.setText(mobileStr);
        }

        // When no number is stored, mobileStr is still empty, so this clears the label.
        tvMobile.setText(mobileStr);

        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.createImageViewToHeader(mContext, AppConfig.getInstance().getData("user.header", ""), imgHeader);
        // The QR request starts only after the profile fields are filled from AppConfig.
        requestData();
    }

    private void requestData() {
        requestScanCode();
    }

    /**
     * 请求扫码，并生成二维码
     */
    public void requestScanCode() {
        Api.getInstance().requestCodeData(new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在生成二维码");
            }

            @Override
            public void onSuccess(String code, String codeStr) {
                if (!TextUtils.isEmpty(codeStr)) {
                    int width = 600;

                    Bitmap logoBm = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    // Draws a 600-pixel QR code for the returned string in dark grey, with the app
                    // logo placed over it.
                    qrCode = CodeUtils.createQRCode(codeStr, width, logoBm, Color.parseColor("#333333"));
                    imgQrCode.setImageBitmap(qrCode);
                } else {
                    ToastUtils.show(mContext, " 生成二维码失败");
                }
                dismissWaitingDialog();
            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, errMsg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.btnShare})
    public void onClick(View view) {
        if (view.getId() == R.id.btnShare) {

            // Creating the dialog once keeps its state across repeated share taps.
            if (shareDialog == null) {
                shareDialog = new SharePromoCodeDialog(this);
            }
            shareDialog.show(qrCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from screens the share SDK opened back to UMShareAPI, which needs them to
        // finish a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生成 view截屏 的bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // The bitmap is sized to the view's current bounds, so the view must already be laid out;
        // a zero width or height makes createBitmap throw.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The background is filled with white first, so transparent parts of the view come out
        // white instead of clear.
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    public void save(View v) {
        initView();
    }

    /**
     * 收到分享结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.ShareSuccessEvent event) {
        // The dialog is cancelled and the toast shown only while the dialog is visible, so a late
        // or repeated event does nothing.
        if (event.isShareSuccess()) {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.cancel();
                ToastUtils.show(mContext, "分享成功");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the share SDK here pairs with the calls to UMShareAPI.get in this activity.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
