/*
 * Shows each hot city as a row holding only its name, using the item_hot_city_list layout.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.city.CityInfoBean;

public class HotCityAdapter extends BaseQuickAdapter<CityInfoBean, BaseViewHolder> {

    public HotCityAdapter() {
        super(R.layout.item_hot_city_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
