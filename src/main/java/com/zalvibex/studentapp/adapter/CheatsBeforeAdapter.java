/*
 * A plain RecyclerView adapter that lists exam entries by ExamName and reports taps through its
 * own OnItemClickLitener callback. The list is held by reference, set either by the constructor or
 * by setData, and setData also refreshes every row. One click listener is attached to each created
 * holder, and it looks up the tapped item only when the click happens.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.ExamQuestionInfo;

import java.util.ArrayList;
import java.util.List;

public class CheatsBeforeAdapter extends RecyclerView.Adapter<CheatsBeforeAdapter.ExamQuestionHolder> {

    private Context context;

    /**
     * This list is replaced by reference in the constructor and in setData. It may become null,
     * and getItemCount treats null as an empty list.
     */
    List<ExamQuestionInfo> infoList = new ArrayList<>();

    public class ExamQuestionHolder extends RecyclerView.ViewHolder {

        TextView question_chapter_title;

        public ExamQuestionHolder(View view) {
            super(view);
            question_chapter_title = (TextView) view.findViewById(R.id.question_chapter_title);
        }
    }

    public CheatsBeforeAdapter(Context context, List<ExamQuestionInfo> infoList) {

        this.infoList = infoList;
    }

    public void setData(List<ExamQuestionInfo> infoList) {

        this.infoList = infoList;
        notifyDataSetChanged();
    }

    @Override
    public ExamQuestionHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // The context field is filled here from the parent view when holders are created.
        context = parent.getContext();

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secret_tips_vip, parent, false);

        final ExamQuestionHolder holder = new ExamQuestionHolder(view);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, so the
                // listener stays correct after the holder is rebound to another item. NO_POSITION
                // means the item was removed or a layout is pending, and in that case the click is
                // ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ExamQuestionInfo data = infoList.get(position);

                if (OnItemClickLitener != null) {
                    // The view passed on is the inflated row, which is the same object as the
                    // holder's itemView.
                    OnItemClickLitener.onItemClick(view, position, data);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ExamQuestionHolder holder, final int position) {

        ExamQuestionInfo info = infoList.get(position);
        // Binding only sets the title text; click handling was already installed once in
        // onCreateViewHolder.
        holder.question_chapter_title.setText(info.ExamName);
    }

    @Override
    public int getItemCount() {

        return infoList != null ? infoList.size() : 0;
    }

    /**
     * This listener is optional; while it is unset, taps are dropped without any effect.
     */
    private OnItemClickLitener OnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {

        this.OnItemClickLitener = OnItemClickLitener;
    }

    public interface OnItemClickLitener {

        /**
         * Receives the row view, its adapter position and the ExamQuestionInfo at that position.
         */
        void onItemClick(View view, int position, ExamQuestionInfo data);
    }
}
