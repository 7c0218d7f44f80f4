/*
 * Binds syllabus chapters to rows. Each row gets a Chinese-numeral chapter heading and a nested
 * list of that chapter's sections. A tap on a section opens its sub-section screen with the
 * SectionData as the "data" extra, but only once the user config shows a sign-in. Otherwise the
 * tap only shows a toast. The auth info passed to the constructor is read on every tap, not copied
 * at bind time.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSubSectionActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

public class TeachChapter extends BaseQuickAdapter<TeachSyncSyllabusData.ChapterBean, BaseViewHolder> {
    /**
     * Index 0 is used both for ten and as the word joined after a tens digit. Indexes 1 to 9 are
     * the digits. The leading space on index 0 stays in the text wherever that entry is appended
     * untrimmed.
     */
    private String[] num = {" 十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * A new section adapter is made on each bind, so this field only holds the one from the most
     * recent bind.
     */
    private TeachSectionAdapter mSectionAdapter;
    private UserConfigBean.UserTeachAuthInfo info;

    public TeachChapter(UserConfigBean.UserTeachAuthInfo info) {
        super(R.layout.item_teach_chapter_list);
        this.info = info;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSyncSyllabusData.ChapterBean item) {
        // Numbering follows the row's adapter position, not any field of the chapter. For example,
        // row 0 becomes chapter 1.
        holder.setText(R.id.tvChapterName, "第" + getChapterNumStr(holder.getBindingAdapterPosition() + 1) + "章")
                .setText(R.id.tvChapterTitle, item.getTitle());
        RecyclerView rvSection = (RecyclerView) holder.getView(R.id.rvSection);
        // The nested list gets a fresh layout manager and adapter every time the row is bound,
        // because the recycled view may have held another chapter's sections.
        rvSection.setLayoutManager(new LinearLayoutManager(getContext()));
        mSectionAdapter = new TeachSectionAdapter();
        rvSection.setAdapter(mSectionAdapter);
        mSectionAdapter.setNewInstance(item.getChildren());
        mSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null sign-in info object and a sign-in value of "0" both block navigation and lead
            // to the toast.
            if (info.getSignInInfo() != null && !info.getSignInInfo().getSignIn().equals("0")) {
                TeachSyncSyllabusData.ChapterBean.SectionData sectionData = (TeachSyncSyllabusData.ChapterBean.SectionData) adapter.getData().get(position);
                // Putting SectionData into the intent compiles only because it is Serializable or
                // Parcelable. The sub-section screen reads it back under the key "data".
                getContext().startActivity(new Intent(getContext(), TeachSubSectionActivity.class).putExtra("data", sectionData));
            } else {
                ToastUtils.show(getContext(), "签到后才能查看章节详情");
            }

        });
    }

    /**
     * 1 to 9 map straight to a digit, 10 maps to ten, and 11 to 19 give ten plus the units digit,
     * e.g. 13 gives num[0] + num[3]. 20 to 99 put the tens digit before ten, e.g. 21 gives
     * num[2] + ten + num[1].
     */
    private String getChapterNumStr(int chapter) {
        // Besides the worked cases, a chapter of 0 gives num[0]. A value of 100 or more has tens
        // of 10 or more, so it falls to the bare-ten branch followed by the units digit.
        StringBuffer stringBuffer = new StringBuffer();
        String str = "";
        if (chapter < 10) {
            str = num[chapter];
        } else if (chapter == 10) {
            str = num[0];
        } else {
            int units = 0;
            int tens = chapter / 10;
            if (tens > 1 && tens < 10) {
                // The trim removes the leading space from ten here, so 21 reads with no gap. In
                // the bare-ten branch below, num[0] is appended untrimmed and keeps its space.
                stringBuffer.append(num[tens]).append(num[0].trim());
            } else {
                stringBuffer.append(num[0]);
            }
            if ((units = chapter % 10) > 0) {
                stringBuffer.append(num[units]);
            }
            str = stringBuffer.toString();
        }
        return str;
    }
}
