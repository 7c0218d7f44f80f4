/*
 * Shows one deduction of a record as a single line of text. It keeps no state, and the record
 * details adapter creates one for each bind.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamKe2Ke3RecordBean;

public class MineKe2Ke3HistoryExamRecordDeductionAdapter extends BaseQuickAdapter<HistoryExamKe2Ke3RecordBean.NearRecordsbean.Recordsbean.Deductsbean, BaseViewHolder> {
    public MineKe2Ke3HistoryExamRecordDeductionAdapter() {
        super(R.layout.item_mine_history_exam_record_deduciton_ke2_ke3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamKe2Ke3RecordBean.NearRecordsbean.Recordsbean.Deductsbean bean) {

        // The score gets a minus sign and is followed by two spaces and the title, so score 10
        // with title "X" gives "-10  X".
        baseViewHolder.setText(R.id.tvDurationDesc, "-" + bean.getScore() + "  " + bean.getTitle());
    }
}
