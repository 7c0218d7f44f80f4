/*
 * Puts each label string into tvTagName; SchoolListAdapter creates one per school row and feeds it
 * that school's comma-split labels.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;

/**
 * for:           《驾校标签列表适配器》
 */
public class SchoolTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SchoolTagListAdapter() {
        super(R.layout.item_school_tag_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTagName, item);
    }
}
