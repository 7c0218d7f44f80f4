/*
 * Binds the user's feedback work order records: a task type label, the description, a colored
 * state label and the creation time. LoadMoreModule provides paging.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.WorkOrderRecordListData;
import com.zalvibex.studentapp.R;

/**
 * 个人反馈记录
 */
public class WorkOrderRecordAdapter extends BaseQuickAdapter<WorkOrderRecordListData, BaseViewHolder> implements LoadMoreModule {

    public WorkOrderRecordAdapter() {
        super(R.layout.item_work_order_roles_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WorkOrderRecordListData item) {
        TextView tvTaskType = holder.getView(R.id.tv_task_type);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvTaskDesc = holder.getView(R.id.tv_task_desc);
        TextView tvCreateTime = holder.getView(R.id.tv_create_time);

        // Maps taskType codes to labels by exact, case-sensitive match: AppBug to app issue,
        // DeviceBug to device issue, Demand to feature request, Suggest to suggestion, and Other
        // to other matters. Any other value, null included, gives an empty label. Putting the
        // literal first in equals keeps a null taskType from throwing.
        tvTaskType.setText("AppBug".equals(item.taskType) ? "应用问题" : "DeviceBug".equals(item.taskType) ? "设备问题" :
                "Demand".equals(item.taskType) ? "功能需求" : "Suggest".equals(item.taskType) ? "建议意见" :
                        "Other".equals(item.taskType) ? "其他事项" : "");

        tvTaskDesc.setText(item.taskDesc);
        // States 0 to 4 map to pending, confirmed, processing, rejected and handled, each with a
        // color. States 1 and 3 share the same color resource. For any other state, neither text
        // nor color is set here.
        switch (item.state) {
            case 0:
                tvState.setTextColor(Color.parseColor("#FF4848"));
                tvState.setText("待处理");
                break;
            case 1:
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                tvState.setText("已确认");
                break;
            case 2:
                tvState.setTextColor(Color.parseColor("#3496FF"));
                tvState.setText("处理中...");
                break;
            case 3:
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
                tvState.setText("被驳回");
                break;
            case 4:
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
                tvState.setText("已处理");
                break;
        }
        tvCreateTime.setText(item.createTime);
    }
}
