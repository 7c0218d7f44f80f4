/*
 * Binds one date of the record history. The date goes into tvDate, and that day's records fill a
 * nested RecyclerView through a new MineKe2Ke3HistoryExamRecordDetailsAdapter. It uses the same
 * row layout as the other date adapter and keeps no state.
 */
package com.zalvibex.studentapp.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamKe2Ke3RecordBean;

public class MineKe2Ke3HistoryExamRecordDateAdapter extends BaseQuickAdapter<HistoryExamKe2Ke3RecordBean.NearRecordsbean, BaseViewHolder> {
    public MineKe2Ke3HistoryExamRecordDateAdapter() {
        super(R.layout.item_mine_history_exam_date_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamKe2Ke3RecordBean.NearRecordsbean bean) {
        baseViewHolder.setText(R.id.tvDate, bean.getDate());

        // With no records, only the date is set and the nested list is emptied.
        if (bean.getRecords() == null || bean.getRecords().size() <= 0) {
            baseViewHolder.<RecyclerView>getView(R.id.mRecycler).setAdapter(null);
            return;
        }

        // A new details adapter on each bind means a recycled row only lists the records of its
        // current date.
        MineKe2Ke3HistoryExamRecordDetailsAdapter mMineKe2Ke3HistoryExamRecordDetailsAdapter = new MineKe2Ke3HistoryExamRecordDetailsAdapter();

        RecyclerView mRecyclerView = baseViewHolder.getView(R.id.mRecycler);
        // The nested list does not scroll vertically on its own, so all of its rows are laid out
        // and the outer list does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMineKe2Ke3HistoryExamRecordDetailsAdapter);

        mMineKe2Ke3HistoryExamRecordDetailsAdapter.setNewInstance(bean.getRecords());
    }
}
