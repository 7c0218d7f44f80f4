/*
 * Drives the answer-card grid of a question sheet. Each UserAnswerCard gets a cell with its
 * 1-based number, colored by its result, plus the chosen option text once the question is
 * answered. Taps go to a listener that may be set after construction and receive the adapter
 * position and the card at that position.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.databinding.AdapterUseranswerItemLayoutBinding;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;

import java.util.List;

/**
 * 底部答题卡网格：每题一个序号，答对绿色、答错红色、未答灰色，点击跳到该题。
 */
public class UserAnswerAdapter extends RecyclerView.Adapter<UserAnswerAdapter.Holder> {
    /**
     * Kept by reference. A null list gives zero items, but binding and clicks index into it
     * directly, so it must be non-null once cells exist.
     */
    private final List<UserAnswerCard> cards;
    private final Context context;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, UserAnswerCard answerCard);
    }

    public UserAnswerAdapter(List<UserAnswerCard> cards, Context context) {
        this.cards = cards;
        this.context = context;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(AdapterUseranswerItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        // The listener is attached once per holder and reads the position at tap time, so a
        // recycled or moved cell reports the card it now shows. NO_POSITION, returned during
        // removal or layout, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, pos, cards.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserAnswerCard card = cards.get(position);
        Boolean result = card.getResult();
        holder.binding.answerTag.setText(String.valueOf(position + 1));
        // A null result means unanswered and gets dark text on light gray; true gets white on
        // green, and false gets white on red.
        holder.binding.answerTag.setTextColor(result == null ? Color.parseColor("#333333") : Color.WHITE);
        holder.binding.answerTag.setBackgroundColor(result == null ? Color.parseColor("#EBEBEB")
                : result ? Color.parseColor("#00B277") : Color.parseColor("#FF4848"));
        UserAnswer answer = card.getAnswer();
        holder.binding.questionSuppleTv.setText(answer != null && answer.isAnswered() ? answer.getOrderAnswerStr() : "");
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AdapterUseranswerItemLayoutBinding binding;

        Holder(AdapterUseranswerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
