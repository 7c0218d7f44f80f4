/*
 * Lists the user's groups, followed by one footer row that shows how many groups there are.
 * Positions below the list size bind groups by index; the next position is the footer, which is
 * the only row when data is null. Tapping a group hands its group ID to callBack.
 */
package com.zalvibex.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemGroupActivityBinding;
import com.zalvibex.message.databinding.ItemGroupActivityFooBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.models.GroupInfo;

import java.util.List;

/**
 * 默认-1位置 展示共多少个群聊
 */
public class GroupActivityAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer is type 1 and group rows are type 0; getItemViewType returns only these two.
     */
    private static final int fooType = 1;
    private static final int groupType = 0;

    private static final int FooCount = 1;
    private List<GroupInfo> data;

    public Result<String> callBack;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case fooType:
                return new FooHolder(
                    ItemGroupActivityFooBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            case groupType:
                return new ViewHolder(
                    ItemGroupActivityBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
        }
        // Not reached for types from getItemViewType, which returns only fooType or groupType.
        return null;
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case fooType:
                ((FooHolder) holder).setData();
                break;
            case groupType:
                ((ViewHolder) holder).setData(data.get(position));
                break;
        }

    }

    public void setData(List<GroupInfo> data) {

        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 3 groups give 4 rows, with the footer at position 3.
        return FooCount + (data == null ? 0 :
            data.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last index is the footer; with data null, position 0 is the
        // footer.
        if (data == null || position > data.size() - 1) return fooType;
        return groupType;
    }

    class FooHolder extends RecyclerView.ViewHolder {
        public ItemGroupActivityFooBinding bind;

        public FooHolder(
            ItemGroupActivityFooBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData() {
            // Reads the outer adapter's current list at bind time, so the count follows the latest
            // setData; for example, 3 groups shows 共3个群聊.
            int count = GroupActivityAdapter.this.data == null ? 0 :
                GroupActivityAdapter.this.data.size();

            bind.title.setText("共" + count + "个群聊");

        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ItemGroupActivityBinding bind;

        public ViewHolder(ItemGroupActivityBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(GroupInfo info) {
            bind.title.setText(GroupApi.getName(info));
            ImageLoader.loadGroupHeader(bind.header,
                info.getGroupID(), info.getFaceURL());

            // The listener is set again on each bind, so a recycled row reports the group it now
            // shows; nothing happens if callBack is null.
            bind.getRoot().setOnClickListener(v -> {
                if (null != callBack)
                    callBack.observe(info.getGroupID());
            });
        }
    }

}
