/*
 * Lists practice exam records, filling each row with the record's start time, end time and score
 * followed by a fixed suffix character. Paging comes from the library's load-more module.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.luck.ExamRecord;

public class RealCarPracticeRecordsAdapter extends BaseQuickAdapter<ExamRecord, BaseViewHolder>
        implements LoadMoreModule {

    public RealCarPracticeRecordsAdapter() {
        super(R.layout.item_real_car_practice_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamRecord data) {
        holder.setText(R.id.tvStartTime, data.getStartTime())
                .setText(R.id.tvEndTime, data.getEndTime())
                .setText(R.id.tvScore,data.getScore() + "分");
    }
}
