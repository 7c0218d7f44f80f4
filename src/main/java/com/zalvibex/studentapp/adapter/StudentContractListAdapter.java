/*
 * Binds each contract to a list row, choosing the status label, the icon and the time shown from
 * contractStatus alone.
 */
package com.zalvibex.studentapp.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.StudentBmContractData;

public class StudentContractListAdapter extends BaseQuickAdapter<StudentBmContractData, BaseViewHolder> {
    public StudentContractListAdapter() {
        super(R.layout.item_student_contract_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentBmContractData item) {
        // Status 0 shows the first label and a blank time. Status 1 shows the second label, the
        // single icon and the send time. Any other status shows the third label and the other
        // icon. Only status 2 shows the sign time; any status above 2 shows the send time.
        helper.setText(R.id.tvContractName, item.title)
                .setText(R.id.tvStatus, item.contractStatus == 0 ? "未发送" : (item.contractStatus == 1 ? "待签署" : "下载"))
                .setImageResource(R.id.imgStatus, item.contractStatus == 1 ? R.mipmap.icon_student_contract_single : R.mipmap.icon_student_contract_dw)
                .setText(R.id.tvTime, item.contractStatus == 0 ? "" : (item.contractStatus == 2 ? item.contractSignTime : item.contractSendTime));
    }
}
