/*
 * Binds device teaching-time records: a title, the minute change, a time and the minutes remaining
 * after the change. The title is the remark when present; without a remark, an empty mobile gives
 * 注册系统赠送 and otherwise 收到<realName>赠送.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.EquipmentTeachRecordsData;

public class EquipmentTeachRecordsAdapter extends BaseQuickAdapter<EquipmentTeachRecordsData.Listbean, BaseViewHolder> implements LoadMoreModule {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRemainder)
    TextView tvRemainder;

    public EquipmentTeachRecordsAdapter() {
        super(R.layout.item_equipment_teach_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentTeachRecordsData.Listbean item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls through to the
        // mobile check.
        if (TextUtils.isEmpty(item.getRemark())) {
            if (TextUtils.isEmpty(item.getMobile())){
                //注册系统赠送
                helper.setText(R.id.tvTitle,"注册系统赠送");
            }else {
                //接收赠送
                helper.setText(R.id.tvTitle,"收到" + item.getRealName() + "赠送");
            }
        } else {
            helper.setText(R.id.tvTitle, item.getRemark());
        }
        // getNum is text carrying its own sign: "+30" is shown as "+30分钟".
        helper.setText(R.id.tvNum, item.getNum() + "分钟")
                .setText(R.id.tvTime, item.getAddTime())
                .setText(R.id.tvRemainder, "剩余时长：" + item.getAfterNum() + "分钟");
        // A value starting with '+' such as "+30" gets #00B277; anything else, e.g. "-10", gets
        // #333333. getNum must be non-null here, or startsWith throws.
        helper.setTextColor(R.id.tvNum,Color.parseColor(item.getNum().startsWith("+")?"#00B277":"#333333"));
    }
}
