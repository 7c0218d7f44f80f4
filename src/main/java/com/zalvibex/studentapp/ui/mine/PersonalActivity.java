/*
 * Shows the signed-in user's profile (nickname, area, sex, avatar, masked mobile, WeChat binding,
 * gesture and pay password state, ID verification) and lets the user edit each item or open the
 * screen that edits it. onCreate binds views, registers on EventBus and loads the profile through
 * getUserInfoData, which fills both the views and the cached fields that the click handlers read.
 * Nickname, sex and avatar edits all go through modifyUserInfo as one key/value pair; avatar
 * images are base64-encoded first. Changes made on other screens come back as ModifyAccountMessage
 * events handled by reFresh, and successful edits post RestGetUserBasicInfoEvent for other
 * listeners.
 */
package com.zalvibex.studentapp.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.ModifyUserNickNameDialog;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.dialog.SelectSexDialog;
import com.zalvibex.studentapp.ui.home.SelectCityActivity;
import com.zalvibex.studentapp.ui.login.UMSharePlatform;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.Base64Utils;
import com.zalvibex.tools.utils.BitmapUtils;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseActivity {

    private static final String TAG = "PersonalActivity";

    //关联地区
    @BindView(R.id.txtArea)
    TextView txtArea;

    @BindView(R.id.txtSex)
    TextView txtSex;

    @BindView(R.id.mine_header)
    ImageView mineHeader;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.tvBindWechat)
    TextView tvBindWechat;

    @BindView(R.id.tvGestureStatus)
    TextView tvGestureStatus;

    @BindView(R.id.tvPasswordStatus)
    TextView tvPasswordStatus;

    @BindView(R.id.tvAuthentication)
    TextView tvAuthentication;

    @BindView(R.id.txtName)
    TextView txtName;

    /**
     * Last successful getUserBasicInfo result. It is null until a load succeeds, and onClick
     * refuses every action while it is null.
     */
    private UserBasicInfoBean mUserBasicInfoBean;

    /**
     * Holds the masked number once a load succeeds. While it is empty, the mobile label is left
     * untouched.
     */
    private String mobile = "";
    /**
     * nickNameStr and sexStr are set before the save request is sent. modifyUserInfo writes both
     * into the views on success and rolls the changed one back to the label's text on failure.
     */
    private String nickNameStr = "";
    private String sexStr = "";
    /**
     * Avatar URL from the last load, passed to the image loader.
     */
    private String photoUrl = "";
    /**
     * One Intent is reused for every navigation. Each branch sets its own "type" extra before
     * startActivity, replacing the previous value.
     */
    private Intent intent;
    /**
     * Decoded avatar waiting for upload. It only reaches the header view after the server accepts
     * it.
     */
    private Bitmap mHeaderBitmap;
    /**
     * The dialogs are created on first use and reused, and their listeners are attached only when
     * they are created.
     */
    private ModifyUserNickNameDialog mNickNameDialog;
    private MyCustomDialog wxUnBindDialog;
    private SelectSexDialog selectSexDialog;
    private SelectPhotoDialog selectPhotoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_personal_layout);
        ButterKnife.bind(this);
        // Registering before the first load means ModifyAccountMessage events can reach reFresh at
        // once. This call is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        initAppTitleBar();
    }

    private void initData() {
        // Created before any click handler can run, because onClick and the dialog callbacks call
        // setClass and putExtra on it without a null check.
        intent = new Intent();
        getUserInfoData();
    }


    /**
     * 修改用户信息；
     *
     * @param modifyInfoType 修改的字段
     * @param value          新的值
     */
    public void modifyUserInfo(String modifyInfoType, String value) {
        // The request body is a single pair, for example Key "NickName" with the new name as
        // Value.
        Map<String, Object> map = new HashMap<>();
        map.put("Key", modifyInfoType);
        map.put("Value", value);
        Api.getInstance().saveUserInfo(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "上传中...");
            }

            @Override
            public void onSuccess(String msg, String s) {
                dismissWaitingDialog();
                ToastUtils.show(PersonalActivity.this, msg);
                // Both labels are rewritten whichever field changed. The unchanged string still
                // holds its loaded or rolled-back value, so that label is redrawn as it was.
                txtName.setText(nickNameStr);
                txtSex.setText(sexStr);
                // The avatar is swapped only for a Photo save, so a failed upload leaves the old
                // picture in place.
                if (modifyInfoType.equals("Photo")) {
                    mineHeader.setImageBitmap(mHeaderBitmap);
                }
                // Resets the shared isMqService flag in AppCache, then tells other subscribers to
                // reload basic info.
                AppCache.getInstance().isMqService.set(false);
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                // Rolls the pending value back to what the label still shows. Without this, a
                // later successful save of another field would display the rejected value.
                if (modifyInfoType.equals("NickName")) {
                    nickNameStr = txtName.getText().toString();
                } else if (modifyInfoType.equals("Sex")) {
                    sexStr = txtSex.getText().toString();
                }
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the reply as a BaseApiEntity wrapper with a
                // String payload.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }


    /**
     * 获取获取用户信息；
     */
    public void getUserInfoData() {
        Api.getInstance().getUserBasicInfo(new RequestCallback<UserBasicInfoBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, UserBasicInfoBean userBasicInfoBean) {
                dismissWaitingDialog();
                MyLog.e(TAG + msg);
                // Stored even when null, so a null body keeps onClick blocked and makes the next
                // tap retry the load.
                mUserBasicInfoBean = userBasicInfoBean;
                if (userBasicInfoBean != null) {
                    nickNameStr = userBasicInfoBean.getNickName();
                    sexStr = userBasicInfoBean.getSex();
                    photoUrl = userBasicInfoBean.getPhoto();
                    txtName.setText(userBasicInfoBean.getNickName());
                    txtArea.setText(userBasicInfoBean.getAreaName());//地区名称；
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    // Loads the avatar from photoUrl into the header view through
                    // GlideImageLoader.
                    glideImageLoader.createImageViewToHeader(mContext, photoUrl, mineHeader);
                    txtSex.setText(sexStr);
                    mobile = userBasicInfoBean.getMobile();
                }
                // If the bean is null, the number from the previous load is kept. The mobile must
                // be long enough for both slices: at least 6 characters with a leading plus,
                // otherwise at least 4.
                if (!TextUtils.isEmpty(mobile)) {
                    //加号开头则为国外的手机号
                    if (mobile.startsWith("+")) {
                        // With a leading plus, the first six characters stay visible, so
                        // "+8613812345678" becomes "+86138****5678".
                        mobile = mobile.substring(0, 6) + "****" + mobile.substring(mobile.length() - 4);
                    } else {
                        // A plain number keeps three leading and four trailing digits, so
                        // "13812345678" becomes "138****5678".
                        mobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
                    }
                    tvMobile.setText(mobile);
                }
                // The remaining rows all read the bean, so they keep their previous text when the
                // body is null.
                if (userBasicInfoBean == null) {
                    return;
                }
                // The account counts as WeChat-bound when an open ID is present. The label then
                // shows the WeChat nickname in the darker colour; otherwise it shows grey text.
                if (TextUtils.isEmpty(userBasicInfoBean.getWeChatOpenID())) {//未绑定
                    tvBindWechat.setText("未绑定");
                    tvBindWechat.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    tvBindWechat.setText(userBasicInfoBean.getWeChatNickName());//微信昵称
                    tvBindWechat.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // The gesture row depends only on the isGesturePwd flag.
                if (userBasicInfoBean.isGesturePwd()) {
                    tvGestureStatus.setText("去修改");
                    tvGestureStatus.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    tvGestureStatus.setText("未设置");
                    tvGestureStatus.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // The pay password row is driven by whether a safety code is present.
                if (TextUtils.isEmpty(userBasicInfoBean.getSafetyCode())) {
                    tvPasswordStatus.setText("去设置");
                    tvPasswordStatus.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    tvPasswordStatus.setText("去修改");
                    tvPasswordStatus.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // Verification is judged by the ID card field. If a card exists but its expiry
                // time is empty, the label is not changed here.
                if (TextUtils.isEmpty(userBasicInfoBean.getIDCard())) {//未认证
                    tvAuthentication.setText("未认证");
                    tvAuthentication.setTextColor(getResources().getColor(R.color.color_999999));
                } else {//已认证
                    if (!TextUtils.isEmpty(userBasicInfoBean.getIDCardExpireTime())) {
                        // Days until expiry decide the label. For example, 0 or less gives
                        // "expired", 15 gives "expiring soon", and 31 gives "verified".
                        int days = DateUtils.differentDays(userBasicInfoBean.getIDCardExpireTime());
                        if (days <= 0) {
                            tvAuthentication.setText("身份证有效期已过期");
                            tvAuthentication.setTextColor(getResources().getColor(R.color.design_default_color_error));
                        } else if (days <= 30) {
                            tvAuthentication.setText("身份证有效期即将过期");
                            tvAuthentication.setTextColor(getResources().getColor(R.color.design_default_color_error));
                        } else {
                            tvAuthentication.setText("已认证");
                            tvAuthentication.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                    }
                }


            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                // On failure only the error is logged and shown. Cached fields keep their old
                // values, so a first-load failure leaves the screen blocked.
                MyLog.e(TAG + errMsg);
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<UserBasicInfoBean>>() {
                }.getType();
            }
        });
    }

    private void bindWechat() {
        // The dialog is shown here rather than in onStart, because the inner request's onStart is
        // empty. The login error, bind success and bind failure paths each dismiss it.
        showWaitingDialog(mContext,"正在绑定");
        UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.WEIXIN, new UMSharePlatform.LoginSuccessCallback() {
            @Override
            public void getLoginVxData(Map<String, String> map) {
                // Passes the third-party login result to the bind call in this order: openid,
                // unionid, name, iconurl.
                Api.getInstance().bindWechat(
                        map.get("openid"),
                        map.get("unionid"),
                        map.get("name"),
                        map.get("iconurl"),
                        new RequestCallback<String>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String msg, String o) {
                                dismissWaitingDialog();
                                ToastUtils.show(mContext, msg);
                                // Other screens are told to reload, and this screen reloads itself
                                // so the WeChat row shows the new nickname.
                                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                                getUserInfoData();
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

            @Override
            public void onErr(String errMsg) {
                // A third-party login failure ends here without any server call.
                ToastUtils.show(mContext, errMsg);
                dismissWaitingDialog();
            }
        });

    }

    private void unBindWechat() {
        // Unbinding needs no arguments. On success it refreshes the same way a successful bind
        // does.
        Api.getInstance().unBindWechat(new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在解绑");

            }

            @Override
            public void onSuccess(String msg, String s) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                getUserInfoData();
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

    /**
     * 修改界面刷新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(EventBusMessage.ModifyAccountMessage messageEvent) {
        // Runs on the main thread, so every branch can touch views directly. Unknown types are
        // ignored.
        switch (messageEvent.getType()) {
            case "IDCARD":
                tvAuthentication.setText("已认证");
                break;
            case "MOBILE"://更改手机号
                // The content is the full new number and is always masked with a three-character
                // prefix, even if it starts with a plus. For example, "13912345678" becomes
                // "139****5678".
                mobile = messageEvent.getContent().substring(0, 3) +
                        "****" + messageEvent.getContent().substring(messageEvent.getContent().length() - 4);
                tvMobile.setText(mobile);
                break;
            case "ACCOUNT":
                tvAuthentication.setText(messageEvent.getContent());
                break;
            // Clears the AppCache copy of basic info, then reloads from the server so the area
            // label and cached bean change together.
            case "ADDRESS":
                AppCache.getInstance().clearUserBasicInfo();
                getUserInfoData();
                break;
            case "PASSWORD"://修改支付密码；
                // Only the label and colour change here. The cached bean keeps its old safety code
                // until the next load.
                tvPasswordStatus.setText("修改");
                tvPasswordStatus.setTextColor(getResources().getColor(R.color.color_333333));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Encodes the file at the given path.
     */
    public void upLoadImage(String imageUrls) {
        String base64File = null;
        try {
            // If encoding fails, base64File stays null and nothing is sent.
            base64File = Base64Utils.encodeBase64File(imageUrls);


        } catch (Exception e) {

            e.printStackTrace();
        }
        MyLog.d(TAG + base64File);
        if (base64File == null) {
            return;
        }
        //上传base64图片；
        modifyUserInfo("Photo", "data:image/png;base64," + base64File);
    }

    /**
     * Used by the photo picker callbacks. It converts the bitmap to bytes through BitmapUtils,
     * then encodes them as base64.
     */
    public void upLoadImage(Bitmap bitmap) {
        String base64File = null;
        try {
            byte[] bytes = BitmapUtils.Bitmap2Bytes(bitmap);
            base64File = Base64Utils.encode(bytes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MyLog.d(TAG + base64File);
        if (base64File == null) {
            return;
        }
        // A waiting dialog is shown here as well as in modifyUserInfo's onStart.
        showWaitingDialog(mContext, "上传中...");
        //上传base64图片；
        modifyUserInfo("Photo", "data:image/png;base64," + base64File);

    }

    @OnClick({R.id.ll_nickname, R.id.ll_area, R.id.ll_sex, R.id.mine_header,R.id.tvBindWechat
            , R.id.llMobile, R.id.llGesturePassword, R.id.llPayPassword, R.id.llAuthentication})
    public void onClick(View v) {
        // Every action needs the loaded bean. Without it, the tap starts a reload and asks the
        // user to retry.
        if (mUserBasicInfoBean == null) {
            getUserInfoData();
            ToastUtils.show(mContext, "网络异常请稍候再试");
            return;
        }
        // Each id in the annotation has a branch. The default branch throws for any other id
        // routed here.
        switch (v.getId()) {
            case R.id.llAuthentication:
                // With no ID card on file, the user goes straight to verification with type
                // "id.card".
                if (TextUtils.isEmpty(mUserBasicInfoBean.getIDCard())) {//未认证
                    intent.setClass(PersonalActivity.this, VerificationGesturePasswordActivity.class);
                    intent.putExtra("type", "id.card");
                    startActivity(intent);
                } else {//已认证
                    // An account that is already verified must confirm before it can verify again.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("你已经实名认证，是否重新认证?")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.cancel();
                            })
                            .setPositiveButton("确定", (dialog, which) -> {
                                intent.setClass(PersonalActivity.this, VerificationGesturePasswordActivity.class);
                                intent.putExtra("type", "id.card");
                                startActivity(intent);
                                dialog.cancel();
                            })
                            .show();

                }
                break;
            case R.id.llMobile:
                //修改手机号
                intent.setClass(PersonalActivity.this, VerificationGesturePasswordActivity.class);
                intent.putExtra("type", "modify.mobile");
                startActivity(intent);
                break;
            case R.id.llGesturePassword:
                //修改手势密码
                intent.putExtra("type", "modify.gesture");
                intent.setClass(PersonalActivity.this, VerificationMobileActivity.class);
                startActivity(intent);
                break;
            case R.id.llPayPassword:
                //修改支付密码；
                intent.putExtra("type", "modify.pwd");
                intent.setClass(PersonalActivity.this, VerificationGesturePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_area:
                // Opens city selection with type "userInfo" and isSaveServer set to true.
                intent.setClass(mContext, SelectCityActivity.class);
                intent.putExtra("type", "userInfo");
                intent.putExtra("isSaveServer", true);
                startActivity(intent);
                break;
            case R.id.ll_nickname:
                if (mNickNameDialog == null) {
                    mNickNameDialog = new ModifyUserNickNameDialog(this);
                    // The lambda parameter shadows the field, so the field is reached through
                    // this. The pending name is stored before the save so modifyUserInfo can
                    // display it or roll it back.
                    mNickNameDialog.setListener(nickNameStr -> {
                        this.nickNameStr = nickNameStr;
                        showWaitingDialog(mContext, "正在修改");
                        modifyUserInfo("NickName", nickNameStr);
                    });
                }
                mNickNameDialog.show();
                break;
            case R.id.ll_sex:
                if (selectSexDialog == null) {
                    selectSexDialog = new SelectSexDialog(this);
                    selectSexDialog.setSexListener(sex -> {
                        this.sexStr = sex;
                        showWaitingDialog(mContext, "正在修改");
                        modifyUserInfo("Sex", sexStr);
                    });
                }
                // The dialog preselects the sex from the server bean, not the pending sexStr.
                selectSexDialog.show(mUserBasicInfoBean.getSex());
                break;

            case R.id.mine_header://修改头像；
                showSelectPhotoDialog();
                break;
            case R.id.tvBindWechat:
                // Accounts with either of these two mobile numbers get a toast and no WeChat call.
                // getMobile must be non-null here.
                if (mUserBasicInfoBean.getMobile().equals("10000000000") || mUserBasicInfoBean.getMobile().equals("10000000001")) {
                   ToastUtils.show(this, "测试账号无法进行此操作");
                    return;
                }
                // An account with no open ID goes to binding; a bound account must confirm before
                // unbinding.
                if (TextUtils.isEmpty(mUserBasicInfoBean.getWeChatOpenID())){
                    bindWechat();
                }else{
                    if (wxUnBindDialog == null) {
                        wxUnBindDialog = new MyCustomDialog(mContext);
                    }
                    // The listener is passed again on every show, so the latest callbacks are
                    // always used.
                    wxUnBindDialog.showDialog("解绑微信", "解绑微信后将无法继续使用微信登录示例应用账号，确认解绑？", "取消", "解绑", new MyCustomDialog.CustomDialogListener() {
                        @Override
                        public void onBtnLeft() {
                            wxUnBindDialog.dismiss();
                        }

                        @Override
                        public void onBtnRight() {
                            wxUnBindDialog.dismiss();
                            unBindWechat();
                        }
                    });

                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    private void showSelectPhotoDialog() {
        // The dialog and its permission-gated callbacks are built once.
        if (selectPhotoDialog == null) {
            selectPhotoDialog = new SelectPhotoDialog(this);
            selectPhotoDialog.setSelectedListener(new SelectPhotoDialog.OnSelectedListener() {
                @Override
                public void onCamera() {
                    //打开拍照功能；
                    PerMissionUtils.openCameraPermission(mContext, "示例应用正在申请“相机”权限，用于选择上传头像。", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            // The first captured image's compressed path is decoded through
                            // BitmapUtils with a 400 by 400 target, then uploaded.
                            PictureUtils.openCamera(mContext, false, false, result -> {
                                mHeaderBitmap = BitmapUtils.decodeSampledBitmapFromFile(result.get(0).getCompressPath(), 400, 400);
                                upLoadImage(mHeaderBitmap);
                            });
                        }

                        @Override
                        public void unOpen(String errMsg) {
                            ToastUtils.show(mContext, errMsg);
                        }
                    });
                }

                @Override
                public void onImagePhoto() {
                    PerMissionUtils.openImagePhotoPermission(mContext, "示例应用正在申请“图库、存储”权限，用于选择上传头像。", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            // Opens the gallery with an empty preselection list. The first result
                            // is then decoded and uploaded the same way as a camera shot.
                            PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(), result -> {

                                mHeaderBitmap = BitmapUtils.decodeSampledBitmapFromFile(result.get(0).getCompressPath(), 400, 400);
                                upLoadImage(mHeaderBitmap);
                            });
                        }

                        @Override
                        public void unOpen(String errMsg) {
                            ToastUtils.show(mContext, errMsg);
                        }
                    });
                }

                @Override
                public void saveImage() {

                }
            });
        }
        selectPhotoDialog.show();
    }
}
