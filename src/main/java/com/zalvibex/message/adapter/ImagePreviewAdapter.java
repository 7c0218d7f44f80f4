/*
 * RecyclerView adapter that pages through image and video messages, picking each row's view type
 * from the message's content type. Image rows load the message's image, show its sequence number
 * and forward taps to singleClick and doubleClick. Video rows use VideoHolder, and the adapter
 * remembers the last clicked one so that clicking a different video pauses it. Recycled video
 * holders are closed. setData does not notify, so the caller sets data before the list is shown or
 * refreshes it itself.
 */
package com.zalvibex.message.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.ItemImagePreviewBinding;
import com.zalvibex.message.databinding.ItemVideoHolderBinding;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.viewholder.VideoHolder;

import io.openim.android.sdk.models.Message;

import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ImagePreviewAdapter(RecyclerView recyclerView) {
    }

    private List<Message> data;
    public View.OnClickListener singleClick;
    /**
     * Installed as the long-click listener of every image row.
     */
    public View.OnLongClickListener doubleClick;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is the content type returned by getItemViewType; any type other than image or
        // video throws.
        switch (viewType) {
            case Constant.MsgType.ImageMessage:
                ItemImagePreviewBinding bind = ItemImagePreviewBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ViewHolder(bind);
                break;
            case Constant.MsgType.VideoMessage:
                ItemVideoHolderBinding bind1 = ItemVideoHolderBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                VideoHolder videoHolder = new VideoHolder(bind1);
                // Gets the clicked holder. It pauses the previously remembered video only when a
                // different holder was clicked, then makes the clicked one current.
                videoHolder.onclick=holder -> {
                    if (this.videoHolder != null && this.videoHolder != holder) {
                        this.videoHolder.pause();
                    }
                    this.videoHolder=holder;
                };
                viewHolder = videoHolder;
                break;
            default:
                throw new IllegalArgumentException("类型错误");
        }
        return viewHolder;
    }

    /**
     * Last video holder reported through onclick; null until the first video click.
     */
    private VideoHolder videoHolder;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast follows the view type used in onCreateViewHolder, so the holder class matches
        // the branch.
        switch (holder.getItemViewType()) {
            case Constant.MsgType.ImageMessage:
                ViewHolder holder1 = (ViewHolder) holder;
                holder1.setData(data.get(position));
                break;
            case Constant.MsgType.VideoMessage:
                VideoHolder holder2 = (VideoHolder) holder;
                holder2.setData(data.get(position));
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Video holders get close() when recycled, before they can be bound to another message.
        if(holder instanceof VideoHolder ){
            ((VideoHolder) holder).close();
            IMLog.e("++++++++++++");
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the list by reference and does not notify.
     */
    public void setData(List<Message> data) {
        this.data = data;
    }

    public List<Message> getData() {
        return data;
    }

    public void changePage(int position) {

        IMLog.e("++++++++++++" + position);

    }

    @Override
    public int getItemViewType(int position) {
        // The same content type drives both holder creation and binding.
        return data.get(position).getContentType();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemImagePreviewBinding bind;

        public ViewHolder(ItemImagePreviewBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        @SuppressLint("SetTextI18n")
        public void setData(Message data) {
            ImageLoader.load(bind.image, MessageApi.getImage(data));
            bind.text.setText(data.getSeq() + "");
            // The listeners are read on every bind, so values assigned to singleClick or
            // doubleClick apply to rows bound afterwards.
            bind.image.setOnClickListener(singleClick);
            bind.image.setOnLongClickListener(doubleClick);
        }
    }

}
