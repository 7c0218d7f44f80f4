/*
 * Binds progress items as selectable chips and keeps at most one of them checked. The position
 * field records the checked row, or -1 when none is checked. Callers read it through getPosition.
 * A tap toggles the checked flag on the items themselves and re-binds the affected rows, which
 * redraws their colours.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;

public class TeachSignAdapter extends BaseQuickAdapter<TeachSyncSyllabusData.SubjectBean.ProgressBean, BaseViewHolder> {
    /**
     * Holds the index into getData() of the one checked item, or -1 when none is checked. It is
     * only correct if no other code sets the check flags directly.
     */
    private int position = -1;

    public TeachSignAdapter() {
        super(R.layout.item_teach_sign);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSyncSyllabusData.SubjectBean.ProgressBean item) {
        // An item titled "总学时" is shown under a different label and has its tvMust tag hidden.
        holder.setText(R.id.tvChapterName, item.getTitle().equals("总学时") ? "其它学时" : item.getTitle());
        TextView tvChapterName = (TextView) holder.getView(R.id.tvChapterName);
        TextView tvMust = (TextView) holder.getView(R.id.tvMust);
        tvMust.setVisibility(item.getTitle().equals("总学时") ? View.GONE : View.VISIBLE);
        FrameLayout llSingIn = holder.getView(R.id.llSingIn);
        if (item.isCheck()){
            tvChapterName.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_8);
            tvChapterName.setTextColor(getContext().getResources().getColor(R.color.white));
        }else {
            tvChapterName.setBackgroundResource(R.drawable.bg_rectangle_white_border_00b277_ra_8);
            tvChapterName.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
        }
        llSingIn.setOnClickListener(view -> {
            if (item.isCheck()){
                // This assumes the checked item is the one at position. A tap on a checked chip
                // always clears the item at the stored index, not the tapped holder's index.
                getData().get(position).setCheck(false);
                notifyItemChanged(position);
                position = -1;
            }else {
                // A holder being removed or re-laid out has no position. Ignoring the tap then
                // avoids indexing getData() with -1.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The previous selection is cleared first, so at most one item keeps its check
                // flag set after any tap.
                if (position != -1) {
                    getData().get(position).setCheck(false);
                    notifyItemChanged(position);
                }
                position = holder.getBindingAdapterPosition();
                getData().get(position).setCheck(true);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Returns -1 when nothing is selected, so callers must check for it before using the value as
     * an index.
     */
    public int getPosition() {
        return position;
    }
}
