/*
 * Binds each terminal consumption record to a list row: the model with its minutes as title, the
 * order code, the plate number, a joined summary of the record's extend entries, and a trajectory
 * button shown or hidden by the model text. LoadMoreModule lets the owning screen attach paged
 * loading to this list.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.luck.TerminalConsumptionRecordsListBean;

/**
 * 终端消费记录
 */
public class TerminalConsumptionRecordAdapter extends BaseQuickAdapter<TerminalConsumptionRecordsListBean, BaseViewHolder> implements LoadMoreModule {

    public TerminalConsumptionRecordAdapter() {
        super(R.layout.item_terminal_consumption_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TerminalConsumptionRecordsListBean item) {
        // The title is the model, a hyphen, the minutes, then the minutes suffix; for example
        // model "X" with 30 minutes gives "X-30分钟".
        holder.setText(R.id.tvTitle, item.getModel()+"-"+item.getMinutes() + "分钟");
        holder.setText(R.id.tvOrderNum, item.getOrderCode());
        holder.setText(R.id.tvCarNum, item.getPlateNo());

        // The deduction row is shown only when extend holds at least one entry; a null or empty
        // list hides it.
        if (item.getExtend() != null && item.getExtend().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < item.getExtend().size(); i++) {
                // Each known type appends a label, the amount and the entry's own unit, ending in
                // a full-width semicolon. GoldCoin uses a fixed count suffix instead of the unit.
                // Unknown types append nothing, so a list of only unknown types shows an empty
                // deduction row.
                switch (item.getExtend().get(i).getType()){
                    case "Cash":
                        buffer.append("现金支付").append(item.getExtend().get(i).getAmount()).append(item.getExtend().get(i).getUnit()).append("；");
                        break;
                    case "GoldCoin":
                        buffer.append("练车券抵扣").append(item.getExtend().get(i).getAmount()).append("张；");
                        break;
                    case "PayTime":
                        buffer.append("付费时长抵扣").append(item.getExtend().get(i).getAmount()).append(item.getExtend().get(i).getUnit()).append("；");
                        break;
                    case "FreeTime":
                        buffer.append("免费时长抵扣").append(item.getExtend().get(i).getAmount()).append(item.getExtend().get(i).getUnit()).append("；");
                        break;
                    case "Voice":
                        buffer.append("免费语音播报时长抵扣").append(item.getExtend().get(i).getAmount()).append(item.getExtend().get(i).getUnit()).append("；");
                        break;
                }
            }
            holder.getView(R.id.llDeduction).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvDeduction,buffer.toString());
        } else {
            holder.getView(R.id.llDeduction).setVisibility(View.GONE);
        }

        Button btnTrajectory = holder.getView(R.id.btnTrajectory);
        // Models whose text contains either of these two labels, each with its trailing space,
        // hide the trajectory button, and every other model shows it. Both branches set the
        // visibility because rows are recycled.
        if(item.getModel().contains("免费语音播报 ") || item.getModel().contains("科目三模拟灯光 ")){
            btnTrajectory.setVisibility(View.GONE);
        } else {
            btnTrajectory.setVisibility(View.VISIBLE);
        }
    }
}
