/*
 * Builds the contacts list as one RecyclerView with four row kinds: a fixed top row with
 * friend-request and group shortcuts, a row per friend, and a closing row with the friend count.
 * Friends come from setFriendsData, and getItemViewType turns each list position into a row kind,
 * so a friend row becomes a letter-heading row when its pinyin tag differs from the entry before
 * it. The list is expected to be ordered by tag; otherwise the same letter heads several runs. The
 * owner sets friendRequest and groupCount and then calls updateHeader, and it calls getGroupHeader
 * from a letter index to highlight a heading and get the position to scroll to.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.FriendRequestActivity;
import com.zalvibex.message.activity.GroupActivity;
import com.zalvibex.message.activity.MessageActivity;
import com.zalvibex.message.databinding.ItemContactsRecyclerFoodBinding;
import com.zalvibex.message.databinding.ItemContactsRecyclerHeaderBinding;
import com.zalvibex.message.databinding.LayoutGroupHeaderTitleTagBinding;
import com.zalvibex.message.databinding.LayoutHeaderTitleTagBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final int headerType = 0;
    private final int groupType = headerType + 1;
    private final int friendType = groupType + 1;
    /**
     * View types are 0 to 3 and must stay distinct, because onCreateViewHolder and
     * onBindViewHolder pick the holder class by comparing against these values.
     */
    private final int footerType = friendType + 1;

    private final int headerSize = 1;
    /**
     * One top row and one closing row always exist, even with no friends, so friend index i sits
     * at adapter position i + 1.
     */
    private final int footerSize = 1;


    private List<UserInfoWrapper> friendInfos;
    /**
     * Remembers the last heading marked selected by getGroupHeader, so that the next jump can
     * clear it and only one heading is highlighted.
     */
    private UserInfoWrapper oldSelect;
    /**
     * Badge counts shown in the top row; changing them has no effect on screen until updateHeader
     * rebinds position 0.
     */
    public int friendRequest = 0;
    public int groupCount = 0;


    public ContactsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder item = null;
        if (viewType == headerType) {
            //创建头部布局
            ItemContactsRecyclerHeaderBinding bind = ItemContactsRecyclerHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item = new AddHeader(bind);
        }
        else if (viewType == groupType) {
            //创建群组组织item
            LayoutGroupHeaderTitleTagBinding bind = LayoutGroupHeaderTitleTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item = new GroupHeader(bind);
        } else if (viewType == friendType) {
            //创建顶部已加入的好友item
            LayoutHeaderTitleTagBinding bind = LayoutHeaderTitleTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item = new FriendView(bind);
        } else if (viewType == footerType) {
            //创建尾部item，显示当前好友数量
            ItemContactsRecyclerFoodBinding bind = ItemContactsRecyclerFoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item = new AddFood(bind);
        }

        // Stays null only for a view type outside the four above, which getItemViewType never
        // returns.
        return item;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case headerType:
                //绑定头部数据
                AddHeader headerView = (AddHeader) holder;
                headerView.setData();
                break;
            case groupType:
                //绑定分组组织数据
                GroupHeader groupHeader = (GroupHeader) holder;
                // The minus one removes the top row, matching headerSize; heading and friend rows
                // both map to a friend entry.
                groupHeader.setData(friendInfos.get(position - 1));
                break;
            case friendType:
                //绑定好友数据
                FriendView friendView = (FriendView) holder;
                friendView.setData(friendInfos.get(position - 1));
                break;
            case footerType:
                //绑定尾部数据，主要是显示好友数量
                AddFood addFood = (AddFood) holder;
                addFood.setData();
                break;
        }
    }

    public void setFriendsData(List<UserInfoWrapper> data) {
        this.friendInfos = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //通过控制item的数量决定哪些位置显示哪些内容
        return friendInfos == null ? headerSize + footerSize : friendInfos.size() + headerSize + footerSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 1) {
            return headerType;
        }
        // With no friends, every position after the top row is the closing row.
        if (friendInfos == null || friendInfos.size() == 0) {
            return footerType;
        }
        int pos = position - headerSize;
        // The first friend always starts a group, since there is no previous entry to compare
        // with.
        if (pos == 0) {
            return groupType;
        }
        if (pos >= friendInfos.size()) {
            return footerType;
        }
        UserInfoWrapper previous = friendInfos.get(pos - 1);
        UserInfoWrapper current = friendInfos.get(pos);

        //判断前后两个item中的Tag标签是否一致，不一致则为组item
        if (current.pinyin != previous.pinyin) {
            return groupType;
        } else {
            return friendType;
        }
    }

    public class FriendView extends RecyclerView.ViewHolder {
        public LayoutHeaderTitleTagBinding bind;

        public FriendView(LayoutHeaderTitleTagBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(), R.drawable.user_header);
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.getRoot().setOnClickListener(v -> {
                MessageActivity.start(bind.getRoot().getContext(), data.userInfo.getUserID(), Constant.SessionType.single);
            });
        }
    }

    /**
     * 展示分组item
     */
    public class GroupHeader extends RecyclerView.ViewHolder {
        public LayoutGroupHeaderTitleTagBinding bind;

        public GroupHeader(LayoutGroupHeaderTitleTagBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(), R.drawable.user_header);
            // A heading marked selected by getGroupHeader has its letter drawn in green; all
            // others are drawn in grey.
            if (data.selected) {
                bind.groupTitle.setTextColor(Color.parseColor("#00B277"));
            } else {
                bind.groupTitle.setTextColor(Color.parseColor("#999999"));
            }
            bind.groupTitle.setText(data.pinyin + "");
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.viewBg.setOnClickListener(v -> {
                MessageActivity.start(bind.getRoot().getContext(), data.userInfo.getUserID(), Constant.SessionType.single);
            });
        }
    }

    /**
     * 顶部item
     */
    public class AddHeader extends RecyclerView.ViewHolder {
        public ItemContactsRecyclerHeaderBinding bind;

        public AddHeader(ItemContactsRecyclerHeaderBinding bind) {
            super(bind.getRoot());

            this.bind = bind;
        }

        void setData() {
            // In private mode the group shortcut is hidden; the badges below are hidden when their
            // count is zero.
            if(PublicData.Ins().getPrivateModel()){
                bind.group.setVisibility(View.GONE);
            } else {
                bind.group.setVisibility(View.VISIBLE);
            }
            if (friendRequest == 0) {
                bind.tvFriendRequest.setVisibility(View.GONE);

            } else {
                bind.tvFriendRequest.setVisibility(View.VISIBLE);
                bind.tvFriendRequest.setText(friendRequest + "");
            }
            if (groupCount == 0) {
                bind.tvGroupCount.setVisibility(View.GONE);

            } else {
                bind.tvGroupCount.setVisibility(View.VISIBLE);
                bind.tvGroupCount.setText("(" + groupCount + ")");
            }
            bind.viewFriend.setOnClickListener(v -> FriendRequestActivity.start(mContext));
            bind.viewGroup.setOnClickListener(v -> GroupActivity.start(mContext));
        }
    }

    /**
     * 尾部item，主要展示好友数量
     */
    public class AddFood extends RecyclerView.ViewHolder {
        ItemContactsRecyclerFoodBinding bind;

        public AddFood(ItemContactsRecyclerFoodBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData() {
            // Counts every friend entry, headings included, since each heading row is also a
            // friend.
            int size = friendInfos == null ? 0 : friendInfos.size();
            bind.tvContactsCount.setText("共" + size + "个好友");
        }
    }

    public void updateHeader() {
        // Rebinds only the top row, which rereads friendRequest, groupCount and the private-mode
        // flag.
        notifyItemChanged(0);
    }

    /**
     * 跳转到指定分组 --> 实际上就是选中某一个分组
     */
    public int getGroupHeader(char key) {
        // Returns 0 for a null list or an unknown key, which is the top row's position, so the
        // caller scrolls to the top.
        if (friendInfos == null) {
            return 0;
        }
        UserInfoWrapper wrapper;
        if (oldSelect != null) {
            oldSelect.selected = false;
        }

        for (int index = 0; index < friendInfos.size(); index++) {
            wrapper = friendInfos.get(index);
            // Only the first entry with a matching tag is taken; in a tag-ordered list that is the
            // heading row for that letter. The returned index + 1 adds the top row, so index 2
            // gives adapter position 3. The full refresh repaints both the old and the new heading
            // colours.
            if (wrapper.pinyin == key) {
                wrapper.selected = true;
                oldSelect = wrapper;
                notifyDataSetChanged();
                return index + 1;
            }
        }
        return 0;
    }
}
