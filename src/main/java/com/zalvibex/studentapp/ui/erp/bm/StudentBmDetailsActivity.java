/*
 * Shows a student's registration record, passed as a serializable "data" extra, in read-only
 * views. initData fills the text and image views and sets the status time and icon from
 * auditStatus. It also starts an asynchronous AMap geocode of the registered address.
 * onGeocodeSearched writes the first match's province, city and district into tvRegisterArea. The
 * screen closes itself when the event bus delivers "refresh_contract_list".
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivityStudentBmDetailsBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class StudentBmDetailsActivity extends BaseBindingActivity<ActivityStudentBmDetailsBinding> implements GeocodeSearch.OnGeocodeSearchListener {

    private StudentBmDetailsData mData;


    private GeocodeSearch geocodeSearch;


    @Override
    protected int initContentView() {
        return R.layout.activity_student_bm_details;
    }

    @Override
    protected void initData() {
        try {
            // The geocoder constructor declares AMapException; it is rethrown unchecked, so the
            // screen fails to start instead of running without a geocoder.
            geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        mData = (StudentBmDetailsData) getIntent().getSerializableExtra("data");
        // With no extra, the geocoder exists but every view keeps its layout default and no query
        // is sent.
        if (mData == null)
            return;
        mBinding.tvSchoolName.setText(mData.schoolName);
        // This value is overwritten by the auditStatus branch below, which picks coachTime or
        // auditTime.
        mBinding.tvTime.setText(mData.auditTime);

        mBinding.tvBmCampus.setText(mData.campusName);
        mBinding.tvBmEntrySite.setText(mData.entrySiteName);
        mBinding.tvBmCarType.setText(mData.carType);
        mBinding.tvBmClass.setText(mData.className);
        // Java string concatenation turns a null name or mobile into the text "null".
        mBinding.tvBmCoach.setText(mData.coachName + "-" + mData.coachMobile);

        GlideImageUtils.displayImage(mContext, mData.iDCardFront, mBinding.imgIdCardFront);
        GlideImageUtils.displayImage(mContext, mData.iDCardBack, mBinding.imgIdCardBack);
        GlideImageUtils.displayImage(mContext, mData.headPhoto, mBinding.imgPortrait);
        mBinding.tvRealName.setText(mData.iDName);
        mBinding.tvIdCardNum.setText(mData.iDNum);
        mBinding.tvNation.setText(mData.nation);
        mBinding.tvBirthday.setText(mData.birthDate);
        mBinding.tvRegisterAddress.setText(mData.signAdds);
        mBinding.tvSex.setText(mData.sex);
        mBinding.tvValidity.setText(mData.expiresDate);

        // name表示地址字符串
        GeocodeQuery query = new GeocodeQuery(mData.signAdds, "");
        // 通过query对象请求服务
        geocodeSearch.getFromLocationNameAsyn(query);

        // Status 0 shows coachTime and one icon, and 1 shows auditTime with the success icon. Any
        // other value, for example 2 or -1, shows auditTime, a reason line and a third icon.
        if (mData.auditStatus == 0) {
            mBinding.tvTime.setText(mData.coachTime);
            mBinding.imgAuditStatus.setImageResource(R.mipmap.icon_student_bm_shz);
        } else if (mData.auditStatus == 1) {
            mBinding.tvTime.setText(mData.auditTime);
            mBinding.imgAuditStatus.setImageResource(R.mipmap.icon_student_bm_success);
        } else {
            mBinding.tvTime.setText(mData.auditTime);
            mBinding.tvAuditReason.setVisibility(View.VISIBLE);
            mBinding.tvAuditReason.setText("失败原因：" + mData.auditReason);
            mBinding.imgAuditStatus.setImageResource(R.mipmap.icon_student_bm_shsb);
        }
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
        // Matches the exact string that StudentBmContractActivity posts after a successful
        // contract submission.
        if (!TextUtils.isEmpty(event) && event.equals("refresh_contract_list")) {
            finish();
        }
    }

    @Override
    protected void initUi() {
        initAppTitleBar();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // A non-success code, a null result, or an empty or null address list all end in the
        // failure toast; otherwise only the first address is used.
        if (i == AMapException.CODE_AMAP_SUCCESS && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && !geocodeResult.getGeocodeAddressList().isEmpty()) {
            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
            // The parts are joined with no separator, so "A" + "B" + "C" shows "ABC", and a null
            // part appears as "null".
            mBinding.tvRegisterArea.setText(address.getProvince() + address.getCity() + address.getDistrict());
        } else {
            ToastUtils.show(mContext, "获取登记划区地址失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
