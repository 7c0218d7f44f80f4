/*
 * Renders income statistics per category. Each row shows the name, the total amount, a line that
 * combines the ratio and the visit count, and a progress bar drawn by the base class.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseProgressStatisticsAdapter;

/**
 * 商品品类
 */
public class ClassGroupsAdapter extends BaseProgressStatisticsAdapter<IncomeClassStatistics.ClassGroup, BaseViewHolder> {

    public ClassGroupsAdapter() {
        super(R.layout.item_main_income_statistics_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeClassStatistics.ClassGroup item) {

        TextView mName = (TextView) holder.findView(R.id.tvName);
        TextView mTotalUserNum = (TextView) holder.findView(R.id.tvTotalUserNum);
        TextView mPrice = (TextView) holder.findView(R.id.tvPrice);
        ProgressBar mRatioProgressBar = (ProgressBar) holder.findView(R.id.ratioProgressBar);
        mName.setText(""+item.name);
        mPrice.setText("￥ "+item.totalAmount);
        // The ratio and the count share one line: a ratio of 25 and a count of 8 give "25%(8人次）".
        mTotalUserNum.setText(String.format("%s(%s人次）",item.ratio+"%",""+item.totalUserNum));
        // Unlike AreaGroupAdapter, this passes the item's own name along with the layout position
        // and the ratio.
        super.showProgressBar(mRatioProgressBar,item.name,holder.getLayoutPosition(),item.ratio);
    }

}
