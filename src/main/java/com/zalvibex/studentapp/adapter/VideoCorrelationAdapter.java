/*
 * A plain RecyclerView adapter that lists related videos by title and description and reports row
 * taps through an optional listener. The list passed in becomes the backing data directly, so the
 * owner must follow later changes to it with a notify call. A null list is replaced by an empty
 * one.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关视频列表
 */
public class VideoCorrelationAdapter extends RecyclerView.Adapter<VideoCorrelationAdapter.VideoCorrelationViewHolder> {
    /**
     * Starts empty so that getItemCount and binding still work when the constructor receives null.
     */
    private List<VideoItem> datas = new ArrayList<>();
    private Context context;
    private OnItemClickLitener onItemClickLitener;

    public VideoCorrelationAdapter(List<VideoItem> datas, Context context) {
        if (datas != null) {
            this.datas = datas;
        }
        this.context = context;
    }

    @Override
    public VideoCorrelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_correlation_item_layout, parent, false);
        VideoCorrelationViewHolder holder = new VideoCorrelationViewHolder(view);
        // The listener is set once per holder rather than on each bind, so it reads the holder's
        // current position at click time instead of capturing one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is not bound to an item at that moment, for example
                // while it is being removed, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                VideoItem item = datas.get(position);
                // With no listener set, taps are ignored.
                if (onItemClickLitener != null)
                    onItemClickLitener.onItemClick(view, position, item);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoCorrelationViewHolder holder, int position) {
        VideoItem item = datas.get(position);
        holder.txtTitle.setText(item.title);
        holder.txtDescribe.setText(item.describe);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Passing null removes the listener, since the click handler checks for null before calling
     * it.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * The callback receives the tapped view, its adapter position and the matching item from
     * datas.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, VideoItem item);
    }

    /**
     * Looks up the row views once when the holder is created, so binding does not search the view
     * tree each time.
     */
    public static class VideoCorrelationViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtDescribe;
        ImageView imageThumb;

        public VideoCorrelationViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDescribe = (TextView) view.findViewById(R.id.txtDescribe);
            imageThumb = (ImageView) view.findViewById(R.id.imageThumb);
        }
    }
}
