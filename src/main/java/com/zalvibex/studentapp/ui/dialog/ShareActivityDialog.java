/*
 * Fills an invitation poster with the school name, title, a supplied QR bitmap and artwork for the
 * activity type, then shows it as a full-screen bottom dialog. The first button click after each
 * show captures the poster layout into one bitmap. That image is used for the WeChat share, the
 * Moments share and the album save. Each share goes through the Umeng API only after the target
 * app is found installed, and the save asks for storage permission first. Cancel only dismisses.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telbelix.student.entity.ActivityData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogActivityShareBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.FileUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Bottom-anchored, full-screen share sheet for an activity invitation poster. The poster area is
 * turned into a bitmap once per show and reused for WeChat, Moments and saving to the album.
 */
public class ShareActivityDialog extends BaseBindingDialog<DialogActivityShareBinding> implements View.OnClickListener {
    /**
     * Kept as an Activity because the install checks, share calls, permission request and toasts
     * all take it.
     */
    private Activity mContext;
    private View mView;
    private ActivityData.DataList mData;
    /**
     * Snapshot of the poster layout, not the QR image passed to show; null means nothing has been
     * captured since the last show.
     */
    private Bitmap bitmap;

    /**
     * Listeners are set once here, so each show only refreshes content; the base dialog gets full
     * width and height with bottom gravity.
     */
    public ShareActivityDialog(@NonNull Activity context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.dialog_activity_share, R.style.DialogStyle2, Gravity.BOTTOM);
        this.mContext = context;
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.llShareWx.setOnClickListener(this);
        mBinding.llShareWxCire.setOnClickListener(this);
        mBinding.llShareSaveImage.setOnClickListener(this);
    }

    //显示
    public void show(ActivityData.DataList data, Bitmap bitmap) {

        mData = data;
        // The parameter with the same name is the QR code for imgScan; the field is cleared so the
        // next click captures the poster holding this call's content.
        this.bitmap = null;
        mBinding.tvUserName.setText("你的朋友发来" + mData.schoolName + "入学邀请");
        mBinding.tvTitle.setText(data.title);
        mBinding.imgScan.setImageBitmap(bitmap);
        // Type 1 uses a registration icon and background, switching to a second pair when
        // deduction is above zero; type 2 has its own pair. Any other type leaves both images as
        // an earlier show set them.
        switch (data.type) {
            case 1:
                mBinding.imageScanType.setImageResource(data.deduction > 0 ? R.mipmap.icon_activity_share_sacn_type_bm_kdk : R.mipmap.icon_activity_share_sacn_type_bm);
                mBinding.imgType.setImageResource(data.deduction > 0 ? R.mipmap.bg_activity_share_type_bm_kdk : R.mipmap.bg_activity_share_type_bm);
                break;
            case 2:
                mBinding.imageScanType.setImageResource(R.mipmap.icon_activity_share_scan_type_yx);
                mBinding.imgType.setImageResource(R.mipmap.bg_activity_share_type_yx);
                break;
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Captured lazily because the layout has no size until the dialog is shown. Once captured,
        // it is reused for every later click until show is called again.
        if (bitmap == null) {
            bitmap = loadBitmapFromView(mBinding.llQrCodeLayout);
        }
        switch (v.getId()) {
            //微信
            case R.id.llShareWx:
                // The install check runs before every share, so a missing app produces a toast
                // instead of a share call.
                if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.shareBitmap(mContext, bitmap, "你的朋友发来" + mData.schoolName + "入学邀请", SHARE_MEDIA.WEIXIN);
                }
                break;
            //朋友圈
            case R.id.llShareWxCire:
                if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.shareBitmap(mContext, bitmap, "你的朋友发来" + mData.schoolName + "入学邀请", SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            //保存相册
            case R.id.llShareSaveImage:
                // The save runs only from the permission callback; if storage access is refused,
                // unOpen shows the message passed back by the helper.
                PerMissionUtils.openStoragePermission(mContext, "示例应用正在申请“存储”权限，用于图片下载保存到本地相册。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // API 30 (Android R) and above uses saveBitmapToAndroidR, and older
                        // releases use saveBitmap. Both build the file name from the stored user
                        // id plus a fixed suffix, so repeated saves by one user pass the same
                        // name.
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
     * Draws the view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap rejects
     * a zero width or height, so the view must already be laid out, which is why capture waits for
     * a click on the shown dialog.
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
