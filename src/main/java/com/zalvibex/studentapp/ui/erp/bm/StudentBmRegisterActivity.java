/*
 * Runs the student enrolment form for one driving school. On start it loads the school's choice
 * lists, and the user picks campus, car type, entry site, class and coach through one shared
 * single-choice dialog. The user then uploads both sides of the ID card and a portrait. Card
 * images are sent for OCR, which fills the identity fields, and the printed address is geocoded to
 * get an area code. All choices, image URLs and OCR results build up in mBmEntity. imgMode tells
 * the upload callback which image it received. On submit, checkIsInfoComplete copies mBmEntity
 * into map and onSubmitBm sends it; the presenter's reply then either opens the e-sign screen or
 * closes this one.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.OperationType;
import com.zalvibex.studentapp.databinding.ActivityStudentRegisterBinding;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;
import com.zalvibex.studentapp.entity.SchoolBalanceData;
import com.zalvibex.studentapp.entity.erp.SchoolChooseData;
import com.zalvibex.studentapp.entity.user.BaiduOcrIdCardBean;
import com.zalvibex.studentapp.mvp.presenter.StudentBmRegisterPresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmRegisterView;
import com.zalvibex.studentapp.ui.dialog.CustomScreenSingleTypeDialog;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;
import com.zalvibex.tools.log.MyLog;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 学员报名
 */
public class StudentBmRegisterActivity extends BaseMvpActivity<StudentBmRegisterPresenter, ActivityStudentRegisterBinding> implements CustomScreenSingleTypeDialog.OnSelectedListener, SelectPhotoDialog.OnSelectedListener, GeocodeSearch.OnGeocodeSearchListener, StudentBmRegisterView {

    // 身份证正面
    public static final int ID_CARD_FRONT = 0;
    //身份证反面
    public static final int ID_CARD_BACK = 1;
    //个人照片
    public static final int PORTRAIT = 2;

    /**
     * Loaded once by onRequestSchoolChooseData. The campus, car type, entry site and class
     * handlers in onClick read it, so they rely on that request having succeeded; its failure path
     * finishes the activity.
     */
    private SchoolChooseData mSchoolData;
    /**
     * Starts as the school erpId from the intent and is replaced by the code in the school
     * response. The replaced value is the one checkIsInfoComplete puts in the submitted map.
     */
    private String mSchoolCode;
    /**
     * Replaced on each coach request. onSelect reads it by position, so it must be the same list
     * the coach dialog was built from.
     */
    private List<SchoolChooseData.Item> mCoachList;
    /**
     * Collects every selection, uploaded image URL and OCR field. It is the only source
     * checkIsInfoComplete reads when it builds the request.
     */
    private StudentBmDetailsData mBmEntity = new StudentBmDetailsData();
    private CustomScreenSingleTypeDialog mCustomScreenSingleTypeDialog;
    private SelectPhotoDialog mSelectPhotoDialog;
    /**
     * Holds ID_CARD_FRONT, ID_CARD_BACK or PORTRAIT. onClick sets it before opening the photo
     * dialog; the camera and gallery callbacks and the upload success handler read it.
     */
    private int imgMode;
    private GeocodeSearch geocodeSearch;
    /**
     * Set only when the first balance entry is positive and cleared on any failure, and the submit
     * button label follows it.
     */
    private SchoolBalanceData mSchoolBalanceData;
    /**
     * Request body shared by checkIsInfoComplete, which fills it, and onSubmitBm, which sends it.
     * The local maps in the request methods shadow this field.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Deserialized from the intent extra "data". checkSchoolBalance reads its school erpId again
     * rather than mSchoolCode.
     */
    private StudentErpInfo mStudentErpInfo;

    @Override
    protected void initUi() {
        try {
            // The geocoder must exist before any front-side OCR result arrives, because that
            // callback starts a geocode query on it.
            geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            // Rethrowing unchecked stops the screen here rather than leaving geocodeSearch null
            // for the OCR callback.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected StudentBmRegisterPresenter createPresenter() {
        return new StudentBmRegisterPresenter(this);
    }

    @Override
    protected void initData() {
        mStudentErpInfo = (StudentErpInfo) getIntent().getSerializableExtra("data");
        // Without student info carrying a school, nothing can be requested, so the screen shows a
        // toast and closes.
        if (mStudentErpInfo != null && mStudentErpInfo.getSchool() != null && !TextUtils.isEmpty(mStudentErpInfo.school)) {
            mSchoolCode = mStudentErpInfo.getSchool().erpId;
            // Copied into mBmEntity because the coach request reads the school code from there,
            // not from mSchoolCode.
            mBmEntity.schoolCode = mSchoolCode;
            onRequestSchoolChooseData();
        } else {
            ToastUtils.show(mContext, "获取驾校信息失败！");
            finish();
        }
    }

    private void onRequestSchoolChooseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("SchoolCode", mSchoolCode);
        Api.getInstance().onRequestSchoolChooseListData(map, new RequestCallback<SchoolChooseData>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, SchoolChooseData response) {
                dismissWaitingDialog();
                if (response != null) {
                    mSchoolData = response;
                    // From here on, the code the server returns replaces the erpId taken from the
                    // intent.
                    mSchoolCode = response.code;
                    // Shows the short name, or the full name when the short name is empty.
                    mBinding.tvSchoolName.setText(StringUtils.isEmpty(mSchoolData.shortName) ? mSchoolData.fullName : mSchoolData.shortName);
                } else {
                    // A null body goes through onFailed, so both failure paths show a toast and
                    // finish; the form can't work without school data.
                    onFailed("获取驾校信息失败！");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                finish();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<SchoolChooseData>>() {
                }.getType();
            }
        });
    }

    private void onRequestCoachChooseData() {
        Map<String, Object> map = new HashMap<>();
        // Coach list is filtered by school, campus and car type. onClick only calls this after
        // campus and car type are both set.
        map.put("SchoolCode", mBmEntity.schoolCode);
        map.put("CampusCode", mBmEntity.campusCode);
        map.put("CarType", mBmEntity.carType);
        Api.getInstance().onRequestCoachChooseListData(map, new RequestCallback<List<SchoolChooseData.Item>>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, List<SchoolChooseData.Item> response) {
                dismissWaitingDialog();
                if (response != null) {
                    mCoachList = response;
                    // The dialog rows come from the same list stored in mCoachList, so the index
                    // onSelect receives lines up with it.
                    showScreenSingleTypeDialog(OperationType.SELECT_BM_COACH, getTypeDataList(mCoachList));
                } else {
                    onFailed("获取教练信息失败！");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // Unlike the school request, a coach failure leaves the screen open, so the user
                // can tap the coach row again.
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<SchoolChooseData.Item>>>() {
                }.getType();
            }
        });
    }


    private void checkSchoolBalance(String campusCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("SchoolCode", mStudentErpInfo.getSchool().erpId);
        map.put("CampusCode", campusCode);
        // Asks for balance type 1 for the chosen campus of the intent's school.
        map.put("BalanceType", 1);
        Api.getInstance().checkSchoolBalance(map, new RequestCallback<List<SchoolBalanceData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, List<SchoolBalanceData> response) {
                dismissWaitingDialog();
                // Success needs a non-empty list whose first entry has blance above 0. For
                // example, an entry with blance 0 goes to onFailed, which clears the field and
                // sets the button back to the submit label.
                if (response != null && !response.isEmpty() && response.get(0).blance > 0) {
                    mSchoolBalanceData = response.get(0);
                    mBinding.tvSubmit.setText("下一步");
                } else {
                    onFailed("获取驾校余额失败");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                mSchoolBalanceData = null;
                mBinding.tvSubmit.setText("提交");
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<SchoolBalanceData>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onResponseStudentErpDataSuccess(StudentErpInfo data) {
        // contractStatus 0 opens the e-sign screen and closes this one. Any other status, or null
        // data, goes to the fail path, which ignores its message.
        if (data != null && data.contractStatus == 0) {
            goToActivity(StudentBmESignActivity.class, null);
            finish();
        } else {
            onResponseStudentErpDataFail("提交成功");
        }
    }

    @Override
    public void onResponseStudentErpDataFail(String message) {
        // Dismisses the waiting dialog that onSubmitBm's success handler leaves open.
        dismissWaitingDialog();
        finish();
    }

    private void onSubmitBm() {
        // Sends the field map as filled by the last checkIsInfoComplete call, so it must only run
        // after that call returns true.
        Api.getInstance().onRequestStudentBm(map, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在提交", false);
            }

            @Override
            public void onSuccess(String message, String response) {
                // The waiting dialog stays open while the presenter fetches the student record;
                // both presenter callbacks close the screen.
                ToastUtils.show(mContext, message);
                mPresenter.requestStudentErpInfo();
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
    protected String getToolbarTitle() {
        return "学员报名";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_student_register;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navBmCampus:
                // Campus rows pass through getTypeDataList, so their order matches
                // getCampusDataList, which onSelect indexes.
                showScreenSingleTypeDialog(OperationType.SELECT_BM_CAMPUS, getTypeDataList(mSchoolData.getCampusDataList()));
                break;
            case R.id.navBmCoach:
                // Campus is checked first, then car type, so only the first missing one is
                // reported.
                if (TextUtils.isEmpty(mBmEntity.campusCode)) {
                    ToastUtils.show(mContext, "请选择校区");
                } else if (TextUtils.isEmpty(mBmEntity.carType)) {
                    ToastUtils.show(mContext, "请选择车型");
                } else {
                    onRequestCoachChooseData();
                }
                break;
            case R.id.navBmCarType:
                // Car type data is already in dialog form, and onSelect stores the row's display
                // name as the car type.
                showScreenSingleTypeDialog(OperationType.SELECT_BM_CAR_TYPE, mSchoolData.getCarTypeData());
                break;
            case R.id.navBmEntrySite:
                showScreenSingleTypeDialog(OperationType.SELECT_BM_ENTRYSITE, getTypeDataList(mSchoolData.getEntrySiteDataList()));
                break;
            case R.id.navBmClass:
                showScreenSingleTypeDialog(OperationType.SELECT_BM_CLASS, getTypeDataList(mSchoolData.getClassDataList()));
                break;
            case R.id.navIdCardFront:
                // Each image target sets imgMode before the shared photo dialog opens, and the
                // later upload is routed by that value.
                imgMode = ID_CARD_FRONT;
                showSelectPhotoDialog();
                break;
            case R.id.navIdCardBack:
                imgMode = ID_CARD_BACK;
                showSelectPhotoDialog();
                break;
            case R.id.imgPortrait:
                imgMode = PORTRAIT;
                showSelectPhotoDialog();
                break;
            case R.id.tvSubmit:
                // Validation also fills map as a side effect, which is why the submit request
                // needs no arguments.
                if (checkIsInfoComplete()) {
                    onSubmitBm();
                }
                break;
        }
    }

    private boolean checkIsInfoComplete() {
        // Clearing first means keys from an earlier failed or successful attempt never leak into
        // this one.
        map.clear();
        map.put("SchoolCode", mSchoolCode);
        if (TextUtils.isEmpty(mBmEntity.campusCode)) {
            ToastUtils.show(mContext, "请选择校区");
            return false;
        } else {
            map.put("CampusCode", mBmEntity.campusCode);
        }
        if (TextUtils.isEmpty(mBmEntity.entrySiteCode)) {
            ToastUtils.show(mContext, "请选择报名点");
            return false;
        } else {
            map.put("EntrySiteCode", mBmEntity.entrySiteCode);
        }
        if (TextUtils.isEmpty(mBmEntity.carType)) {
            ToastUtils.show(mContext, "请选择车型");
            return false;
        } else {
            map.put("CarType", mBmEntity.carType);
        }
        if (TextUtils.isEmpty(mBmEntity.classCode)) {
            ToastUtils.show(mContext, "请选择班制");
            return false;
        } else {
            map.put("ClassCode", mBmEntity.classCode);
        }
        // Coach is optional: both coach keys are put even when they are empty or null.
        map.put("CoachCode", mBmEntity.coachCode);
        map.put("CoachUserID", mBmEntity.coachUserID);
        if (TextUtils.isEmpty(mBmEntity.iDCardFront)) {
            ToastUtils.show(mContext, "请上传身份证正面");
            return false;
        } else {
            map.put("IDCardFront", mBmEntity.iDCardFront);
        }
        if (TextUtils.isEmpty(mBmEntity.iDCardBack)) {
            ToastUtils.show(mContext, "请上传身份证背面");
            return false;
        } else {
            map.put("IDCardBack", mBmEntity.iDCardBack);
        }
        if (TextUtils.isEmpty(mBmEntity.headPhoto)) {
            ToastUtils.show(mContext, "请上传人像信息");
            return false;
        } else {
            map.put("HeadPhoto", mBmEntity.headPhoto);
        }
        // Front-side OCR sets six of these fields. signArea comes only from the geocode callback,
        // so a failed geocode also blocks submission here.
        if (TextUtils.isEmpty(mBmEntity.iDNum) || TextUtils.isEmpty(mBmEntity.iDName) || TextUtils.isEmpty(mBmEntity.nation) || TextUtils.isEmpty(mBmEntity.sex) || TextUtils.isEmpty(mBmEntity.signAdds) || TextUtils.isEmpty(mBmEntity.signArea) || TextUtils.isEmpty(mBmEntity.birthDate)) {
            ToastUtils.show(mContext, "识别信息不全，请重新上传身份证正面照片");
            return false;
        } else {
            map.put("IDNum", mBmEntity.iDNum);
            map.put("IDName", mBmEntity.iDName);
            map.put("Nation", mBmEntity.nation);
            map.put("Sex", mBmEntity.sex);
            map.put("BirthDate", mBmEntity.birthDate);
            map.put("SignAdds", mBmEntity.signAdds);
            map.put("SignArea", mBmEntity.signArea);
        }
        // The expiry date comes only from back-side OCR.
        if (TextUtils.isEmpty(mBmEntity.expiresDate)) {
            ToastUtils.show(mContext, "识别信息不全，请重新上传身份证背面照片");
            return false;
        } else {
            map.put("ExpiresDate", mBmEntity.expiresDate);
        }
        return true;
    }

    private void showSelectPhotoDialog() {
        // Built once and reused; the listener is attached only at creation.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new SelectPhotoDialog(mContext);
            mSelectPhotoDialog.setSelectedListener(this);
        }
        mSelectPhotoDialog.show();
    }

    private List<CustomCreenTypeData> getTypeDataList(List<SchoolChooseData.Item> itemList) {
        // A null list gives an empty row list, so the dialog opens with no entries.
        if (itemList != null) {
            List<CustomCreenTypeData> typeList = new ArrayList<>();
            for (SchoolChooseData.Item item : itemList) {
                // Label is the name, then the price in brackets unless currentPrice is 0, then the
                // mobile in brackets if present. For example, price 0 and mobile set gives the
                // name followed by the bracketed mobile only.
                typeList.add(new CustomCreenTypeData(0, item.name + (item.currentPrice == 0 ? "" : "（￥" + item.currentPrice + "）") + (TextUtils.isEmpty(item.mobile) ? "" : "（" + item.mobile + "）")));
            }
            return typeList;
        } else {
            return new ArrayList<>();
        }
    }

    private void showScreenSingleTypeDialog(OperationType operationType, List<CustomCreenTypeData> typeList) {
        // One dialog instance serves every field. The OperationType passed with each list tells
        // onSelect which field the choice belongs to.
        if (mCustomScreenSingleTypeDialog == null) {
            mCustomScreenSingleTypeDialog = new CustomScreenSingleTypeDialog(mContext);
            mCustomScreenSingleTypeDialog.setOnSelectListener(this);
        }
        mCustomScreenSingleTypeDialog.show(typeList, operationType);
    }

    /**
     * position indexes the list the dialog was built from, so that list must not change while the
     * dialog is open.
     */
    @Override
    public void onSelect(int position, String text, OperationType operationType, CustomCreenTypeData typeEntity) {
        // Each case writes only when the pick differs from the stored value, so choosing the same
        // entry again keeps dependent fields.
        switch (operationType) {
            case SELECT_BM_COACH:
                if (TextUtils.isEmpty(mBmEntity.coachCode) || !mBmEntity.coachCode.equals(mCoachList.get(position).code)) {
                    // Code and user ID both come from the coach list entry at the chosen index.
                    mBmEntity.coachCode = mCoachList.get(position).code;
                    mBmEntity.coachUserID = mCoachList.get(position).userID;
                    mBinding.tvBmCoach.setText(typeEntity.name);
                }
                break;
            case SELECT_BM_CAMPUS:
                if (TextUtils.isEmpty(mBmEntity.campusCode) || !mBmEntity.campusCode.equals(mSchoolData.getCampusDataList().get(position).code)) {
                    mBmEntity.campusCode = mSchoolData.getCampusDataList().get(position).code;
                    mBinding.tvBmCampus.setText(typeEntity.name);
                    // The coach list depends on campus, so a new campus clears the chosen coach.
                    mBmEntity.coachCode = "";
                    mBmEntity.coachUserID = "";
                    mBinding.tvBmCoach.setText("");
                }
                break;
            case SELECT_BM_CAR_TYPE:
                // Car type is compared and stored by the row's display name, not by a code.
                if (TextUtils.isEmpty(mBmEntity.carType) || !mBmEntity.carType.equals(typeEntity.name)) {
                    mBmEntity.carType = typeEntity.name;
                    mBinding.tvBmCarType.setText(typeEntity.name);
                    // The coach list also depends on car type, so the coach is cleared here as
                    // well.
                    mBmEntity.coachCode = "";
                    mBmEntity.coachUserID = "";
                    mBinding.tvBmCoach.setText("");
                }
                break;
            case SELECT_BM_CLASS:
                if (TextUtils.isEmpty(mBmEntity.classCode) || !mBmEntity.classCode.equals(mSchoolData.getClassDataList().get(position).code)) {
                    mBmEntity.classCode = mSchoolData.getClassDataList().get(position).code;
                    mBinding.tvBmClass.setText(typeEntity.name);
                }
                break;
            case SELECT_BM_ENTRYSITE:
                if (TextUtils.isEmpty(mBmEntity.entrySiteCode) || !mBmEntity.entrySiteCode.equals(mSchoolData.getEntrySiteDataList().get(position).code)) {
                    mBmEntity.entrySiteCode = mSchoolData.getEntrySiteDataList().get(position).code;
                    mBinding.tvBmEntrySite.setText(typeEntity.name);
                }
                break;
        }
    }

    @Override
    public void onCamera() {
        // The rationale text is passed to the permission helper, which shows it when it asks for
        // the camera.
        String content = "学车助手正在申请“相机”权限，用于认证资料上传";
        PerMissionUtils.openCameraPermission(mContext, content, new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                PictureUtils.openCamera(mContext, false, false, result -> {
                    // Only portraits are rotated upright before upload; card images are sent as
                    // taken.
                    if (imgMode == PORTRAIT) {
                        PictureUtils.rotateImageToForward(result.get(0).getCompressPath(), true);
                    }
                    // Only the first result is used, and the compressed file is the one uploaded.
                    upLoadImage(new File(result.get(0).getCompressPath()));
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
        String content = "学车助手正在申请“存储、图库”权限，用于认证资料上传";
        PerMissionUtils.openImagePhotoPermission(mContext, content, new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // An empty list is passed as the already-selected set, with single selection.
                PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(), result -> {
                    if (imgMode == PORTRAIT) {
                        PictureUtils.rotateImageToForward(result.get(0).getCompressPath(), true);
                    }
                    upLoadImage(new File(result.get(0).getCompressPath()));
                });
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });
    }

    public void upLoadImage(File file) {
        // The target field is chosen from imgMode when the response arrives, not when the upload
        // started.
        Api.getInstance().upLoadImage(file, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "上传中", false);
            }

            @Override
            public void onSuccess(String message, String imageUrl) {
                dismissWaitingDialog();
                switch (imgMode) {
                    case ID_CARD_FRONT:
                        mBmEntity.iDCardFront = imageUrl;
                        GlideImageUtils.displayImage(mContext, imageUrl, mBinding.imgIdCardFront);
                        // The side string must match a case in baiduOcr's switch, or the OCR
                        // result is ignored.
                        baiduOcr(imageUrl, "IDCardFront");
                        break;
                    case ID_CARD_BACK:
                        mBmEntity.iDCardBack = imageUrl;
                        // The back side triggers OCR before showing the image; the front side
                        // shows it first.
                        baiduOcr(imageUrl, "IDCardBack");
                        GlideImageUtils.displayImage(mContext, imageUrl, mBinding.imgIdCardBack);
                        break;
                    case PORTRAIT:
                        mBmEntity.headPhoto = imageUrl;
                        GlideImageUtils.displayImage(mContext, imageUrl, mBinding.imgPortrait);
                        break;
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // A failed upload is only logged; the field keeps its previous URL.
                MyLog.d(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    private void baiduOcr(String imageUrl, String idCardSide) {
        Api.getInstance().baiduOcr(imageUrl, idCardSide, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "识别中", false);
            }

            @Override
            public void onSuccess(String message, String json) {
                dismissWaitingDialog();
                Gson gson = new Gson();
                // The OCR response arrives as a JSON string and is parsed into the card bean here.
                BaiduOcrIdCardBean idCardBean = gson.fromJson(json, BaiduOcrIdCardBean.class);
                try {
                    switch (idCardSide) {
                        case "IDCardFront":
                            // The geocode runs in the background, so signArea is filled later by
                            // onGeocodeSearched. The empty second argument puts no city limit on
                            // the query.
                            GeocodeQuery query = new GeocodeQuery(idCardBean.getAddress().getWords(), "");
                            geocodeSearch.getFromLocationNameAsyn(query);
                            mBmEntity.iDName = idCardBean.getName().getWords();
                            mBmEntity.iDNum = idCardBean.getIdCard().getWords();
                            mBmEntity.sex = idCardBean.getSex().getWords();
                            mBmEntity.nation = idCardBean.getNation().getWords();
                            // Reformats the OCR date, for example 19900115 becomes 1990-01-15.
                            mBmEntity.birthDate = DateUtils.toFormatDate(idCardBean.getBirth().getWords(), "yyyyMMdd", "yyyy-MM-dd");
                            mBmEntity.signAdds = idCardBean.getAddress().getWords();
                            mBinding.tvRealName.setText(mBmEntity.iDName);
                            mBinding.tvBirthday.setText(mBmEntity.birthDate);
                            mBinding.tvIdCardNum.setText(mBmEntity.iDNum);
                            mBinding.tvNation.setText(mBmEntity.nation);
                            mBinding.tvSex.setText(mBmEntity.sex);
                            mBinding.tvRegisterAddress.setText(mBmEntity.signAdds);
                            break;
                        case "IDCardBack":
                            // The back side only supplies the expiry date, reformatted the same
                            // way as the birth date.
                            mBmEntity.expiresDate = DateUtils.toFormatDate(idCardBean.expiredDate.getWords(), "yyyyMMdd", "yyyy-MM-dd");
                            mBinding.tvValidity.setText(mBmEntity.expiresDate);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.show(mContext, "请上传正确的身份证正面照片");
                }
                MyLog.d(message + json);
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
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 1000 is the AMap success code; an address that matched nothing comes back with an empty list
        if (i == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && !geocodeResult.getGeocodeAddressList().isEmpty()) {
            // The first match's adcode becomes signArea, and its province, city and district are
            // joined into one label.
            mBmEntity.signArea = geocodeResult.getGeocodeAddressList().get(0).getAdcode();
            mBinding.tvRegisterArea.setText(geocodeResult.getGeocodeAddressList().get(0).getProvince() + geocodeResult.getGeocodeAddressList().get(0).getCity() + geocodeResult.getGeocodeAddressList().get(0).getDistrict());
        } else {
            ToastUtils.show(mContext, "获取登记划区地址失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void saveImage() {

    }
}
