/*
 * Binds one date group of the exam history. The group time goes into tvDate, and the group's
 * attempts go into a nested RecyclerView run by a new MineKe1Ke4HistoryExamRecordDetailsAdapter.
 * The subject given to the constructor is passed to each nested adapter, which uses it for its
 * click actions.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4ProgressBean;

public class MineKe1Ke4HistoryExamRecordDateAdapter extends BaseQuickAdapter<HistoryExamRecordKe1Ke4ProgressBean.CountListbean, BaseViewHolder> {
    /**
     * Subject code, passed unchanged to every details adapter this class creates.
     */
    private int subject;

    public MineKe1Ke4HistoryExamRecordDateAdapter(int subject) {
        super(R.layout.item_mine_history_exam_date_record);
        this.subject = subject;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamRecordKe1Ke4ProgressBean.CountListbean bean) {
        // An item with an empty or null group time binds nothing at all.
        if (TextUtils.isEmpty(bean.getGroupTime())) {
            return;
        }

        baseViewHolder.setText(R.id.tvDate, bean.getGroupTime());

        // With no attempts, only the date is set and the nested list is cleared.
        if (bean.getGroupList() == null || bean.getGroupList().size() <= 0) {
            RecyclerView emptyRecyclerView = baseViewHolder.getView(R.id.mRecycler);
            emptyRecyclerView.setAdapter(null);
            return;
        }

        // A fresh details adapter is created on each bind, so a recycled row is filled only with
        // the current group's attempts.
        MineKe1Ke4HistoryExamRecordDetailsAdapter mMineKe1Ke4HistoryExamRecordDetailsAdapter = new MineKe1Ke4HistoryExamRecordDetailsAdapter(subject);

        RecyclerView mRecyclerView = baseViewHolder.getView(R.id.mRecycler);
        // Vertical scrolling is turned off, so the nested list lays out all of its rows inside the
        // outer row and the outer list does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMineKe1Ke4HistoryExamRecordDetailsAdapter);

        mMineKe1Ke4HistoryExamRecordDetailsAdapter.setNewInstance(bean.getGroupList());
    }
}
