/*
 * Form for the first step of binding a personal bank card. The holder name is taken from the
 * cached user profile. The bank is picked from a list the presenter fetches, and the card number
 * can be typed or filled by uploading a card photo that is then read by OCR. The photo path runs
 * from the picker dialog through a permission check and camera or album to upLoadImage, then
 * onUpIdCardImage (stores the URL and starts OCR), then onResponseOcrInfo. Next validates the
 * fields and passes them as a map, with any card info from the intent, to BindBankCardActivity.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.BaiDuOcrBankCardInfoData;
import com.telbelix.student.entity.BankListData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.databinding.ActivityBindPersonBankCardBinding;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.listener.IPopupWindowListener;
import com.zalvibex.studentapp.mvp.presenter.UpImagePresenter;
import com.zalvibex.studentapp.mvp.view.UpImageView;
import com.zalvibex.studentapp.ui.dialog.SelectBankDialog;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BindPersonBankCardActivity extends BaseMvpActivity<UpImagePresenter, ActivityBindPersonBankCardBinding> implements UpImageView, SelectBankDialog.OnSelectBankListener {

    private static final String TAG = "BindPersonBackCardActivity";

    private static final int REQUEST_COMPANY = 10011;
    private static final int REQUEST_CODE_ALBUM = 100;

    private SelectPhotoDialog mSelectPhotoDialog;
    private boolean showWindow = false;
    private AllinPayBankCardInfo mAllinPayBankCardInfo;
    private IPopupWindowListener onClose = () -> showWindow = false;

    private String mBackCardFilePath = "";
    /**
     * URL returned by the upload, empty until an upload succeeds. It is sent as BankCardImg even
     * when empty.
     */
    private String mCardFrontImg = "";
    private BaiDuOcrBankCardInfoData mBaiDuOcrBankCardInfoData;
    private String mCardNumber = "";
    private String mSubBankName = "";
    /**
     * Filled only from the cached user profile, not from any input field.
     */
    private String mCardUserName = "";
    private String mBankName = "";
    private String mBankCode = "";
    /**
     * Always Personal on this screen; the next screen branches on this value.
     */
    private String mCardType = "Personal";
    private SelectBankDialog mSelectBankDialog;

    @Override
    protected void initUi() {
    }

    @Override
    protected void initData() {
        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean success, String message, UserBasicInfoBean userBasicInfoBean) {
                // The holder name comes only from the cached profile. If it stays empty, Next
                // stops at the first check.
                mCardUserName = userBasicInfoBean.getRealName();
                mBinding.tvUserName.setText(userBasicInfoBean.getRealName());
            }
        });

        // Not used here except to be forwarded unchanged to the next screen.
        mAllinPayBankCardInfo = (AllinPayBankCardInfo) getIntent().getSerializableExtra("BANK_CARD_DATA");
    }

    @Override
    protected UpImagePresenter createPresenter() {
        return new UpImagePresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "绑定银行卡";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bind_person_bank_card;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The bank list is fetched on every tap; the result opens the selection dialog in
            // onResponseBankTypeListData.
            case R.id.llBack:
                showWaitingDialog(mContext, "获取数据");
                mPresenter.requestBindTypeList();
                break;

            case R.id.layoutBackFontInfo:
                showSelectPhotoDialog();
                break;

            case R.id.btnNext:
                // Checks run in order (name, card number, bank, branch), and the first empty one
                // shows a toast and stops. The card number may have been filled by OCR.
                mCardNumber = mBinding.edBankCardNumber.getText().toString();
                mSubBankName = mBinding.edBackMastName.getText().toString();
                if (TextUtils.isEmpty(mCardUserName)) {
                    ToastUtils.show(mContext, "请填写开户人姓名!");
                    return;
                }
                if (TextUtils.isEmpty(mCardNumber)) {
                    ToastUtils.show(mContext, "请输入银行卡帐号!");
                    return;
                }
                if (TextUtils.isEmpty(mBankName)) {
                    ToastUtils.show(mContext, "请填选择开户银行!");
                    return;
                }
                if (TextUtils.isEmpty(mSubBankName)) {
                    ToastUtils.show(mContext, "请填写支行信息!");
                    return;
                }

                // BindBankCardActivity reads CardType from this map and later adds the mobile
                // number, SMS code and account ID.
                Map<String, Object> map = new HashMap<>();
                map.put("CardType", mCardType);
                map.put("AccountName", mCardUserName);
                map.put("AccountNumber", mCardNumber);
                map.put("MainBankName", mBankName);
                map.put("SubBankName", mSubBankName);
                map.put("BankCardImg", mCardFrontImg);

                Bundle bundle = new Bundle();
                // The cast is needed because the map is declared as Map; the receiving screen
                // casts it back to HashMap.
                bundle.putSerializable("map", (Serializable) map);
                //绑定银行卡页面的通联类
                bundle.putSerializable("BANK_CARD_DATA", mAllinPayBankCardInfo);
                goToActivity(BindBankCardActivity.class, bundle);
                break;
        }
    }

    /**
     * The dialog and its listener are created once on first use and reused afterwards.
     */
    private void showSelectPhotoDialog() {
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new SelectPhotoDialog(mContext);
            mSelectPhotoDialog.setSelectedListener(new SelectPhotoDialog.OnSelectedListener() {
                @Override
                public void onCamera() {
                    PerMissionUtils.openCameraPermission(mContext, "星辰学堂正在申请“相机”权限，用于认证资料上传", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            // Only the first returned item is used, via its compressed file path.
                            PictureUtils.openCamera(mContext, false, false, localMediaList -> {
                                File file = new File(localMediaList.get(0).getCompressPath());
                                upLoadImage(file);
                            });
                        }

                        @Override
                        public void unOpen(String permissionErrorMsg) {
                            Toast.makeText(mContext, permissionErrorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onImagePhoto() {
                    PerMissionUtils.openImagePhotoPermission(mContext, "星辰学堂正在申请“存储、图库”权限，用于认证资料上传", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(), localMediaList -> {
                                File file = new File(localMediaList.get(0).getCompressPath());
                                upLoadImage(file);
                            });
                        }

                        @Override
                        public void unOpen(String permissionErrorMsg) {
                            Toast.makeText(mContext, permissionErrorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });

                }

                @Override
                public void saveImage() {

                }

            });
        }
        mSelectPhotoDialog.show();
    }


    /**
     * Sends the file as multipart part "picture" labelled image/png, whatever the picked format.
     * The 0 type is passed back through both the upload and OCR callbacks.
     */
    public void upLoadImage(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        showWaitingDialog(mContext, "上传中", false);
        mPresenter.upIdCardImageFile(body, 0);
    }

    @Override
    public void onUpIdCardImage(String imgUrl, int type) {
        dismissWaitingDialog();
        mCardFrontImg = imgUrl;
        showWaitingDialog(mContext, "识别中，请稍候");
        mPresenter.requestOcrInfo("BankCard", imgUrl, type);
    }

    @Override
    public void onResponseOcrInfo(String data, int type) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, "识别成功");
        Gson gson = new Gson();
        mBaiDuOcrBankCardInfoData = gson.fromJson(data, BaiDuOcrBankCardInfoData.class);
        if (mBaiDuOcrBankCardInfoData.bank_card_type != 1) {
            showError("请上传借记卡");
            return;
        }
        mBinding.edBankCardNumber.setText(mBaiDuOcrBankCardInfoData.bank_card_number.replace(" ", ""));
    }

    @Override
    public void onResponseBankTypeListData(List<BankListData> data) {
        dismissWaitingDialog();
        if (data != null && data.size() > 0) {

            if (mSelectBankDialog == null) {
                mSelectBankDialog = new SelectBankDialog(mContext, this);
            }
            mSelectBankDialog.setListData(data);
            mSelectBankDialog.show();
        }
    }

    @Override
    public void onSelect(String name, String code) {
        mBinding.tvBankCardName.setText(name);
        mBankCode = code;
        mBankName = name;
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);
    }
}
