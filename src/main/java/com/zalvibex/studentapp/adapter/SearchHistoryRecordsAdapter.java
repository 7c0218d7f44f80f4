/*
 * Shows each search-history string unchanged in tvContent. The items are plain strings, so any
 * trimming or ordering has to be done before the data is set.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;

/**
 * for:           《搜索历史记录适配器》
 */
public class SearchHistoryRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryRecordsAdapter() {

        super(R.layout.item_search_history_records_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent, item);
    }
}
