/*
 * Shows task buttons for SubmitWorkOrderActivity and highlights the one at the stored position. A
 * click passes the item and its current layout position to the listener given to the constructor.
 * The highlight changes only when setSelected is called, which stores the position and redraws
 * every row.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.work.SubmitWorkOrderActivity;

public class SrgTaskEntityAdapter extends BaseQuickAdapter<SubmitWorkOrderActivity.SrgTaskEntity, BaseViewHolder> {
    private OnItemTaskBtnClickListener listener;
    /**
     * -1 means nothing is selected, since no layout position equals it.
     */
    private int position = -1;

    public interface OnItemTaskBtnClickListener {
        void onItemClickListener(SubmitWorkOrderActivity.SrgTaskEntity entity, int position);
    }


    public SrgTaskEntityAdapter(OnItemTaskBtnClickListener listener) {
        super(R.layout.item_srgtask_layout);
        this.listener = listener;
    }

    /**
     * Rebinding all rows clears the selected state on the previously highlighted button.
     */
    public void setSelected(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitWorkOrderActivity.SrgTaskEntity item) {
        TextView taskBtn=helper.findView(R.id.taskBtn);
        taskBtn.setText(item.title);
        // setSelected sets the button's selected state, which a state-list drawable or color can
        // use to show the highlight.
        taskBtn.setSelected(helper.getLayoutPosition()==position);
        // The listener reads the layout position when the click happens, not when the row was
        // bound, so the index stays correct after items move.
        taskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing.
                if (listener != null)
                    listener.onItemClickListener(item, helper.getLayoutPosition());
            }
        });
    }
}
