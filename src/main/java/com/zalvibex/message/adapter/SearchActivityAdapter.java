/*
 * Shows a mixed search result list of friends, groups and messages in one RecyclerView, picking
 * the row layout from the runtime class of each element. getItemViewType maps FriendInfo to 1,
 * GroupInfo to 2 and Message to 3. onCreateViewHolder inflates a header-and-title layout for 1 and
 * 2 and a header-title-content layout for 3. onBindViewHolder casts the element back and calls the
 * matching setData overload. Taps go to the owning SearchActivity's openUser, openGroup or
 * openMessage.
 */
package com.zalvibex.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.activity.SearchActivity;
import com.zalvibex.message.databinding.LayoutHeaderTitleBinding;
import com.zalvibex.message.databinding.LayoutHeaderTitleContentBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;

public class SearchActivityAdapter<T> extends RecyclerView.Adapter<SearchActivityAdapter<T>.ViewHolder> {
    private SearchActivity activity;
    private List<T> data;


    public SearchActivityAdapter(SearchActivity activity) {
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Any other type reaches the exception below, including the 0 that getItemViewType returns
        // for an element of another class.
        switch (type) {
            case 1:
            case 2:
                return new ViewHolder(LayoutHeaderTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 3:
                return new ViewHolder(LayoutHeaderTitleContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        throw new IllegalArgumentException("参数错误");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        // The type is read from the holder, so each cast matches the layout the holder was created
        // with.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setData((FriendInfo) item);
                break;
            case 2:
                holder.setData((GroupInfo) item);
                break;
            case 3:
                holder.setData((Message) item);
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        return data.size();
    }


    public void setData(List<T> data) {
        this.data = data;

        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so the first instanceof match wins; any other class yields 0,
        // which onCreateViewHolder rejects.
        if (data.get(position) instanceof FriendInfo)
            return 1;
        if (data.get(position) instanceof GroupInfo)
            return 2;
        if (data.get(position) instanceof Message)
            return 3;

        return 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder sets only one of these two bindings, through whichever constructor ran, and
         * the other stays null. The FriendInfo and GroupInfo overloads therefore need a holder
         * built from LayoutHeaderTitleBinding, and the Message overload needs one built from the
         * content layout.
         */
        private LayoutHeaderTitleBinding bind;
        private LayoutHeaderTitleContentBinding bindContent;

        public ViewHolder(LayoutHeaderTitleBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public ViewHolder(LayoutHeaderTitleContentBinding bind) {
            super(bind.getRoot());
            this.bindContent = bind;
        }


        public void setData(FriendInfo item) {
            bind.title.setText(UserApi.getName(item));
            ImageLoader.load(bind.header, item.getFaceURL(), R.drawable.user_header);

            bind.getRoot().setOnClickListener(v -> activity.openUser(item));
        }

        public void setData(GroupInfo item) {
            bind.title.setText(GroupApi.getName(item));
            // Group avatars use a separate loader that takes the group ID as well as the face URL.
            ImageLoader.loadGroupHeader(bind.header, item.getGroupID(), item.getFaceURL());

            bind.getRoot().setOnClickListener(v -> activity.openGroup(item));
        }

        public void setData(Message item) {
            bindContent.title.setText(item.getSenderNickname());
            bindContent.content.setText(item.getContent());
            ImageLoader.load(bindContent.header, item.getSenderFaceUrl(), R.drawable.user_header);

            bindContent.getRoot().setOnClickListener(v -> activity.openMessage(item));
        }
    }
}
