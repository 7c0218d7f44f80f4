/*
 * Shows school details in a bottom-anchored, full-width dialog that can be cancelled. show(data)
 * copies the name, vehicle and coach counts, area, facilities and description into the inherited
 * binding, then displays the dialog.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogSchoolInfoBinding;
import com.zalvibex.studentapp.entity.erp.SchoolDetailsData;

public class SchoolInfoDialog extends BaseBindingDialog<DialogSchoolInfoBinding> {

    public SchoolInfoDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 1, R.layout.dialog_school_info, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(true);
        initView(context);
    }

    /**
     * Counts get units appended; for example, carNum 12 shows "12辆" and area 300 shows "300m²".
     * The fields are filled before super.show, so the dialog appears with this data already in
     * place.
     */
    public void show(SchoolDetailsData data) {
        mBinding.tvName.setText(data.shortName);
        mBinding.tvCarNum.setText(data.carNum + "辆");
        mBinding.tvCoach.setText(data.coachNum + "人");
        mBinding.tvArea.setText(data.area + "m²");
        mBinding.tvInfrastructure.setText(data.basicFacilities);
        mBinding.tvDesc.setText(data.describe);
        super.show();
    }

    private void initView(Context context) {

    }

}
