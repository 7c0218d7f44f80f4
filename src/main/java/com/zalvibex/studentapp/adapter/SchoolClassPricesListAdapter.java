package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.utils.OtherUtils;

/**
 * for:          《驾校班级收费列表适配器》
 */
public class SchoolClassPricesListAdapter extends BaseQuickAdapter<SchoolProjectData.CostDetailbean, BaseViewHolder> {
    public SchoolClassPricesListAdapter() {
        super(R.layout.item_school_class_prices_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolProjectData.CostDetailbean item) {
        // Even layout positions get a white background and odd ones light grey, so rows alternate:
        // position 0 is white, 1 grey, 2 white. Amounts go through formatTwoDouble.
        helper.setBackgroundColor(R.id.llContent, helper.getLayoutPosition() % 2 == 0 ? getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_F8F8F8))
                .setText(R.id.tvKey, item.title)
                .setText(R.id.tvValue, OtherUtils.formatTwoDouble(item.amount));

    }
}
