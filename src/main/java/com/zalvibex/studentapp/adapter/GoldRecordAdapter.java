/*
 * Lists coin records with date, remark and amount, and supports paged loading through
 * LoadMoreModule.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.GoldRecordListBean;

public class GoldRecordAdapter extends BaseQuickAdapter<GoldRecordListBean, BaseViewHolder> implements LoadMoreModule {
    public GoldRecordAdapter() {
        super(R.layout.item_gold_record_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoldRecordListBean data) {
        TextView tvGoldNum = helper.getView(R.id.tvGoldNum);

        helper.setText(R.id.tvDate, data.getFromTime())
                .setText(R.id.tvDesc,data.getRemark())
                .setText(R.id.tvGoldNum,String.valueOf((int)(data.getNum()*100)));

        // Positive amounts use the highlight color; zero and negative amounts use the dark text
        // color.
        if (data.getNum()>0){
            tvGoldNum.setTextColor(getContext().getResources().getColor(R.color.color_f1a748));
        }else {
            tvGoldNum.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }

    }


}
