/*
 * Shows a card with the current user's avatar, nickname, mobile text and a QR code, and lets the
 * user share that card to WeChat or save it to the gallery. onCreate asks AppCache for the user
 * info asynchronously. It fills the views and builds the QR image only when that call succeeds.
 * The share and save buttons both act on a snapshot of the card layout. loadBitmapFromView draws
 * that snapshot on the first click, and the bitmap field keeps it for later clicks. The static
 * start method opens the screen and passes an optional tips text through the intent.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Context;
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

import com.king.zxing.util.CodeUtils;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.FileUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MineScanCodeActivity extends BaseActivity {


    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.tips)
    TextView tvTips;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.flMineScanCode)
    LinearLayout flMineScanCode;
    private int mHeight;
    /**
     * Snapshot of the whole card layout, filled lazily on the first share or save click. The QR
     * image built in onCreate is a separate local bitmap and is not stored here.
     */
    private Bitmap bitmap ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_scan_code);
        ButterKnife.bind(this);
        initAppTitleBar();
        // A null or empty tips extra leaves the tips view with whatever text the layout gives it.
        String tips = getIntent().getStringExtra("tips");
        if (!TextUtils.isEmpty(tips)){
            tvTips.setText(tips);
        }

        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String msg, UserBasicInfoBean userBasicInfoBean) {
                // On failure nothing is filled in and msg is not shown, so the card keeps its
                // layout defaults.
                if (isSuccess) {
                    tvName.setText(userBasicInfoBean.getNickName());
                    tvMobile.setText(GetSystemInfoUtils.getMobile(userBasicInfoBean.getMobile()));
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.createImageViewToHeader(mContext,userBasicInfoBean.getPhoto(),imgHeader);

                    // The QR payload is a query string with the user's ID and nickname
                    // concatenated as they are.
                    String content = "type=90001&appType=skws&userid="+userBasicInfoBean.getUserID()+"&userName="+userBasicInfoBean.getNickName();

                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    ViewGroup.LayoutParams layoutParams = imgQrCode.getLayoutParams();
                    // The side is 65% of the screen width, truncated to int. On a 1080 px wide
                    // screen this gives 702 px, and the QR bitmap below is drawn at 702 - 10 = 692
                    // px with the app logo and #333333 modules.
                    layoutParams.width  = (int) (dm.widthPixels*0.65f);
                    layoutParams.height = layoutParams.width;
                    // Needed so the new square size set on the existing layout params takes
                    // effect.
                    imgQrCode.requestLayout();
                    Bitmap bitmap = CodeUtils.createQRCode(content, layoutParams.height-10, BitmapFactory.decodeResource(getResources(),R.mipmap.logo), Color.parseColor("#333333"));
                    imgQrCode.setImageBitmap(bitmap);

                }
            }
        });

    }

    @OnClick({R.id.llShare, R.id.llDownload})
    public void onClick(View v) {
        // The snapshot is taken once, and every later share or save reuses the same bitmap.
        if (bitmap ==null){
            bitmap = loadBitmapFromView(flMineScanCode);
        }
        switch (v.getId()) {
            case R.id.llShare:
                // Sharing is attempted only when the share SDK reports WeChat as installed.
                // Otherwise a toast asks the user to install it.
                boolean isInstalledWx = UMShareAPI.get(MineScanCodeActivity.this).isInstall(MineScanCodeActivity.this, SHARE_MEDIA.WEIXIN);
                if (isInstalledWx){
                    ShareUtils.shareBitmap(MineScanCodeActivity.this,bitmap,  "肆科卫士邀请你下载app",SHARE_MEDIA.WEIXIN);
                }else {
                    Toast.makeText(mContext,"请先安装微信",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llDownload:
                // Saving starts only from the permission helper's open callback. If the permission
                // is refused, unOpen shows the helper's error message instead.
                PerMissionUtils.openStoragePermission(mContext, "肆科卫士正在申请“存储”权限，用于图片下载保存到本地相册。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        showWaitingDialog(mContext, "下载到相册");
                        // Android 11 (API 30) and above go through saveBitmapToAndroidR, and older
                        // versions through saveBitmap. Both build the file name from a fixed
                        // prefix plus the user.id value stored in AppConfig.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            FileUtils.saveBitmapToAndroidR(mContext, bitmap, "mine_sacn_code" + AppConfig.getInstance().getData("user.id", ""), new FileUtils.OnFileListener() {
                                @Override
                                public void onSaveSuccess() {
                                    // Every save callback, success or failure, closes the waiting
                                    // dialog opened above before showing the result toast.
                                    dismissWaitingDialog();
                                    ToastUtils.show(mContext, "保存到相册成功");
                                }

                                @Override
                                public void onSaveFailed(String error) {
                                    dismissWaitingDialog();
                                    ToastUtils.show(mContext, "保存到相册失败" + error);
                                }
                            });

                        }else{
                            FileUtils.saveBitmap(mContext, bitmap, "mine_sacn_code" + AppConfig.getInstance().getData("user.id", ""), new FileUtils.OnFileListener() {
                                @Override
                                public void onSaveSuccess() {
                                    dismissWaitingDialog();
                                    ToastUtils.show(mContext, "保存到相册成功");
                                }

                                @Override
                                public void onSaveFailed(String error) {
                                    dismissWaitingDialog();
                                    ToastUtils.show(mContext, "保存到相册失败" + error);
                                }
                            });
                        }
                    }

                    @Override
                    public void unOpen(String errMsg) {
                        ToastUtils.show(mContext, errMsg);
                    }
                });
                break;
        }
    }


    /**
     * Draws v into a new ARGB_8888 bitmap of v's current width and height, over a white fill. The
     * view must already be laid out, because Bitmap.createBitmap rejects a zero width or height.
     * The layout call keeps the same size and puts the view's bounds at 0,0.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }


    /**
     * tips may be null or empty, and in that case onCreate leaves the tips view unchanged.
     */
    public static void start(Context context, String tips) {
        Intent intent = new Intent(context, MineScanCodeActivity.class);
        intent.putExtra("tips",tips);
        context.startActivity(intent);
    }
}
