/*
 * Shows each product group in an income statistics list with its name, person-time count, total
 * amount and ratio. Its progress bar is handed to BaseProgressStatisticsAdapter.showProgressBar
 * together with the name given at construction and the row position.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseProgressStatisticsAdapter;

public class IncomeStatisticsProductGroupAdapter extends BaseProgressStatisticsAdapter<IncomeClassStatistics.ProductGroups, BaseViewHolder> {
    private String name;

    public IncomeStatisticsProductGroupAdapter(String name) {
        super(R.layout.item_income_statistics_areagroup_layout);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeClassStatistics.ProductGroups item) {
        ImageView lImageView = (ImageView) helper.findView(R.id.lImageView);
        // The leading image is hidden on every bind, so recycled rows never show it either.
        lImageView.setVisibility(View.GONE);
        TextView titleTv = (TextView) helper.findView(R.id.titleTv);
        TextView totalAmountTv = (TextView) helper.findView(R.id.totalAmountTv);
        TextView ratioTv = (TextView) helper.findView(R.id.ratioTv);
        TextView totalUserNumTv = (TextView) helper.findView(R.id.totalUserNumTv);
        ProgressBar ratioProgressBar = (ProgressBar) helper.findView(R.id.ratioProgressBar);

        // Appending an empty string turns any value into text, including null, which shows as the
        // word null.
        titleTv.setText(item.name + "");
        totalUserNumTv.setText(item.totalUserNum + "人次");
        totalAmountTv.setText("￥" + item.totalAmount);
        ratioTv.setText(item.ratio + "%");
        // The constructor name, the row's layout position and the ratio are passed through
        // unchanged; drawing the bar is left to the base class.
        super.showProgressBar(ratioProgressBar, name, helper.getLayoutPosition(), item.ratio);
    }

}
