/*
 * Lists users for sharing under letter headings, below one fixed header row that opens group
 * selection. Adapter positions are offset by HeaderCount, so position p shows data entry p - 1.
 * getItemViewType makes an entry a GroupType row, which shows its letter, when it is the first
 * entry or its pinyin differs from the previous entry's, and an ItemType row otherwise. Tapping
 * either kind sends a single-session message to that user through ShareUserActivity.
 */
package com.zalvibex.message.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.ShareUserActivity;
import com.zalvibex.message.databinding.ItemCreateGroupActivityHeaderBinding;
import com.zalvibex.message.databinding.LayoutGroupHeaderTitleTagBinding;
import com.zalvibex.message.databinding.LayoutHeaderTitleTagBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;

import java.util.ArrayList;
import java.util.List;

public class ShareUserActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ShareUserActivity mContext;
    private List<UserInfoWrapper> data;
    private List<UserInfoWrapper> allData;

    public ShareUserActivityAdapter(ShareUserActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * HeaderCount is the number of rows before the first data entry. The three view types are the
     * switch keys used in both create and bind.
     */
    private static final int HeaderType = 1, GroupType = 2, ItemType = 3, HeaderCount = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HeaderType:
                return new Header(ItemCreateGroupActivityHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case GroupType:
                return new Group(LayoutGroupHeaderTitleTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ItemType:
                return new Item(LayoutHeaderTitleTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                // getItemViewType only produces the three declared types, so any other value is
                // rejected.
                throw new IllegalArgumentException("参数错误");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HeaderType:
                ((Header) holder).setData();
                break;
            case GroupType:
                ((Group) holder).setData(data.get(position - HeaderCount));
                break;
            case ItemType:
                ((Item) holder).setData(data.get(position - HeaderCount));
                break;
        }

    }

    public void setData(List<UserInfoWrapper> data) {
        this.data = data;
        this.allData = data;
        notifyDataSetChanged();
    }

    /**
     * Filters by name or phone number substring; setData must run first because allData is read
     * here.
     */
    public void search(String content) {
        if ("".equals(content)) {
            data = allData;
        } else {
            data = new ArrayList<>();
            for (int i = 0; i < allData.size(); i++) {
                UserInfoWrapper w = allData.get(i);
                if (w.name.contains(content) || w.userInfo.getPhoneNumber().contains(content))
                    data.add(w);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list still reports one row, so the header always shows.
        return data == null ? HeaderCount : data.size() + HeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < HeaderCount) return HeaderType;
        position -= HeaderCount;
        // Grouping assumes entries that share a letter are adjacent; otherwise a letter gets more
        // than one heading. For letters A, A, B, position 1 is Group, 2 is Item, 3 is Group, and
        // getItemCount is 4.
        if (position == 0) return GroupType;
        UserInfoWrapper f = data.get(position - 1);
        UserInfoWrapper s = data.get(position);
        if (f.pinyin == s.pinyin) return ItemType;
        return GroupType;
    }

    class Header extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivityHeaderBinding bind;

        public Header(@NonNull ItemCreateGroupActivityHeaderBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData() {
            bind.selectGroup.setOnClickListener(v -> {
                // Launches the activity's group picker with no input.
                mContext.groupLauncher.launch(null);
            });
        }
    }

    class Item extends RecyclerView.ViewHolder {
        private LayoutHeaderTitleTagBinding bind;

        public Item(@NonNull LayoutHeaderTitleTagBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(), R.drawable.user_header);
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.title.setTextColor(Color.parseColor("#333333"));
            bind.getRoot().setOnClickListener(v -> {
                mContext.sendMsg(data.userInfo.getUserID(), Constant.SessionType.single);
            });
        }
    }

    private UserInfoWrapper oldSelect;

    class Group extends RecyclerView.ViewHolder {
        private LayoutGroupHeaderTitleTagBinding bind;

        public Group(@NonNull LayoutGroupHeaderTitleTagBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(), R.drawable.user_header);
            bind.groupTitle.setText("" + data.pinyin);
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.title.setTextColor(Color.parseColor("#333333"));
            // The click target here is viewBg, not the whole row.
            bind.viewBg.setOnClickListener(v -> {
                mContext.sendMsg(data.userInfo.getUserID(), Constant.SessionType.single);
            });
        }
    }

    /**
     * Returns the adapter position of the first entry with this letter, adding 1 for the header,
     * so letter B in A, A, B gives 3. With no match or no data it returns 0, the header position.
     * A match also records the entry in oldSelect and redraws.
     */
    public int getGroupHeader(char pinyin) {
        if (data == null) return 0;
        for (int i = 0; i < data.size(); i++) {
            UserInfoWrapper item = data.get(i);
            if (item.pinyin == pinyin) {
                oldSelect = item;
                notifyDataSetChanged();
                return i + 1;
            }
        }
        return 0;
    }
}
