/*
 * Shows the current user's promotion card as a full-screen bottom dialog, with the supplied QR
 * bitmap, the stored real name and a mobile number passed through GetSystemInfoUtils.getMobile.
 * ButterKnife binds the views and routes the four buttons to onClick. The first click after each
 * show captures the card layout into a bitmap. That bitmap is shared to WeChat or Moments through
 * Umeng, or saved to the album after a storage permission check. Cancel dismisses.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.FileUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePromoCodeDialog extends Dialog {

    /**
     * Card area that onClick captures; filled by ButterKnife.bind during initView, before any
     * show.
     */
    @BindView(R.id.llQrCodeLayout)
    LinearLayout llQrCodeLayout;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;

    private Activity mContext;
    private View mView;
    /**
     * Card snapshot reused for shares and saves; null until the first click after a show.
     */
    private Bitmap bitmap;

    public SharePromoCodeDialog(@NonNull Activity context) {
        super(context, R.style.DialogStyle2);
        this.mContext = context;
        initView();
    }

    /**
     * The content view must be set and bound in the constructor because show writes into the bound
     * views. The transparent background with MATCH_PARENT size and bottom gravity removes the
     * window's default frame.
     */
    private void initView() {
        mView = LinearLayout.inflate(mContext, R.layout.dialog_share, null);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗口显示位置
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);

    }

    //显示
    public void show(Bitmap mContent) {
        imgQrCode.setImageBitmap(mContent);
        // Name and number are read from AppConfig on every show, so a changed profile appears the
        // next time the dialog opens.
        tvName.setText(AppConfig.getInstance().getData("user.real.name", ""));
        tvMobile.setText(GetSystemInfoUtils.getMobile(AppConfig.getInstance().getData("mobile_number", "")));
        // Clearing the snapshot makes the next click recapture the card with the values just set.
        bitmap = null;
        super.show();
    }


    /**
     * ButterKnife attaches these four ids to this method through debounced listeners.
     */
    @OnClick({R.id.llShareWx, R.id.llShareSaveImage, R.id.tvCancel, R.id.llShareWxCire})
    public void onClick(View view) {
        // Captured on the first click, once the dialog is laid out, and reused for every later
        // share or save. Each show clears it so the next click captures the current card.
        if (bitmap == null) {
            bitmap = loadBitmapFromView(llQrCodeLayout);
        }
        switch (view.getId()) {
            //微信
            case R.id.llShareWx:
                // Both share branches check that the target app is installed and toast instead of
                // sharing when it is not; the share text is the same fixed invitation for both.
                if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.shareBitmap(mContext, bitmap, "示例应用邀请你下载app", SHARE_MEDIA.WEIXIN);
                }
                break;
            //朋友圈
            case R.id.llShareWxCire:
                if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.shareBitmap(mContext, bitmap, "示例应用邀请你下载app", SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            //保存相册
            case R.id.llShareSaveImage:
                // Storage permission is requested first; the save runs only in open, and a refusal
                // shows the helper's message.
                PerMissionUtils.openStoragePermission(mContext, "示例应用正在申请“存储”权限，用于图片下载保存到本地相册。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // API 30 and above uses saveBitmapToAndroidR, and older releases use
                        // saveBitmap. Both name the file with the stored user id plus a fixed
                        // suffix, the same name ShareActivityDialog passes for its poster.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            FileUtils.saveBitmapToAndroidR(mContext, bitmap, AppConfig.getInstance().getData("user.id", "") + "mine_promotion_code", new FileUtils.OnFileListener() {
                                @Override
                                public void onSaveSuccess() {
                                    ToastUtils.show(mContext, "保存到相册成功");
                                }

                                @Override
                                public void onSaveFailed(String msg) {
                                    ToastUtils.show(mContext, "保存到相册失败" + msg);
                                }
                            });
                        } else {
                            FileUtils.saveBitmap(mContext, bitmap, AppConfig.getInstance().getData("user.id", "") + "mine_promotion_code", new FileUtils.OnFileListener() {
                                @Override
                                public void onSaveSuccess() {
                                    ToastUtils.show(mContext, "保存到相册成功");
                                }

                                @Override
                                public void onSaveFailed(String msg) {
                                    ToastUtils.show(mContext, "保存到相册失败" + msg);
                                }
                            });
                        }
                    }

                    @Override
                    public void unOpen(String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                });
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    /**
     * Renders the view onto a white ARGB_8888 bitmap of its current size; createBitmap throws for
     * a zero width or height, so this works only once the dialog is laid out.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); //代表位图，透明色（ARGB）
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
