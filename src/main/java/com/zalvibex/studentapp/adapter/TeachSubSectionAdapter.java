/*
 * Binds sub-sections to rows that reuse the section row layout. Each title carries a position
 * number, and its colour marks whether the item is playing.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;

public class TeachSubSectionAdapter extends BaseQuickAdapter<TeachSyncSyllabusData.ChapterBean.SectionData.SubSectionData, BaseViewHolder> {

    public TeachSubSectionAdapter() {
        super(R.layout.item_teach_section_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSyncSyllabusData.ChapterBean.SectionData.SubSectionData item) {
        // Numbering is plain digits from the row position. For example, row 0 shows "1. " before
        // the title.
        holder.setText(R.id.tvSectionName, (holder.getBindingAdapterPosition() + 1) + ". " + item.getTitle());
                // The title view's colour marks whether isPlay is set.
                TextView tvSectionName = (TextView) holder.getView(R.id.tvSectionName);
                if (item.isPlay()) {
                    tvSectionName.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
                } else {
                    tvSectionName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                }
    }
}
