/*
 * Shows one earnings row per product: its name, its share as a percentage, its transaction count,
 * its amount, and a progress bar driven by the same ratio. Views are found through itemView on
 * each bind, not cached. LoadMoreModule supports paged loading.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.EarningStatistic;
import com.zalvibex.studentapp.R;

public class SeniorityAdapter extends BaseQuickAdapter<EarningStatistic.Seniority, BaseViewHolder> implements LoadMoreModule {
    public SeniorityAdapter() {
        super(R.layout.item_seniority_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningStatistic.Seniority item) {
        TextView titleTextView = (TextView) helper.itemView.findViewById(R.id.titleTextView);
        TextView ratioTextView = (TextView) helper.itemView.findViewById(R.id.ratioTextView);
        TextView numTextView = (TextView) helper.itemView.findViewById(R.id.numTextView);
        TextView amountTextView = (TextView) helper.itemView.findViewById(R.id.amountTextView);
        ProgressBar progressBar = (ProgressBar) helper.itemView.findViewById(R.id.progressBar);


        titleTextView.setText(item.product);
        // The ratio is shown with two decimals and a percent sign, so 12.5 shows "12.50%".
        ratioTextView.setText(String.format("%.2f",item.ratio)+"%");
        numTextView.setText("("+item.number+"笔)");
        amountTextView.setText("￥"+item.amount);
        // The cast drops the fraction, so a ratio of 12.9 sets progress 12 even though the text
        // shows "12.90%".
        progressBar.setProgress((int)item.ratio);

    }
}
