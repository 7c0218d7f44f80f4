/*
 * Lists account-cancellation reasons with a single selection held in pos, which starts at 0 so the
 * first reason is preselected. The selected row shows the check image and green text; all others
 * show grey text with the image invisible. setPos changes the selection and redraws every row.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;

/**
 * for:          《注销选择理由列表适配器》
 */
public class SelectUnRegisterReasonAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * 选择的位置
     */
    private int pos = 0;

    public SelectUnRegisterReasonAdapter() {
        super(R.layout.item_select_un_register_reason_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent,item);

        ImageView imgChoose = helper.getView(R.id.imgChoose);
        TextView tvContent = helper.getView(R.id.tvContent);


        // The item position is compared with the stored pos. Because every row is redrawn on a
        // change, only one row can match at a time.
        if (pos == helper.getBindingAdapterPosition()) {

            imgChoose.setVisibility(View.VISIBLE);
            tvContent.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
        } else {

            tvContent.setTextColor(getContext().getResources().getColor(R.color.color_333333));

            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when
            // the selection moves.
            imgChoose.setVisibility(View.INVISIBLE);


        }

    }
    /**
     * notifyDataSetChanged rebinds all rows, which clears the old selection and marks the new one
     * in a single pass.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
