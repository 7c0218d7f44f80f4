/*
 * Shows message search results as rows with the sender's avatar, nickname, message content and
 * formatted send time, and opens the message screen when a row is tapped. The list comes in
 * through setData, which replaces it and redraws every row; until then the adapter reports zero
 * items.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.activity.MessageActivity;
import com.zalvibex.message.databinding.LayoutHeaderTitleContentBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Time;

import io.openim.android.sdk.models.Message;

import java.util.List;

public class MessageSearchActivityAdapter extends RecyclerView.Adapter<MessageSearchActivityAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null until setData is first called.
     */
    private List<Message> data;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutHeaderTitleContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LayoutHeaderTitleContentBinding bind = holder.bind;

        Message item = data.get(position);

        // The user_header drawable is passed for when the sender's avatar URL cannot be shown.
        ImageLoader.load(bind.header, item.getSenderFaceUrl(), R.drawable.user_header);
        bind.title.setText(item.getSenderNickname());
        bind.content.setText(item.getContent());
        bind.time.setText(Time.msgListFormatTime(item.getSendTime()));

        Context context = bind.getRoot().getContext();
        // The context comes from the row view, so the screen showing the list starts the activity;
        // each bind sets a new listener that holds the current item, so a recycled row never opens
        // the previous message.
        bind.getRoot().setOnClickListener(v -> MessageActivity.start(context, item));
    }

    public void setData(List<Message> data) {
        this.data = data;

        // Every row is redrawn because no difference from the old list is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutHeaderTitleContentBinding bind;

        public ViewHolder(LayoutHeaderTitleContentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
