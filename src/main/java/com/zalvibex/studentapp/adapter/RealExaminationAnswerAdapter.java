/*
 * Fills one answer-sheet grid cell per UserAnswerCard, with the cell size passed in through
 * setList. The cell at the index stored by setPosition gets a highlight background and all others
 * a plain bordered one. Each cell shows the user's answer letters, turning the text red when the
 * card's result is false. getOrderList is a standalone helper that sorts and removes duplicates
 * from a list of strings.
 */
package com.zalvibex.studentapp.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RealExaminationAnswerAdapter extends BaseQuickAdapter<UserAnswerCard, BaseViewHolder> {


    /**
     * Index of the highlighted cell. It starts at the first cell.
     */
    private int position = 0;

    private int w, h;

    private ColorStateList defaultTextColors;

    public RealExaminationAnswerAdapter() {
        super(R.layout.item_real_eamination_answer_list);
    }

    /**
     * w and h must be set before the rows bind, because convert writes them into every item's
     * layout params.
     */
    public void setList(int w, int h, @Nullable Collection<? extends UserAnswerCard> list) {
        this.w = w;
        this.h = h;
        super.setList(list);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserAnswerCard data) {

        TextView textView = holder.getView(R.id.tv_content);

        if (position == holder.getBindingAdapterPosition()) {
            textView.setBackgroundResource(R.drawable.theory_color_0d8df1_radius);
        } else {
            textView.setBackgroundResource(R.drawable.rectangle_border_ebebeb_fill_white_no_top_left);
        }
        setUserAnswer(data, textView);

        View convertView = holder.itemView;
        // 取得控件的布局参数
        ViewGroup.LayoutParams layoutParams =convertView.getLayoutParams();
        // Sets the cell's size from setList.
        layoutParams.width=w;
        layoutParams.height=h;
        convertView.requestLayout();


    }

    public void setPosition(int position) {
        this.position = position;
        // Rebinds every cell, because the previous highlight has to be cleared as well as the new
        // one drawn.
        notifyDataSetChanged();
    }

    public void setUserAnswer(UserAnswerCard mData, TextView textView) {
        mData.getQuestion();
        UserAnswer userAnswer = mData.getAnswer();
        // The first TextView's colours are cached and restored on every bind, so a recycled cell
        // that was red for a wrong answer goes back to normal.
        if (defaultTextColors == null) {
            defaultTextColors = textView.getTextColors();
        }
        textView.setTextColor(defaultTextColors);

        if (mData != null && userAnswer != null && !TextUtils.isEmpty(userAnswer.Answer)) {
            Boolean result = mData.getResult();
            // Text turns red only when the result is false. A null result keeps the default text
            // colour.
            if (result != null) {
                if (!result) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.error_color));
                }
            }
            // Removes the separators between chosen options, so "A,C" shows as "AC".
            textView.setText(userAnswer.Answer.replace(",", ""));
        } else {
            textView.setText("");
        }
    }


    public List<String> getOrderList(List<String> list) {
        if (list==null) return null;
        // The TreeMap keeps one entry per distinct string in natural order, so ["C","A","C"]
        // becomes ["A","C"]. A null list returns null.
        Map<String, String> map = new TreeMap<String, String>();
        for (String s : list) {
            map.put(s, s);
        }

        List<String> result = new ArrayList<String>();
        for (String key:  map.keySet()) {
            result.add(key);
        }

        return result;
    }


}
