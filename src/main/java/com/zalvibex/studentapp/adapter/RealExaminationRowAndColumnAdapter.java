/*
 * Fills the header labels along the row or column edge of the answer-sheet grid. The isRow flag
 * fixed at construction decides which border drawable each label gets. As in the answer grid,
 * every cell is sized to the w and h passed to setList.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;

import java.util.Collection;

public class RealExaminationRowAndColumnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    boolean isRow;
    private int w, h;

    public RealExaminationRowAndColumnAdapter(boolean isRow) {
        super(R.layout.item_real_eamination_row_column_list);
        this.isRow = isRow;
    }

    public void setList(int w, int h, @Nullable Collection<? extends String> list) {
        this.w = w;
        this.h = h;
        super.setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.tv_content, data);
        TextView textView = holder.getView(R.id.tv_content);

        // In a row adapter, index 0 gets the all-sides drawable and every later index gets the
        // no-left one. In a column adapter, every index gets the no-top drawable regardless of
        // position.
        if (holder.getBindingAdapterPosition() == 0 && isRow) {
            textView.setBackgroundResource(R.drawable.rectangle_border_ebebeb_fill_55abf8_all);
        } else {
            if (isRow == true) {
                textView.setBackgroundResource(R.drawable.rectangle_border_ebebeb_fill_55abf8_no_left);
            } else {
                textView.setBackgroundResource(R.drawable.rectangle_border_ebebeb_fill_55abf8_no_top);
            }
        }

        View convertView = holder.itemView;
        // 取得控件的布局参数
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        // Overwrites the inflated size with the shared cell size so labels line up with the grid
        // cells.
        layoutParams.width = w;
        layoutParams.height = h;
        convertView.requestLayout();

    }

}
