/*
 * Lets the user photograph or pick the front of an ID card, uploads it, and runs OCR on the
 * uploaded reference to fill the name and ID-number fields. Selection goes through
 * SelectPhotoDialog. Its callbacks onCamera and onImagePhoto request permission, open the picker,
 * store the compressed file path and call uploadImage. A successful upload stores the server's
 * reference in mIDCardFront, shows the local file as a preview and starts baiduOcr. Confirm
 * requires that reference plus both text fields before sending a verification request; on success
 * the ID number is saved, two EventBus events are posted and the screen closes.
 */
package com.zalvibex.studentapp.ui.mine;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.BaiduOcrIdCardBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */
public class RealNameAuthActivity extends BaseActivity implements SelectPhotoDialog.OnSelectedListener {

    private static final String TAG = "RealNameAuthActivity";
    @BindView(R.id.imgFront)
    ImageView imgFront;
    @BindView(R.id.layoutFront)
    LinearLayout layoutFront;
    @BindView(R.id.edtRealName)
    TextView edtRealName;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.edtIdCard)
    TextView edtIdCard;
    /**
     * Server reference from the last successful upload; it stays empty until then, which blocks
     * the confirm step.
     */
    private String mIDCardFront = "";
    /**
     * Both are copied from the text fields only when confirm is pressed, so any edits made after
     * OCR fills the fields are what gets submitted.
     */
    private String mRealName = "";
    private String mIdCard = "";
    /**
     * Local compressed path of the last picked image; it is set before uploadImage so the upload's
     * success handler can decode the preview from it.
     */
    private String mIDCardFrontFilePath = "";
    private static final int REQUEST_CODE_ALBUM = 100;
    private SelectPhotoDialog selectPhotoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initAppTitleBar();
    }

    /**
     * Both ids map to this one method, and the switch on the view id chooses between opening the
     * photo dialog and submitting.
     */
    @OnClick({R.id.layoutFront, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutFront:
                showSelectPhotoDialog();
                break;
            case R.id.btnConfirm:
                mRealName = edtRealName.getText().toString();
                mIdCard = edtIdCard.getText().toString();
                // All three values must be non-empty; if any is missing, a toast is shown and no
                // request is sent.
                if (TextUtils.isEmpty(mIDCardFront) || TextUtils.isEmpty(mRealName) || TextUtils.isEmpty(mIdCard)) {
                    ToastUtils.show(mContext, "请上传身份证正面信息!");
                    return;
                }
                // The waiting dialog is shown here rather than in onStart, which is left empty;
                // both outcomes below dismiss it.
                showWaitingDialog(mContext, "申请中", false);
                Api.getInstance().requestVerifyIdCard(mRealName, mIdCard, new RequestCallback<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String msg, String data) {
                        dismissWaitingDialog();
                        ToastUtils.toast(mContext, msg);
                        // Resets a shared cache flag and stores the submitted ID number under the
                        // config key user.id.card before other screens are notified.
                        AppCache.getInstance().isMqService.set(false);
                        AppConfig.getInstance().saveData("user.id.card", mIdCard);

                        // Two events go out on the default EventBus: one asks for basic user info
                        // to be reloaded, the other reports an account change tagged IDCARD with
                        // an empty value. finish follows right away, so this screen does not wait
                        // on the receivers.
                        EventBusMessage.RestGetUserBasicInfoEvent message = new EventBusMessage.RestGetUserBasicInfoEvent(true);
                        EventBus.getDefault().post(message);
                        EventBusMessage.ModifyAccountMessage accountMessage = new EventBusMessage.ModifyAccountMessage("IDCARD","");
                        EventBus.getDefault().post(accountMessage);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the activity stays open with its fields intact, so the user
                        // can correct them and submit again.
                        ToastUtils.toast(mContext, msg);
                        dismissWaitingDialog();

                    }

                    // The TypeToken tells the network layer to parse the response as
                    // BaseApiEntity<String>; all three requests in this class use the same type.
                    @Override
                    public Type getType() {
                        return new TypeToken<BaseApiEntity<String>>() {
                        }.getType();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showSelectPhotoDialog() {
        // Built once and reused on later taps; this activity is its listener, so the user's choice
        // arrives at onCamera, onImagePhoto or saveImage.
        if (selectPhotoDialog == null) {
            selectPhotoDialog = new SelectPhotoDialog(this);
            selectPhotoDialog.setSelectedListener(this);
        }
        selectPhotoDialog.show();
    }

    /**
     * The progress dialog appears in onStart and is dismissed on both outcomes. A failed upload is
     * shown to the user and logged, and any earlier reference and preview stay in place.
     */
    public void uploadImage(File file) {
        Api.getInstance().upLoadImage(file, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "上传中", false);
            }

            @Override
            public void onSuccess(String message, final String data) {
                // Dismissed before baiduOcr starts, so the OCR request's onStart can show its own
                // waiting dialog with a different message.
                dismissWaitingDialog();
                mIDCardFront = data;
                // The preview is decoded from the local file, not downloaded from the returned
                // reference.
                imgFront.setImageBitmap(BitmapFactory.decodeFile(mIDCardFrontFilePath));
                // OCR receives the uploaded reference, not the local file, together with the side
                // name IDCardFront.
                baiduOcr(data, "IDCardFront");
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                MyLog.d(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    private void baiduOcr(String imgUrl, String idCardSide) {
        Api.getInstance().baiduOcr(imgUrl, idCardSide, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "识别中", false);
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                Gson gson = new Gson();
                BaiduOcrIdCardBean baiduOcrBusBean = gson.fromJson(data, BaiduOcrIdCardBean.class);
                // If the parsed bean or either entry is missing, the exception is caught and a
                // toast asks for a proper front photo; the ID number may already be filled if only
                // the name lookup fails.
                try {
                    edtIdCard.setText(baiduOcrBusBean.getIdCard().getWords());
                    edtRealName.setText(baiduOcrBusBean.getName().getWords());
                } catch (Exception e) {
                    ToastUtils.show(mContext, "请上传正确的身份证正面照片");
                }
                MyLog.d(message + data);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                MyLog.d(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void saveImage() {

    }

    @Override
    public void onCamera() {
        // The camera opens only once the permission helper calls open; on refusal the helper's
        // message is shown and nothing else happens.
        PerMissionUtils.openCameraPermission(mContext, "示例应用正在申请“相机、存储”权限，用于身份证拍照进行实名认证。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                PictureUtils.openCamera(mContext, false, false, result -> {
                    // Uses the compressed path of the first result; uploading that file starts the
                    // upload-then-OCR chain.
                    mIDCardFrontFilePath = result.get(0).getCompressPath();
                    uploadImage(new File(mIDCardFrontFilePath));
                });
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });

    }

    @Override
    public void onImagePhoto() {
        PerMissionUtils.openImagePhotoPermission(mContext, "示例应用正在申请“图库、存储”权限，用于选择身份证图片进行实名认证。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // Same flow as the camera path, with a new empty list passed to the picker.
                PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(), result -> {
                    mIDCardFrontFilePath = result.get(0).getCompressPath();
                    uploadImage(new File(mIDCardFrontFilePath));
                });
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });
    }


}
