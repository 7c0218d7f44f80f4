/*
 * Collects a student's name, ID card and mobile number, plus a district and, for 530000, a train
 * type picked in SelectTrainTypeActivity, then requests teaching-timing authorization. initData
 * prefills the form and loads the user config asynchronously; the auth button validates the inputs
 * and calls requestTeachAuth, which chooses the response type and message lookup by district. On
 * success a new auth record is written into the user config. For 510000 with an inscode, this
 * happens only after a bind request succeeds. The config is then uploaded, the cache cleared, and
 * this screen replaced by the district's next screen.
 */
package com.zalvibex.studentapp.ui.teach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.LogUtils;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.OperationType;
import com.zalvibex.studentapp.databinding.ActivityTeachAuthorizeBinding;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.home.SelectTrainTypeActivity;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSiChuanAuthMessage;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSiChuanUserInfoActivity;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYuNanInfo;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYunNanAuthMessage;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYunNanHomeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;

public class TeachAuthorizeActivity extends BaseMvpActivity<BasePresenter, ActivityTeachAuthorizeBinding> {
    private static final String TAG = "TeachAuthorizeActivity";
    // District code: "510000" is Sichuan, "530000" is Yunnan
    private String mDistrict = "510000";

    /**
     * Only mTrainType is initialised. The other three stay null until the auth button copies the
     * trimmed inputs into them, and the save methods read these copies rather than the live
     * inputs.
     */
    private String mNameStr, mIdCardStr, mMobileNumStr, mTrainType = "";

    /**
     * Set by the user-config load in initData only when it succeeds. The whole bean is later
     * serialized and uploaded, so any settings it already holds are sent back with it.
     */
    private UserConfigBean mUserConfigBean;


    /**
     * Created on first use by showTipsDialog and reused for later messages.
     */
    private MyCustomDialog mTipsDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all requests go directly through Api from this activity.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return "计时授权";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_teach_authorize;
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {
        // Prefills the form from locally stored values, using empty text when a key is absent.
        mBinding.edtName.setText(AppConfig.getInstance().getData("user.real.name", ""));
        mBinding.edtIdCard.setText(AppConfig.getInstance().getData("user.id.card", ""));
        mBinding.edtMobileNum.setText(AppConfig.getInstance().getData("mobile_number", ""));
        // The loaded config is kept only on success. On failure mUserConfigBean stays null and the
        // form still works.
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onFinish(boolean status, String message, UserConfigBean entity) {
                dismissWaitingDialog();
                if (status) {
                    mUserConfigBean = entity;
                }
            }

        });

        //选择教学点
        mBinding.radioDistrict.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Sichuan hides the train-type row and clears the choice, so the traintype sent and
            // stored is empty. Yunnan shows the row but keeps any earlier choice.
            switch (checkId) {
                case R.id.rbtSiChuan:
                    mDistrict = "510000";
                    mBinding.navTrainType.setVisibility(View.GONE);
                    mTrainType = "";
                    break;
                case R.id.rbtYunNan:
                    mDistrict = "530000";
                    mBinding.navTrainType.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAuth:  //授权
                // Inputs are trimmed, so whitespace-only entries count as empty. The checks below
                // stop at the first missing field.
                mNameStr = mBinding.edtName.getText().toString().trim();
                mIdCardStr = mBinding.edtIdCard.getText().toString().trim();
                mMobileNumStr = mBinding.edtMobileNum.getText().toString().trim();
                if (TextUtils.isEmpty(mNameStr)) {
                    ToastUtils.show(mContext, "请输入学员姓名");
                    return;
                }
                if (TextUtils.isEmpty(mIdCardStr)) {
                    ToastUtils.show(mContext, "请输入学员身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(mMobileNumStr)) {
                    ToastUtils.show(mContext, "请输入学员手机号码");
                    return;
                }

                // A train type is required only for 530000; for 510000 it is sent as the empty
                // string.
                if (mDistrict.equals("530000") && StringUtils.isEmpty(mTrainType)) {
                    ToastUtils.show(mContext, "请选择车型");
                    return;
                }
                requestTeachAuth();
                break;
            case R.id.navTrainType:
                // The picker is told through intent.type what is being selected, and the result is
                // expected to carry the same extra so the callback can route it.
                mResultLauncher.launch(new Intent(mContext, SelectTrainTypeActivity.class).putExtra("type", 1).putExtra("intent.type", OperationType.SELECT_CAR_TYPE));
                break;
        }
    }

    /**
     * Registered in a field initializer, which meets the AndroidX rule that launchers are
     * registered before the activity starts. Results with no data or an empty
     * activity.result.content are ignored, and only SELECT_CAR_TYPE results update mTrainType and
     * its label.
     */
    private ActivityResultLauncher<Intent> mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getStringExtra("activity.result.content"))) {
            String content = result.getData().getStringExtra("activity.result.content");
            OperationType type = (OperationType) result.getData().getSerializableExtra("intent.type");
            switch (type) {
                case SELECT_CAR_TYPE:
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    mTrainType = content;
                    mBinding.tvTrainType.setText(mTrainType);
                    break;
            }
        }
    });

    //授权请求
    private void requestTeachAuth() {
        // The config load may have failed or not finished yet, so an empty bean is used in that
        // case.
        if (mUserConfigBean == null) {
            mUserConfigBean = new UserConfigBean();
        }
        // The request carries the form's name, ID card and mobile, as the save does, also when auth
        // info is already stored. District and train type are always overwritten.
        if (mUserConfigBean.getTeachAuthInfo() == null) {
            mUserConfigBean.setTeachAuthInfo(new UserConfigBean.UserTeachAuthInfo());
        }
        mUserConfigBean.getTeachAuthInfo().setName(mNameStr);
        mUserConfigBean.getTeachAuthInfo().setIdCard(mIdCardStr);
        mUserConfigBean.getTeachAuthInfo().setMobile(mMobileNumStr);
        mUserConfigBean.getTeachAuthInfo().setDistrict(mDistrict);
        mUserConfigBean.getTeachAuthInfo().setTraintype(mTrainType);
        // Both branches send the same bean; only the expected payload type and the message mapping
        // differ by district.
        if (mDistrict.equals("530000")) {
            Api.getInstance().requestTeachAuth(mUserConfigBean, new RequestCallback<TeachYuNanInfo>() {
                @Override
                public void onStart() {
                    // On success this dialog is left open and is dismissed by the callbacks of the
                    // follow-up request.
                    showWaitingDialog(mContext, "授权中");
                }

                @Override
                public void onSuccess(String message, TeachYuNanInfo entity) {
                    LogUtils.d(message + ":-->" + new Gson().toJson(entity));
                    if (entity != null) {
                        saveYunNanTeachInfo(entity);
                    } else {
                        // A success with no payload is handled as a failure and shows the mapped
                        // message.
                        onFailed(message);
                    }

                }

                @Override
                public void onFailed(String message) {
                    dismissWaitingDialog();
                    // The server message is passed through the district's code-to-message lookup
                    // before it is shown.
                    ToastUtils.show(mContext, TeachYunNanAuthMessage.getMessageByCode(message));
                }

                @Override
                public Type getType() {
                    // Supplies the full wrapped response type so the payload can be parsed as
                    // TeachYuNanInfo.
                    return new TypeToken<BaseApiEntity<TeachYuNanInfo>>() {
                    }.getType();
                }
            });
        } else {
            Api.getInstance().requestTeachAuth(mUserConfigBean, new RequestCallback<TeachSiChuanInfo>() {
                @Override
                public void onStart() {
                    showWaitingDialog(mContext, "授权中");
                }

                @Override
                public void onSuccess(String message, TeachSiChuanInfo entity) {
                    LogUtils.d(message + ":-->" + new Gson().toJson(entity));
                    if (entity != null) {
                        // Without an inscode there is nothing to bind, so the record is saved at
                        // once. With an inscode, the bind must succeed before saving.
                        if (TextUtils.isEmpty(entity.getInscode())) {
                            saveSiChuanTeachInfo(entity);
                        } else {
                            requestTheoryTimingBind(entity);
                        }
                    } else {
                        onFailed(message);
                    }


                }

                @Override
                public void onFailed(String message) {
                    dismissWaitingDialog();
                    ToastUtils.show(mContext, TeachSiChuanAuthMessage.getMessageByCode(message));
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<TeachSiChuanInfo>>() {
                    }.getType();
                }
            });
        }

    }

    /**
     * Builds a new auth record rather than editing the one set in requestTeachAuth. Only the
     * fields listed here are kept, and any other field of the previous record, such as studentId,
     * is not carried over.
     */
    private void saveSiChuanTeachInfo(TeachSiChuanInfo entity) {
        UserConfigBean.UserTeachAuthInfo userTeachAuthInfo = new UserConfigBean.UserTeachAuthInfo();
        userTeachAuthInfo.setName(mNameStr);
        userTeachAuthInfo.setMobile(mMobileNumStr);
        userTeachAuthInfo.setIdCard(mIdCardStr);
        userTeachAuthInfo.setTraintype(mTrainType);
        userTeachAuthInfo.setDistrict(mDistrict);
        userTeachAuthInfo.setInscode(entity.getInscode());
        userTeachAuthInfo.setSchname(entity.getSchname());
        userTeachAuthInfo.setStunum(entity.getStunum());
        mUserConfigBean.setTeachAuthInfo(userTeachAuthInfo);
        saveUserConfigInfo(mUserConfigBean);
    }

    /**
     * Works like the Sichuan save, but stores the studentId from the Yunnan response instead of
     * the inscode, school name and stunum.
     */
    private void saveYunNanTeachInfo(TeachYuNanInfo entity) {
        UserConfigBean.UserTeachAuthInfo userTeachAuthInfo = new UserConfigBean.UserTeachAuthInfo();
        userTeachAuthInfo.setName(mNameStr);
        userTeachAuthInfo.setMobile(mMobileNumStr);
        userTeachAuthInfo.setIdCard(mIdCardStr);
        userTeachAuthInfo.setTraintype(mTrainType);
        userTeachAuthInfo.setDistrict(mDistrict);
        userTeachAuthInfo.setStudentId(entity.studentId);
        mUserConfigBean.setTeachAuthInfo(userTeachAuthInfo);
        saveUserConfigInfo(mUserConfigBean);
    }

    /**
     * The parameter shadows the field; both callers pass the field itself, so the two refer to the
     * same bean.
     */
    public void saveUserConfigInfo(UserConfigBean mUserConfigBean) {
        Api.getInstance().saveUserConfig(new Gson().toJson(mUserConfigBean), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "保存授权到用户配置");
            }

            @Override
            public void onSuccess(String message, String entity) {
                // Drops the cached config, which no longer matches what was just saved.
                AppCache.getInstance().clearUserConfigInfo();
                dismissWaitingDialog();
                if (mDistrict.equals("530000")) {
                    // The Yunnan screen receives the save response payload, while the Sichuan
                    // screen receives only a route marker.
                    startActivity(new Intent(mContext, TeachYunNanHomeActivity.class).putExtra("userConfigData", entity));
                } else {
                    startActivity(new Intent(mContext, TeachSiChuanUserInfoActivity.class).putExtra("route", "auth"));
                }
                // Finishing removes the form from the back stack, so Back from the next screen
                // does not return here.
                finish();
                MyLog.e("保存配置成功：" + message);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.toast(mContext, "保存配置失败：" + message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 计时绑定
     */
    public void requestTheoryTimingBind(TeachSiChuanInfo mTeachInfoData) {
        // Binds using the inscode and stunum returned in the auth response.
        Api.getInstance().requestTheorytimingBind(mTeachInfoData.getInscode(), mTeachInfoData.getStunum(), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "绑定数据");
            }

            @Override
            public void onSuccess(String message, String entity) {
                MyLog.e("保存配置成功：" + message);
                // Dismissed before saving, because saveUserConfigInfo shows its own waiting
                // dialog.
                dismissWaitingDialog();
                // Only this exact message counts as success. Any other text reaching onSuccess is
                // passed to onFailed and shown in the tips dialog.
                if (message.equals("绑定成功")) {
                    saveSiChuanTeachInfo(mTeachInfoData);
                } else {
                    onFailed(message);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // The bind message is shown in a dialog that stays until it is dismissed, unlike
                // the toasts used for other failures.
                showTipsDialog(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    private void showTipsDialog(String message) {
        if (mTipsDialog == null) {
            mTipsDialog = new MyCustomDialog(mContext);
        }
        // The left label is empty, and both buttons only dismiss, leaving the form open for
        // another attempt.
        mTipsDialog.showDialog("提示", message, "", "我已知晓", new MyCustomDialog.CustomDialogListener() {
            @Override
            public void onBtnLeft() {
                mTipsDialog.dismiss();
            }

            @Override
            public void onBtnRight() {
                mTipsDialog.dismiss();
            }
        });
    }
}
