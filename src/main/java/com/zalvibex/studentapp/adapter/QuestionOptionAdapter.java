/*
 * Displays the answer options of one question as a list and reports taps to a listener set through
 * setOnItemClickLitener. The constructor reads the stored answer-font setting and turns it into a
 * pixel text size, which every row uses when it is bound. Each row's tag and title take their
 * colours and tag background from the option's OptionTag state. When marked is set, each
 * comma-separated keyword in the title is coloured red. changeFonts re-reads the setting and
 * redraws all rows, so it is the call to make after the font preference changes.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.http.QuestionOption;
import com.zalvibex.tools.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.QuestionOptionViewHolder> {

    /**
     * The list passed to the constructor is kept by reference, not copied, so later changes to it
     * show up here; a null argument leaves this empty list in place.
     */
    private List<QuestionOption> datas = new ArrayList<>();

    private OnOptionClickLitener onOptionItemClickLitener;

    private Context context;

    /**
     * Pixel size set by setFonts and applied to both text views in onBindViewHolder.
     */
    private float text_size=0;

    private boolean marked;

    public QuestionOptionAdapter(List<QuestionOption> datas, Context context){
        if(datas!=null){
            this.datas = datas;
        }
        this.context = context;

        setFonts();
    }

    private void setFonts(){
        // Stored setting 1, 2 or 3 picks the normal, large or largest dimension, with 1 as the
        // default when nothing is stored. Any other value leaves text_size at 0.
        int nSize= (int) AppConfig.getInstance().getData("AnswerFonts",1);
        text_size=0;
        if(nSize==1){
            text_size =context.getResources().getDimensionPixelSize(R.dimen.normal_text_size);
        }else if(nSize==2){
            text_size =context.getResources().getDimensionPixelSize(R.dimen.large_text_size);
        }else if(nSize==3){
            text_size =context.getResources().getDimensionPixelSize(R.dimen.most_large_text_size);
        }
    }

    public void changeFonts(){
        setFonts();
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag without calling notifyDataSetChanged, so rows already on screen keep
     * their old title text until they are bound again.
     */
    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public static class QuestionOptionViewHolder extends RecyclerView.ViewHolder {

        TextView optionTag, optionTitle;
        RelativeLayout optionLayout;

        public QuestionOptionViewHolder(View view) {
            super(view);
            optionTag = (TextView) view.findViewById(R.id.optionTag);
            optionTitle = (TextView) view.findViewById(R.id.optionTitle);
            optionLayout = view.findViewById(R.id.option_layout);
        }
    }

    @Override
    public QuestionOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_question_option_item_layout, parent, false);

        QuestionOptionViewHolder viewHolder = new QuestionOptionViewHolder(inflate);

        // One listener per holder, attached at creation. The position is read at click time, so
        // the right option is passed even after the holder is recycled to another row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to
                // an adapter position.
                if(pos!=-1){
                    QuestionOption questionOption = datas.get(pos);
                    if(onOptionItemClickLitener!=null){
                        onOptionItemClickLitener.onOptionClick(view,pos,questionOption);
                    }
                }


            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionOptionViewHolder holder, int position) {

        QuestionOption questionOption = datas.get(position);

        TextView optionTag = holder.optionTag;

        // Clears any background left on a recycled row.
        holder.optionLayout.setBackgroundColor(0);

        // Each branch sets both text colours and the tag background. An OptionTag value that
        // matches no branch keeps whatever the view showed from its previous binding.
        if(questionOption.OptionTag==null){
            optionTag.setText(questionOption.Tag);
            optionTag.setTextColor(context.getResources().getColor(R.color.default_text_color));
            holder.optionTitle.setTextColor(context.getResources().getColor(R.color.default_text_color));
            optionTag.setBackgroundResource(R.drawable.theory_answer_default_radius);
        }else if(questionOption.OptionTag==QuestionOption.WAIT_CONFIRM){

            optionTag.setText(questionOption.Tag);
            optionTag.setTextColor(context.getResources().getColor(R.color.white));
            holder.optionTitle.setTextColor(context.getResources().getColor(R.color.color_00b277));
            optionTag.setBackgroundResource(R.drawable.theory_useranswer_blue_radius);
        }else if(questionOption.OptionTag==QuestionOption.OPTION_ERROR){

            // Error and right states show an icon background in place of the tag letter, so the
            // text is cleared.
            optionTag.setText("");
            optionTag.setTextColor(context.getResources().getColor(R.color.color_ff6b6b));
            holder.optionTitle.setTextColor(context.getResources().getColor(R.color.color_ff6b6b));
            optionTag.setBackgroundResource(R.mipmap.theory_useranswer_error);

        }else if(questionOption.OptionTag==QuestionOption.OPTION_RIGHT){

            optionTag.setText("");
            optionTag.setTextColor(context.getResources().getColor(R.color.color_00b277));
            holder.optionTitle.setTextColor(context.getResources().getColor(R.color.color_00b277));
            optionTag.setBackgroundResource(R.mipmap.theory_useranswer_right);

        }else if(questionOption.OptionTag==QuestionOption.OPTION_NO_SELECT){

            optionTag.setText(questionOption.Tag);
            optionTag.setTextColor(0xffffffff);
            optionTag.setBackgroundResource(R.drawable.theory_useranswer_blue_radius);
            holder.optionTitle.setTextColor(context.getResources().getColor(R.color.color_00b277));
        }

        // Both sizes are in pixels because text_size comes from getDimensionPixelSize.
        optionTag.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);
        holder.optionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);

        TextView textView=holder.optionTitle;
        if (!marked) {
            textView.setText(questionOption.Title);
        }else {
            SpannableStringBuilder builder=new SpannableStringBuilder();
            builder.append(questionOption.Title);
            // Matching is case-sensitive and only the first occurrence of each word is coloured.
            // For example, title "stop at the line" with KeyWords "stop,line" colours ranges 0–4
            // and 12–16. e is only used when s is not -1.
            String[] words=questionOption.KeyWords.split(",");
            for (String word:words) {
                int s=questionOption.Title.indexOf(word);
                int e=s+word.length();
                if (s!=-1) {
                    builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff6b6b)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickLitener(OnOptionClickLitener onOptionItemClickLitener){
        this.onOptionItemClickLitener = onOptionItemClickLitener;
    }

    public interface OnOptionClickLitener {
        void onOptionClick(View view,int position,QuestionOption questionOption);
    }

}
