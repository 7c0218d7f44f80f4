/*
 * Renders income statistics grouped by area. Each row shows the group name, a visit count, the
 * total amount and a percentage. The ratio is then passed to the base class's showProgressBar,
 * which draws the bar.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseProgressStatisticsAdapter;

/**
 * 区域分组统计
 */
public class AreaGroupAdapter extends BaseProgressStatisticsAdapter<IncomeClassStatistics.AreaGroup, BaseViewHolder> {

    /**
     * This name is passed to every showProgressBar call, so all rows of one adapter share it;
     * ClassGroupsAdapter instead passes each item's own name.
     */
    private String name;

    public AreaGroupAdapter(String name) {
        super(R.layout.item_income_statistics_productgroup_layout);
        this.name=name;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeClassStatistics.AreaGroup item) {

        ImageView lImageView = (ImageView) holder.findView(R.id.lImageView);
        TextView titleTv = (TextView) holder.findView(R.id.titleTv);
        TextView totalAmountTv = (TextView) holder.findView(R.id.totalAmountTv);
        TextView ratioTv = (TextView) holder.findView(R.id.ratioTv);
        TextView totalUserNumTv = (TextView) holder.findView(R.id.totalUserNumTv);
        ProgressBar ratioProgressBar = (ProgressBar) holder.findView(R.id.ratioProgressBar);

        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        titleTv.setText(""+item.name);
        totalUserNumTv.setText(item.totalUserNum+"人次");
        totalAmountTv.setText("￥"+item.totalAmount);
        ratioTv.setText(item.ratio+"%");
        // The bar receives the row's layout position and the same ratio that is shown as the
        // percentage text.
        super.showProgressBar(ratioProgressBar,name,holder.getLayoutPosition(),item.ratio);
    }
}
