/*
 * Shares content out of the app in three ways. UMeng ShareAction sends web links, bitmaps and
 * WeChat mini-program cards. The WeChat SDK sends files directly, exposed through a FileProvider
 * URI. MomentsApi builds IM moment messages from coupons and circle posts. Every method is static
 * and independent, with no shared state, and the caller passes in the Activity or Context each
 * time.
 */
package com.zalvibex.studentapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalvibex.message.tools.MomentsApi;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.ui.dialog.ShareBusinessDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.openim.android.sdk.models.Message;

import java.io.File;

public class ShareUtils {

    public static void shareWeb(Activity activity, String url, String title, String content, String imageUrl, int imageId, SHARE_MEDIA share_media) {

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        // TextUtils.isEmpty already covers both null and "", so any empty URL falls back to the
        // local resource thumbnail.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.equals("")) {
            web.setThumb(new UMImage(activity, imageId));  //本地缩略图 最大128k
        } else {
            web.setThumb(new UMImage(activity, imageUrl));  //本地缩略图 最大128k
        }
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Toasts go through runOnUiThread so they appear on the main thread
                        // whichever thread delivers the callback.
                        activity.runOnUiThread(() -> {
                            // A WeChat favorite gets the "收藏成功" (saved) toast instead of the
                            // general share success toast.
                            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                Toast.makeText(activity, " 收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                ToastUtils.show(activity, "分享成功");
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        activity.runOnUiThread(() -> Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show());
                    }
                }).share();
    }

    public static void shareBitmap(Activity activity, Bitmap bitmap, String content, SHARE_MEDIA shareMedia) {
        // No callback is set, so success, failure or cancel give the user no toast.
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(new UMImage(activity, bitmap))
                .withText(content)
                .share();
    }

    public static void shareFile(Activity activity, String title, String filePath) {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // Returns with a toast when WeChat is missing, before any URI is created or any permission
        // granted.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, "请先安装微信");
            return;
        }
        Uri fileUri  = getFileUri(filePath, activity);
        WXFileObject wxFileObject=new WXFileObject();
        // The file is passed as a content URI string rather than a raw path, which is why
        // getFileUri grants WeChat read access first.
        wxFileObject.filePath = fileUri.toString();
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxFileObject;
        wxMediaMessage.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        // Sends to a chat session, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    private static Uri getFileUri(String filePath,Activity activity) {
        File file = new File(filePath);
        //通过FileProvider生成uri并授权微信读取
        Uri uri = FileProvider.getUriForFile(activity, "com.zalvibex.studentapp.fileprovider", file);
        // Read access is granted to the WeChat package for this one URI only.
        activity.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    public static void shareMin(Activity activity, String couponId, String title, String des, String iconUrl) {
        // The install check goes through UMShareAPI, unlike shareFile, which asks the WeChat SDK.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        UMMin umMin = new UMMin("https://campus.example");
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // The coupon ID is appended unencoded to the mini-program page path, with Source fixed at
        // 0.
        umMin.setPath("/pages/coupon/coupon-detail/coupon-detail?Source=0&CouponID=" + couponId);
        umMin.setTitle(title);
        umMin.setDescription(des);
        umMin.setThumb(new UMImage(activity, iconUrl));
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umMin)
                .share();
    }

    public static Message shareMomentTicket(CouponDetailsData data) {
        String offset = null;
        String subject = null;
        // A Voucher with computedValue 5 gives offset "5元" and subject 抵扣券; a Coupon with 8 gives
        // "8折" and 折扣券; Free sets only the subject; any other type leaves both null.
        if ("Voucher".equals(data.couponType)) {
            offset = data.computedValue + "元";
            subject = "抵扣券";
        } else if ("Coupon".equals(data.couponType)) {
            offset = data.computedValue + "折";
            subject = "折扣券";
        } else if("Free".equals(data.couponType)){
            subject = "免费体验券";
        }
        // The validity text is the start time, then "至", then the expiry time.
        return MomentsApi.generateMomentTicket(String.valueOf(data.couponID), data.title, data.getImage(), data.starTime + "至" + data.expireTime, offset, subject, data.storeName);
    }

    public static void share(Context context, CircleTrendsDetailsData data) {
        if(data == null){
            return;
        }
        // A post with an attached coupon (ID above zero) is shared as a ticket through the dialog;
        // anything else is shared as a plain moment.
        if(data.couponJson != null && data.couponJson.couponID > 0){
            new ShareBusinessDialog(context).shareTicket(data);
        }else{
            // Only the first comma-separated cover image is used: "a.jpg,b.jpg" gives "a.jpg", and
            // an empty string gives "".
            MomentsApi.shareMessage(context, MomentsApi.generateMomentContent(String.valueOf(data.id), data.circleName, data.title, data.coverImgs.split(",")[0]));
        }
    }

}
