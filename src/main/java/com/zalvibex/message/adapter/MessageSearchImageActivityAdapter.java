/*
 * Lays out image search results as rows with a title and up to four thumbnails, each row built
 * from an ImageSearchBean that holds count messages in imageMsg. Binding fills the first count
 * slots from each message's source picture URL and clears the rest. Tapping a filled slot opens
 * the image preview for that message. setData swaps in a new list and redraws everything.
 */
package com.zalvibex.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.activity.ImagePreviewActivity;
import com.zalvibex.message.databinding.ItemMessageSearchImageActivityBinding;
import com.zalvibex.message.entity.ImageSearchBean;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;

import java.util.List;

public class MessageSearchImageActivityAdapter extends RecyclerView.Adapter<MessageSearchImageActivityAdapter.ViewHolder> {
    private List<ImageSearchBean> data;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMessageSearchImageActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageSearchBean item = data.get(position);

        // A null titleTime still sets empty text, so a recycled row never keeps the previous row's
        // title.
        if (item.titleTime != null) {
            holder.bind.title.setText(item.titleTime);
        } else {
            holder.bind.title.setText("");
        }

        for (int i = 0; i < holder.imageArr.length; i++) {
            // Slots from index count upward are cleared: with count 2, image1 and image2 are
            // filled, and image3 and image4 lose their image and click listener, so a recycled
            // view shows no stale picture or action.
            if (i < item.count) {
                Message message = item.imageMsg[i];
                ImageLoader.load(holder.imageArr[i], message.getPictureElem().getSourcePicture().getUrl());

                holder.imageArr[i].setOnClickListener(v -> ImagePreviewActivity.start(holder.bind.getRoot().getContext(), message, true));

            } else {
                holder.imageArr[i].setImageDrawable(null);
                holder.imageArr[i].setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }

    public void setData(List<ImageSearchBean> data) {
        this.data = data;

        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The loop is bounded by this length, so at most four images are shown even if count is
         * larger.
         */
        public ImageView[] imageArr = new ImageView[4];
        public ItemMessageSearchImageActivityBinding bind;

        public ViewHolder(ItemMessageSearchImageActivityBinding bind) {
            super(bind.getRoot());
            this.bind = bind;

            imageArr[0] = this.bind.image1;
            imageArr[1] = this.bind.image2;
            imageArr[2] = this.bind.image3;
            imageArr[3] = this.bind.image4;
        }
    }
}
