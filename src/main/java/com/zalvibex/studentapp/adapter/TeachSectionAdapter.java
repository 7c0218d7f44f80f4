/*
 * Binds the sections of one chapter to rows. Each row shows a Chinese-numeral section number, the
 * title and a must-learn tag when the section is required. TeachChapter makes one instance per
 * chapter, so section numbering starts again at one inside each chapter.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;

public class TeachSectionAdapter extends BaseQuickAdapter<TeachSyncSyllabusData.ChapterBean.SectionData, BaseViewHolder> {
    private String[] num = {" 十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public TeachSectionAdapter() {
        super(R.layout.item_teach_section_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSyncSyllabusData.ChapterBean.SectionData item) {
        // The number comes from the row position plus one, so the first section in each nested
        // list is section one whatever its data says.
        holder.setText(R.id.tvSectionName, "第" + getChapterNumStr(holder.getBindingAdapterPosition() + 1) + "节  " + item.getTitle());
        TextView mustLearn = (TextView) holder.getView(R.id.tvMustLearn);
        // Only an ISRequired value of 0 hides the tag. Any other value, including negative ones,
        // shows it.
        if (item.getISRequired() == 0) {
            mustLearn.setVisibility(View.GONE);
        } else {
            mustLearn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same mapping as TeachChapter: 1 to 9 give a digit, 10 gives ten, 11 to 19 give ten plus
     * the units digit, and 20 to 99 put the tens digit before ten.
     */
    private String getChapterNumStr(int chapter) {
        StringBuffer stringBuffer = new StringBuffer();
        String str;
        if (chapter < 10) {
            str = num[chapter];
        } else if (chapter == 10) {
            str = num[0];
        } else {
            int tens = chapter / 10;
            if (tens > 1 && tens < 10) {
                // For example, 35 gives tens 3 and units 5, so the result is num[3], then the
                // trimmed ten, then num[5].
                stringBuffer.append(num[tens]).append(num[0].trim());
            } else {
                stringBuffer.append(num[0]);
            }
            int units = chapter % 10;
            if (units > 0) {
                stringBuffer.append(num[units]);
            }
            str = stringBuffer.toString();
        }
        return str;
    }
}
