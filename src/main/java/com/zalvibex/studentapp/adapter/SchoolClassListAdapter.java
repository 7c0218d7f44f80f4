/*
 * Shows a school's class offers as rows with a price and a one-line description. getDesc builds
 * that description by joining the class name with optional parts.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.ClassJsonbean;
import com.zalvibex.studentapp.utils.OtherUtils;

public class SchoolClassListAdapter extends BaseQuickAdapter<ClassJsonbean, BaseViewHolder> {

    public SchoolClassListAdapter() {
        super(R.layout.item_school_class_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassJsonbean data) {
        // The price is shown as currentPrice after the "￥" currency sign.
        holder.setText(R.id.tvPrice, "￥" + data.currentPrice)
                .setText(R.id.tvDesc, getDesc(data))
        ;
    }

    /**
     * Parts are joined with " | ". The seat count is included only when subjects2Num is above 0,
     * converted by OtherUtils.numberToChinese with a fixed suffix. The pickup method is included
     * only when non-empty. With both missing, only the name is returned.
     */
    private String getDesc(ClassJsonbean data) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(data.name);
        if(data.subjects2Num > 0){
            buffer.append(" | ").append(OtherUtils.numberToChinese(data.subjects2Num)).append("人一车");
        }
        if (!TextUtils.isEmpty(data.pickUpMethod)) {
            buffer.append(" | ").append(data.pickUpMethod);
        }
        return buffer.toString();
    }
}
