/*
 * Shows the name of each CustomCreenTypeData option in a single text view. LoadMoreModule lets the
 * library attach load-more paging, so the option list can grow page by page.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;

/**
 * for:           《自定义选择列表适配器》
 */
public class SelectCustomTypeAdapter extends BaseQuickAdapter<CustomCreenTypeData, BaseViewHolder> implements LoadMoreModule {


    public SelectCustomTypeAdapter() {
        super(R.layout.item_select_custom_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomCreenTypeData item) {
        helper.setText(R.id.tvName, item.name);

    }
}
