/*
 * Connects a messaging module to the host app. OpenIMVM starts the module with the stored user id,
 * and the nested CallBack implements ModuleCallback so the module can reach app screens, WeChat
 * sharing, stored profile fields and backend endpoints. Many callback methods send a request
 * through the Api singleton with a RequestCallback whose getType describes the BaseApiEntity
 * response envelope. Where a Result is supplied, the payload is then passed to it, turned into a
 * JSON string when it is a bean. Failures reach the same Result as null or an empty string,
 * depending on the method, so callers must know which one to expect. The remaining methods build
 * or launch Intents, and scan and qrcode return early when no user is logged in.
 */
package com.zalvibex.studentapp.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.IM;
import com.zalvibex.message.ModuleCallback;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.Result;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.entity.openim.CheckPasswdBean;
import com.zalvibex.studentapp.entity.openim.RegisterBean;
import com.zalvibex.studentapp.entity.openim.SearchUserBean;
import com.zalvibex.studentapp.entity.openim.SetPasswdBean;
import com.zalvibex.studentapp.entity.openim.VipPriceBean;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsDetailsActivity;
import com.zalvibex.studentapp.ui.life.circle.CouponDetailsActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.mine.MineScanCodeActivity;
import com.zalvibex.studentapp.ui.mine.VerificationMobileActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.openim.android.sdk.models.Message;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ViewModel keeps no fields, so start can be called on any instance with the same effect.
 */
public class OpenIMVM extends ViewModel{

    public void start(){
        // Reads the id saved under "user.id"; if nothing is stored yet, the module is started with
        // an empty string instead of failing.
        IM.start(AppConfig.getInstance().getData("user.id",""));
    }

    /**
     * Stateless, so the module can hold any instance; every method works only from its arguments,
     * AppConfig and the Api singleton.
     */
    public static class CallBack implements ModuleCallback {

        @Override
        public Intent scan(Context context) {
            // The Intent is only built here and the caller decides whether to launch it, so a null
            // return when logged out must be handled by the caller.
            if (LoginUtils.isNoLogin())return null;
            Intent intent=new Intent(context, ScanSweepActivity.class);
            // The extra selects a custom capture theme style resource for the scanner screen.
            intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", R.style.XQRCodeTheme_Custom);
            return intent;
        }

        @Override
        public void qrcode(Context context) {
            if (LoginUtils.isNoLogin()) return;
            // Opens the user's own QR code screen with the caption text shown above the code;
            // nothing happens when logged out.
            MineScanCodeActivity.start(context,"扫描上方二维码，添加我为好友");
        }


        @Override
        public boolean subAccount() {
            // Returns false on every call, whatever the user's state.
            return false;
        }

        @Override
        public void searchUser(String keywords, Result<String> result) {
            // On success the result gets a JSON array string of the matched users; an empty list
            // becomes "[]", while a failed request yields null.
            Api.getInstance().openIMSearchUser(keywords, new RequestCallback<List<SearchUserBean>>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, List<SearchUserBean> searchUserBeans) {
                    Gson gson=new Gson();
                    result.observe(gson.toJson(searchUserBeans));
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    // Gson needs the anonymous TypeToken subclass to keep the full generic type,
                    // envelope included, because a plain class literal would lose the element type
                    // to erasure.
                    return new TypeToken<BaseApiEntity<List<SearchUserBean>>>() {}.getType();
                }
            });
        }

        @Override
        public boolean isInstallWX(Context context) {
            // The context is cast to Activity, so passing an application or service context throws
            // ClassCastException.
            return UMShareAPI.get(context).isInstall(((Activity) context), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void shareWX(Context context, Bitmap bitmap) {
            // Shares the bitmap as an image to a WeChat chat; the same Activity cast as in
            // isInstallWX applies.
            new ShareAction((Activity)context)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(new UMImage(context, bitmap))
                    .share();
        }

        @Override
        public void shareWXCIRCLE(Context context, Bitmap bitmap) {
            // Same as shareWX but targets WEIXIN_CIRCLE, the WeChat moments feed.
            new ShareAction((Activity)context)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(new UMImage(context, bitmap))
                    .share();
        }

        @Override
        public void openFeedback(Context context) {
            // The browser URL comes from the server, so the feedback page opens only after getHelp
            // succeeds; the context is used later in the async callback and should still be usable
            // then.
            Api.getInstance().getHelp(new RequestCallback<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String message, String data) {
                    context.startActivity(new Intent(context, BrowserActivity.class)
                            .putExtra("title", "意见反馈")
                            .putExtra("url", data)
                    );
                }

                @Override
                public void onFailed(String message) {
                    // Shows the server's failure message as a toast; no screen is opened.
                    ToastUtils.show(context, message);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });
        }

        @Override
        public void getQA(Result<String> result) {
            Api.getInstance().openIMQA(new RequestCallback<String>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String message, String data) {
                   // The server's string is passed through unchanged.
                   result.observe(data);
                }

                @Override
                public void onFailed(String message) {
                    // Failure is reported as an empty string, not null, so an empty answer and a
                    // failed request look the same to the caller.
                    result.observe("");
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });

        }

        @Override
        public void openBrowder(Context context, String title, String url) {
            // Opens any page in BrowserActivity, using the same extras that openFeedback sets.
            context.startActivity(new Intent(context, BrowserActivity.class)
                    .putExtra("title", title)
                    .putExtra("url", url));
        }

        @Override
        public void openVip(Context context) {
            BrowserActivity.startIntentOpenVip(context);
        }

        @Override
        public void activateVip(String code) {

        }

        @Override
        public Map<String, String> getUserInfo() {
            // Builds a fresh map on each call. Every field defaults to an empty string when not
            // stored, except the address, which falls back to the fixed region name.
            Map<String, String> data=new HashMap<>();
            String nick_name= AppConfig.getInstance().getData("user.nick.name","");
            String user_sex= AppConfig.getInstance().getData("user.sex","");
            String user_address= AppConfig.getInstance().getData("user.register.area.name","中国");
            String user_head= AppConfig.getInstance().getData("user.header","");
            String user_mobile= AppConfig.getInstance().getData("mobile_number","");
            data.put("nickname",nick_name);
            data.put("gender",user_sex);
            data.put("address",user_address);
            data.put("face",user_head);
            data.put("phone",user_mobile);
            return data;
        }

        @Override
        public void checkToken() {
            // The returned amount is not used and nothing is reported back, so the request itself
            // is the only outcome of this method.
            Api.getInstance().getMineGoldNum(new RequestCallback<Float>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, Float data) {

                }

                @Override
                public void onFailed(String message) {
                    message.toString();
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<Float>>() {}.getType();
                }
            });
        }

        @Override
        public void login(String user_id, Result<String> result) {
            // Nickname and sex come from the locally stored profile; the user_id argument is not
            // sent with the request.
            String nick_name= AppConfig.getInstance().getData("user.nick.name","");
            String user_sex= AppConfig.getInstance().getData("user.sex","");
            // The stored sex string maps to 1 only when it equals "男"; any other value, including
            // the empty default, becomes 0.
            Api.getInstance().openIMRegister(nick_name, ("男".equals(user_sex))?1:0, new RequestCallback<RegisterBean>() {
                @Override
                public void onStart() {

                }
                @Override
                public void onSuccess(String message, RegisterBean data) {
                    Gson gson=new Gson();
                    // The registration bean is serialized to a JSON string for the module; on
                    // failure the message is logged and null is passed instead.
                    result.observe(gson.toJson(data));
                }
                @Override
                public void onFailed(String message) {
                    IMLog.e(message);
                    result.observe(null);
                }
                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<RegisterBean>>() {}.getType();
                }
            });
        }

        @Override
        public void setPasswd(int OpenIMID, String Passwd, Result<String> result) {
            Api.getInstance().openIMSetPasswd(OpenIMID, Passwd, new RequestCallback<SetPasswdBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, SetPasswdBean data) {
                    // Success yields the bean as JSON.
                    result.observe(JsonUtils.toString(data));
                }

                @Override
                public void onFailed(String message) {
                    // A failure yields an empty string, unlike checkPasswd, which uses null.
                    result.observe("");
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<SetPasswdBean>>() {}.getType();
                }
            });
        }

        @Override
        public void checkPasswd(String Passwd, Result<String> result) {
            Api.getInstance().openIMCheckPasswd(Passwd, new RequestCallback<CheckPasswdBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, CheckPasswdBean data) {
                    // The check response bean is returned as JSON; a failed request gives null.
                    result.observe(JsonUtils.toString(data));
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<CheckPasswdBean>>() {}.getType();
                }
            });
        }

        @Override
        public void resetPasswd(Context context) {
            // Reuses the mobile verification screen, and the "RESET_OpenIM" type extra marks the
            // flow as a password reset.
            Intent intent=new Intent(context, VerificationMobileActivity.class);
            intent.putExtra("type","RESET_OpenIM");
            context.startActivity(intent);
        }

        @Override
        public void getVipPrice(Result<String> result) {
            Api.getInstance().openIMVipPrice(new RequestCallback<VipPriceBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String code, VipPriceBean msg) {
                    // Price data reaches the module as a JSON string of VipPriceBean, or null on
                    // failure.
                    result.observe(JsonUtils.toString(msg));
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<VipPriceBean>>() {}.getType();
                }
            });
        }

        @Override
        public void payDialog(Context context, int id, float money, Result<Boolean> result) {
            // The dialog's boolean outcome goes straight to the module's result through a method
            // reference; this method returns before payment finishes.
            PayDialog dialog = new PayDialog(context, result::observe);
            RequestPayOrderBean requestPayOrderBean = new RequestPayOrderBean();
            // The float is turned into text by concatenation: 9.9f gives "9.9" and 10f gives
            // "10.0". An id of 3 becomes the price id "3".
            requestPayOrderBean.setMoney(""+money);
            requestPayOrderBean.setPriceID(String.valueOf(id));
            // "openim.vip" is the order type the dialog is opened with for this purchase.
            dialog.show("openim.vip", requestPayOrderBean);
        }

        @Override
        public void openTry(Result<String> result) {
            Api.getInstance().openIMVipTry(new RequestCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String code, String msg) {
                    // The server string is forwarded as is; null signals failure.
                    result.observe(msg);
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });
        }

        @Override
        public void getAdminToken(Result<String> token) {
            // The endpoint's token string goes to the caller, with null when the request fails.
            Api.getInstance().openIMAdmitToken(new RequestCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, String data) {
                    token.observe(data);
                }

                @Override
                public void onFailed(String message) {
                    token.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });
        }

        @Override
        public void openMomentContent(Context context,long trendsId) {
            Intent intent = new Intent(context, CircleTrendsDetailsActivity.class);
            // The id is sent as a long extra, so the reader must use a long getter to get it back.
            intent.putExtra("TrendsId", trendsId);
            context.startActivity(intent);
        }

        @Override
        public void openMomentTicket(Context context,long couponId) {
            Intent intent = new Intent(context, CouponDetailsActivity.class);
            // Same pattern as openMomentContent, with the coupon id under the "CouponID" extra.
            intent.putExtra("CouponID",couponId);
            context.startActivity(intent);
        }

        @Override
        public void favouriteList(int page, int pageNum, String date, Result<JsonObject> result) {
            // Page, page size and date are sent unchanged, and the raw JsonObject is returned
            // without parsing so the module reads the fields itself.
            Api.getInstance().getOpenIMFavouriteList(page, pageNum, date, new RequestCallback<JsonObject>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, JsonObject data) {
                    result.observe(data);
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<JsonObject>>() {}.getType();
                }
            });
        }

        @Override
        public void favouriteAdd(Message msg, Result<String> result) {
            // The whole message is serialized and sent with its client message id and content
            // type, which lets the server store it as a favourite.
            String string= JsonUtils.toString(msg);
            Api.getInstance().openIMFavouriteAdd(msg.getClientMsgID(),msg.getContentType(),string, new RequestCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, String data) {
                    // An empty string marks success and null marks failure; the server's data is
                    // ignored.
                    result.observe("");
                }

                @Override
                public void onFailed(String message) {
                    // An "already favourited" failure counts as success
                    if ("已收藏，请勿重复收藏".equals(message)){
                        result.observe("");
                    }else {
                        result.observe(null);
                    }
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });
        }

        @Override
        public void favouriteDelete(String favoriteId, Result<String> result) {
            // Uses the same convention as favouriteAdd: an empty string for success and null for
            // any failure, with no duplicate case.
            Api.getInstance().openIMFavouriteDelete(favoriteId, new RequestCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String message, String data) {
                    result.observe("");
                }

                @Override
                public void onFailed(String message) {
                    result.observe(null);
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<String>>() {}.getType();
                }
            });
        }

    }
}
