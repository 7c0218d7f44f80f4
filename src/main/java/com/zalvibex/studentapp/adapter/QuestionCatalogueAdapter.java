/*
 * Binds each question bank category row with its type name and total question count, using the
 * shared more-category layout, and the adapter holds no state of its own.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.QuestionCategoryData;

/**
 * @note 题库目录
 */
public class QuestionCatalogueAdapter extends BaseQuickAdapter<QuestionCategoryData, BaseViewHolder> {
    public QuestionCatalogueAdapter() {
        super(R.layout.adapter_category_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionCategoryData item) {

        helper.setText(R.id.txtTitle, item.getTypeName());
        helper.setText(R.id.txtCount, item.getTotalNum());

    }
}
