/*
 * Shows the user's nickname, masked mobile number and avatar, all read from AppConfig, then asks
 * the API for a code string and draws it as a QR image with the app logo in the middle. The save
 * and share buttons both work on a snapshot of ffQrCodeLayout taken on the first click and kept in
 * the bitmap field. Saving asks for storage permission and then picks a save routine by Android
 * version. Sharing goes through UMShareAPI, so results from the share screen are passed back to it
 * in onActivityResult and it is released in onDestroy.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.FileUtils;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;

/**
 * 类描述: 二维码显示页
 */
public class MinePromoCodeOldActivity extends BaseActivity {
    private static final String TAG = "MinePromoCodeOldActivity";
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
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
    private String mobileStr = "";
    /**
     * Snapshot of ffQrCodeLayout used for saving and sharing; it is built lazily in onClick and
     * then reused, so later clicks get the first capture.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_promo_code);
        // Binding must come before initView and initData, because both use the @BindView fields at
        // once.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View v) {
                finish();
            }

            @Override
            public void onClickTitle(View v) {

            }

            @Override
            public void onClickRightBtn1(View v) {
                // The right title button opens the promotion records screen.
                startActivity(new Intent(mContext, SpreadRecordActivity.class));
            }

            @Override
            public void onClickRightBtn2(View v) {

            }
        });
    }

    private void initData() {
        String name = AppConfig.getInstance().getData("user.nick.name", "");
        tvName.setText(name);
        mobileStr = AppConfig.getInstance().getData("mobile_number", "");
        // Masking keeps a prefix and the last four digits, e.g. "13812345678" becomes
        // "138****5678". A number starting with "+" keeps six leading characters so the country
        // code stays visible, e.g. "+8613812345678" becomes "+86138****5678".
        if (!TextUtils.isEmpty(mobileStr)) {
            if (mobileStr.startsWith("+")) {
                mobileStr = mobileStr.substring(0, 6) + "****" + mobileStr.substring(mobileStr.length() - 4);
            } else {
                mobileStr = mobileStr.substring(0, 3) + "****" + mobileStr.substring(mobileStr.length() - 4);
            }
            tvMobile.setText(mobileStr);
        }
        tvMobile.setText(mobileStr);
        GlideImageLoader loader = new GlideImageLoader();
        String header = AppConfig.getInstance().getData("user.header", "");
        // The avatar URL may be empty; it is passed to the loader as it is.
        loader.createImageViewToHeader(mContext, header, imgHeader);
        requestData();
    }

    private void requestData() {
        requestScanCode();
    }

    public void requestScanCode() {

        Api.getInstance().requestCodeData(new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在生成二维码");
            }

            @Override
            public void onSuccess(String dataCode, String dataEntity) {
                // An empty code string counts as failure, so no QR image is drawn and a toast is
                // shown instead.
                if (!TextUtils.isEmpty(dataEntity)) {
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    ViewGroup.LayoutParams layoutParams = imgQrCode.getLayoutParams();
                    // The QR view is made square at 65% of the screen width, e.g. 1080 px gives
                    // 702 x 702. The code is drawn 10 px smaller (692) so it fits inside the view.
                    layoutParams.width = (int) (dm.widthPixels * 0.65f);
                    layoutParams.height = layoutParams.width;
                    imgQrCode.requestLayout();
                    // The logo bitmap is placed over the centre of the code, and the modules are
                    // drawn in dark grey (#333333).
                    Bitmap coverImage = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    // This local bitmap only fills imgQrCode; the bitmap field is left alone and
                    // is filled later from the whole layout snapshot.
                    Bitmap bitmap = CodeUtils.createQRCode(dataEntity, layoutParams.height - 10
                            , coverImage, Color.parseColor("#333333"));
                    imgQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.show(mContext, " 生成二维码失败");
                }
                // The dialog shown in onStart is closed on both the empty and non-empty paths, and
                // in onFailed too.
                dismissWaitingDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.btnShare, R.id.btnSave})
    public void onClick(View v) {
        // The snapshot needs ffQrCodeLayout to be laid out with its QR image already set. If it is
        // taken before the request finishes, the cached image lacks the code.
        if (bitmap == null) {
            bitmap = loadBitmapFromView(ffQrCodeLayout);
        }
        switch (v.getId()) {
            case R.id.btnSave:
                PerMissionUtils.openStoragePermission(mContext,
                        "示例助手正在申请“存储”权限，用于图片下载保存到本地相册。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        showWaitingDialog(mContext, "下载到相册");
                        // Android R (API 30) and later use a separate save routine. Both branches
                        // use the same file name, the user id followed by "mine_promotion_code",
                        // and the same toasts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            FileUtils.saveBitmapToAndroidR(mContext, bitmap,
                                    AppConfig.getInstance().getData("user.id", "") + "mine_promotion_code",
                                    new FileUtils.OnFileListener() {
                                        @Override
                                        public void onSaveSuccess() {
                                            dismissWaitingDialog();
                                            ToastUtils.show(mContext, "保存到相册成功");
                                        }

                                        @Override
                                        public void onSaveFailed(String msg) {
                                            dismissWaitingDialog();
                                            ToastUtils.show(mContext, "保存到相册失败" + msg);
                                        }
                                    });
                        } else {
                            FileUtils.saveBitmap(mContext, bitmap,
                                    AppConfig.getInstance().getData("user.id", "") + "mine_promotion_code",
                                    new FileUtils.OnFileListener() {
                                        @Override
                                        public void onSaveSuccess() {
                                            dismissWaitingDialog();
                                            ToastUtils.show(mContext, "保存到相册成功");
                                        }

                                        @Override
                                        public void onSaveFailed(String msg) {
                                            dismissWaitingDialog();
                                            ToastUtils.show(mContext, "保存到相册失败" + msg);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void unOpen(String tips) {
                        ToastUtils.show(mContext, tips);
                    }
                });
                break;
            case R.id.btnShare:
                // Sharing only goes ahead when WeChat is installed. Otherwise a short toast asks
                // the user to install it.
                boolean weixin = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (weixin) {
                    ShareUtils.shareBitmap(this, bitmap, "示例助手邀请你下载app", SHARE_MEDIA.WEIXIN);
                } else {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back to the UMShareAPI through this activity, so this forwarding is
        // needed for share callbacks to fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // The bitmap uses the view's current size, so the view must already have a non-zero width
        // and height. ARGB_8888 keeps full colour for the saved image.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        // The view keeps its place in its parent; draw() still renders it from the canvas's
        // top-left corner.
        v.draw(canvas);
        return bmp;
    }

    public void save(View view) {

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the UMShareAPI resources held for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
