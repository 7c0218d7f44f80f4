package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TrainTypeEntity;

public class DriverLicenseAdapter extends BaseQuickAdapter<TrainTypeEntity.TrainTypebean, BaseViewHolder> {

    private String trainTypeStr = "";

    public DriverLicenseAdapter() {
        super(R.layout.item_driver_license_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainTypeEntity.TrainTypebean item) {
        TextView view = helper.getView(R.id.tvName);
        helper.setText(R.id.tvName, item.getName());
        if (item.isChecked()) {
            // Holds the name of the checked row. An unchecked row clears it only when it holds
            // that row's own name, so the value does not depend on bind order.
            trainTypeStr = item.getName();
            view.setBackgroundResource(R.drawable.bg_rectangle_white_border_00b277_ra_6_wd_2);
        } else {
            if (TextUtils.equals(trainTypeStr, item.getName())) {
                trainTypeStr = "";
            }
            view.setBackgroundResource(R.drawable.bg_rect_f6f6f6_ra6);
        }
    }

    public String getTrainTypeStr() {
        return trainTypeStr;
    }

    public void setTrainTypeStr(String trainTypeStr) {
        this.trainTypeStr = trainTypeStr;
    }
}
