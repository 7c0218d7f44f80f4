/*
 * Shows favourited messages in a list, choosing a row layout from each message's content type. For
 * custom messages the real type is read from the custom element's description. That element is the
 * message's own or, failing that, one parsed from the message's JSON content. Every holder is
 * built with the FavouriteVM obtained from the owner passed to the constructor, and setData
 * replaces the whole list and redraws it.
 */
package com.zalvibex.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.ItemFavouriteFileBinding;
import com.zalvibex.message.databinding.ItemFavouriteImageBinding;
import com.zalvibex.message.databinding.ItemFavouriteSoundBinding;
import com.zalvibex.message.databinding.ItemFavouriteTextBinding;
import com.zalvibex.message.databinding.ItemFavouriteVideoBinding;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.viewholder.FavouriteFileHolder;
import com.zalvibex.message.viewholder.FavouriteHolder;
import com.zalvibex.message.viewholder.FavouriteImageHolder;
import com.zalvibex.message.viewholder.FavouriteSoundHolder;
import com.zalvibex.message.viewholder.FavouriteTextHolder;
import com.zalvibex.message.viewholder.FavouriteVideoHolder;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;

import java.util.List;

public class FavouriteListAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; it is null until setData and counts as empty while null.
     */
    private List<Message> data;
    private FavouriteVM model;
    public Result<Message> callback;

    public FavouriteListAdapter(ViewModelStoreOwner owner) {
        // Resolved through the owner, so all holders share the view model kept in that owner's
        // store.
        model =
            new ViewModelProvider(owner).get(FavouriteVM.class);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
        FavouriteHolder holder;
        // 101 text, 102 image, 103 voice, 104 video, 105 file
        switch (viewType) {
            case Constant.MsgType.ImageMessage:
                holder = new FavouriteImageHolder(
                    ItemFavouriteImageBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false), model);
                break;
            case Constant.MsgType.SoundMessage:
                holder = new FavouriteSoundHolder(
                    ItemFavouriteSoundBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false), model);
                break;
            case Constant.MsgType.VideoMessage:
                holder = new FavouriteVideoHolder(
                    ItemFavouriteVideoBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false), model);
                break;
            case Constant.MsgType.FileMessage:
                holder = new FavouriteFileHolder(
                    ItemFavouriteFileBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false), model);
                break;

            // Any other type, including 0 from an unparseable custom message, gets the text
            // layout.
            default: {
                holder =
                    new FavouriteTextHolder(
                        ItemFavouriteTextBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false),
                        model);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position) {
        Message msg = data.get(position);
        // Only the five listed types are bound; a row made by the default branch for any other
        // type gets no setData call.
        switch (holder.getItemViewType()) {
            case Constant.MsgType.TextMessage:
                ((FavouriteTextHolder) holder).setData(msg);
                break;
            case Constant.MsgType.ImageMessage:
                ((FavouriteImageHolder) holder).setData(msg);
                break;
            case Constant.MsgType.SoundMessage:
                ((FavouriteSoundHolder) holder).setData(msg);
                break;
            case Constant.MsgType.VideoMessage:
                ((FavouriteVideoHolder) holder).setData(msg);
                break;
            case Constant.MsgType.FileMessage:
                ((FavouriteFileHolder) holder).setData(msg);
                break;
        }
    }

    public void setData(List<Message> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Message msg = data.get(position);
        // 110: custom message, whose real type is kept in the description
        if (msg.getContentType() != Constant.MsgType.CustomMessage)
            return msg.getContentType();

        CustomElem customElem = msg.getCustomElem();
        // When the message carries no custom element, its content string is parsed as JSON into
        // one.
        if (null == customElem) {
            customElem =
                JsonUtils.toObject(msg.getContent(), CustomElem.class);
            // Type 0 matches no case, so such a row falls to the text layout.
            if (null == customElem) return 0;
        }
        // The description must hold a number; for example, "102" yields the image layout, while a
        // non-numeric description throws NumberFormatException.
        return Integer.parseInt(customElem.getDescription());
    }
}
