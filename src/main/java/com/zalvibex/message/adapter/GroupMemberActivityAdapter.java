/*
 * Shows a group's members in a RecyclerView with avatar, nickname, a role badge and a label for
 * the member whose user ID matches the stored "coach" tag, and can let the user toggle each row's
 * selection. setData installs one list as both the full list (AllData) and the shown list (data).
 * search swaps data for a filtered copy or restores AllData, while selecting, counting and
 * deleting work on AllData. A row click flips the wrapper's isSelect in select mode and then
 * passes the wrapper to callBack. setData has to run before search, getSelected, cancel, allSelect
 * or deleteItem, because they loop over AllData without a null check.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemGroupMemberActivityBinding;
import com.zalvibex.message.entity.GroupMembersInfoWrapper;
import com.zalvibex.message.store.Preference;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GroupMemberActivityAdapter extends RecyclerView.Adapter<GroupMemberActivityAdapter.ViewHolder> {

    // 存储数据的集合
    private List<GroupMembersInfoWrapper> data;
    /**
     * Full member list set by setData; data is this same list until search with a non-empty key
     * puts a filtered copy in its place.
     */
    private List<GroupMembersInfoWrapper> AllData;
    //判断是不是多选状态
    private boolean isSelectMode;
    /**
     * Optional listener told of every row click, after the selection has been toggled in select
     * mode.
     */
    public CallBack callBack;
    private Context mContext;
    /**
     * Read once at construction from the stored "coach" tag; a member whose user ID equals it gets
     * the promoter label.
     */
    private String myCoachId;

    public GroupMemberActivityAdapter(Context context) {
        mContext = context;
        myCoachId = Preference.getInstance().getTag("coach");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupMemberActivityBinding binding = ItemGroupMemberActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 获取当前位置的数据
        GroupMembersInfoWrapper item = data.get(position);
        // 将数据设置到ViewHolder中
        holder.setData(item);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list by reference as both the shown and the full list, so deleteItem
     * later changes the caller's list too; any earlier search filter is dropped.
     */
    public void setData(List<GroupMembersInfoWrapper> data, boolean isSelectMode) {
        this.data = data;
        AllData=data;
        this.isSelectMode = isSelectMode;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGroupMemberActivityBinding bind;

        public ViewHolder(ItemGroupMemberActivityBinding bind) {
            super(bind.getRoot());
            this.bind = bind;

        }


        /**
         * The select view and the label get their visibility set on both branches, so a recycled
         * row does not keep the previous member's state.
         */
        public void setData(GroupMembersInfoWrapper wrapper) {
            GroupMembersInfo info = wrapper.groupMembersInfo;
            ImageLoader.load(bind.header, info.getFaceURL(),R.drawable.user_header);
            bind.title.setText(info.getNickname());
            if (isSelectMode) {
                // 多选状态：展示选择状态View，并根据是否选中配置背景色
                bind.selectStatus.setVisibility(View.VISIBLE);
                bind.selectStatus.setSelected(wrapper.isSelect);
            } else {
                //隐藏选择状态View
                bind.selectStatus.setVisibility(View.GONE);
            }
            switch (info.getRoleLevel()) {
                case Constant.GroupLevel.Normal: //群成员
                    bind.groupLevel.setVisibility(View.GONE);
                    break;
                case Constant.GroupLevel.Master: //群主
                    bind.groupLevel.setText("群主");
                    bind.groupLevel.setBackgroundResource(R.drawable.bg_rectangle_ra_10_f5b623_ffd072);
                    bind.groupLevel.setVisibility(View.VISIBLE);
                    break;
                case Constant.GroupLevel.Admin: //群管理员
                    bind.groupLevel.setText("管理员");
                    bind.groupLevel.setBackgroundResource(R.drawable.bg_rectangle_ra_10_00b277_66dead);
                    bind.groupLevel.setVisibility(View.VISIBLE);
                    break;
            }

            // equals is called on the member's ID, so a null myCoachId just means no row gets the
            // label.
            if(info.getUserID().equals(myCoachId)){
                bind.label.setVisibility(View.VISIBLE);
                bind.label.setText("我的推广人");
                bind.label.setBackgroundResource(R.drawable.bg_rectangle_1c00b277_ra_8_8_8_0);
            }else{
                bind.label.setVisibility(View.GONE);
            }


            // The listener holds this wrapper, so the toggled isSelect lives in the wrapper and
            // survives rebinding; the view is updated directly instead of notifying the adapter.
            bind.getRoot().setOnClickListener(view -> {
                if (isSelectMode) {
                    wrapper.isSelect = !wrapper.isSelect;
                    bind.selectStatus.setSelected(wrapper.isSelect);

                }
                if (callBack != null) callBack.op(wrapper);
            });
        }

    }


    /**
     * The match is a case-sensitive substring test on the nickname: key "an" keeps "Dan" but not
     * "Anna". A null or empty key restores the full list.
     */
    public void search(String key) {
        if (key == null || key.isEmpty()) {
            data = AllData;
        } else {
            data = new ArrayList<>();
            for (GroupMembersInfoWrapper info : AllData) {
                if (info.groupMembersInfo.getNickname().contains(key)) {
                    data.add(info);
                }
            }
        }
        notifyDataSetChanged();
    }


    public interface CallBack {
        void op(GroupMembersInfoWrapper info);
    }

    /**
     * Reads AllData rather than data, so members that are selected but hidden by the current
     * search are still returned.
     */
    public List<GroupMembersInfoWrapper> getSelected() {
        List<GroupMembersInfoWrapper> infos = new ArrayList<>();
        for (GroupMembersInfoWrapper info : AllData) {
            if (info.isSelect) infos.add(info);
        }
        return infos;
    }

    /**
     * Counts the full list, whatever search filter is active.
     */
    public int getMemberCount() {
        return AllData == null ? 0 : AllData.size();
    }

    //取消选中所有成员
    public void cancel() {
        // Clears the selection of hidden rows as well; the full rebind then redraws the visible
        // select states.
        for (GroupMembersInfoWrapper info : AllData) {
            info.isSelect = false;
        }
        notifyDataSetChanged();
    }

    //选中所有成员
    public void allSelect() {
        for (GroupMembersInfoWrapper info : AllData) {
            info.isSelect = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Matches on identity of the groupMembersInfo object, not equals, so the wrappers in send must
     * share info instances with the adapter's wrappers.
     */
    public void deleteItem(List<GroupMembersInfoWrapper> send) {
        ListIterator<GroupMembersInfoWrapper> iterator = AllData.listIterator();
        while (iterator.hasNext()) {
            GroupMembersInfoWrapper next = iterator.next();
            for (GroupMembersInfoWrapper info : send) {
                if (info.groupMembersInfo == next.groupMembersInfo) iterator.remove();
            }
        }
        // During a search, data is a separate list and needs the same removal; otherwise data is
        // AllData and is already updated.
        if (data != AllData) {
            ListIterator<GroupMembersInfoWrapper> shown = data.listIterator();
            while (shown.hasNext()) {
                GroupMembersInfoWrapper next = shown.next();
                for (GroupMembersInfoWrapper info : send) {
                    if (info.groupMembersInfo == next.groupMembersInfo) {
                        shown.remove();
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
