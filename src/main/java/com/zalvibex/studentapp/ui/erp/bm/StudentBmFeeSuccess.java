/*
 * Confirmation screen after the enrolment fee is paid. initUi reads the StudentErpInfo passed
 * under the key data and shows the paid amount. It then requests the school's choose data by erpId
 * and shows the returned erpGuide in a StudentBmStudyDialog. The two buttons either close the
 * screen or open the order list.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityStudentBmFeeSuccessBinding;
import com.zalvibex.studentapp.entity.erp.SchoolChooseData;
import com.zalvibex.studentapp.ui.dialog.StudentBmStudyDialog;
import com.zalvibex.studentapp.ui.mine.MineOrderActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class StudentBmFeeSuccess extends BaseMvpActivity<BasePresenter, ActivityStudentBmFeeSuccessBinding> {

    private StudentErpInfo data;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_student_bm_fee_success;
    }

    @Override
    protected void initUi() {
        data = (StudentErpInfo) getIntent().getSerializableExtra("data");
        // Uses the same discounted price as the payment screen. If class info is missing, the
        // label keeps its layout text, yet the request below still runs when the school is
        // present.
        if (data != null && data.getSelectClassInfo() != null && data.getSchool() != null) {
            double money = data.getStuActivity() == null ? data.getSelectClassInfo().nowPrice : data.getSelectClassInfo().nowPrice - data.getStuActivity().discountAmount;
            mBinding.tvMoney.setText("￥" + String.format("%.2f", money));
        }
        onRequestSchoolChooseData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getToolbarTitle() {
        return "在线缴费";
    }


    private void onRequestSchoolChooseData() {
        // Without data or its school there is no code to send, so neither the request nor the
        // guide dialog happens.
        if (data == null || data.getSchool() == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("SchoolCode", data.getSchool().erpId);
        Api.getInstance().onRequestSchoolChooseListData(param, new RequestCallback<SchoolChooseData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String code, SchoolChooseData data) {
                dismissWaitingDialog();
                // The waiting dialog is dismissed before the guide dialog is shown.
                new StudentBmStudyDialog(mContext).show(data.erpGuide, "学习指导");
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the full generic type, BaseApiEntity
                // wrapping SchoolChooseData, which erasure would otherwise lose.
                return new TypeToken<BaseApiEntity<SchoolChooseData>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvComplete) {
            finish();
        } else if (id == R.id.tvLookOrder) {
            goToActivity(MineOrderActivity.class, null);
            // Finishing after opening the order list keeps this screen off the back stack.
            finish();
        }
    }
}
