/*
 * Lists contacts for building a group chat: one fixed header row that opens the group list, then
 * the contacts. A contact whose pinyin letter differs from the previous contact is drawn with a
 * letter heading (Group row), and the rest are drawn as plain rows (Item row). Because of the
 * header, each contact sits one position after its list index, so binding and lookups add or
 * subtract HeaderCount. search filters the full list into data, while selection flags live on the
 * shared UserInfoWrapper objects, so ticks survive filtering and the callback receives the full
 * list. getGroupHeader lets an index bar jump to a letter and highlights that letter's heading.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.activity.GroupActivity;
import com.zalvibex.message.databinding.ItemCreateGroupActivityGroupBinding;
import com.zalvibex.message.databinding.ItemCreateGroupActivityHeaderBinding;
import com.zalvibex.message.databinding.ItemCreateGroupActivityItemBinding;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivityAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types start at 1 and go up by one: header 1, letter-headed contact 2, plain contact 3.
     */
    private static final int HeaderType = 1;
    private static final int GroupType = HeaderType + 1;
    private static final int ItemType = GroupType + 1;

    /**
     * Number of rows ahead of the contacts; a contact's data index is its adapter position minus
     * this.
     */
    private static final int HeaderCount = 1;
    /**
     * data is what is shown and allData is the unfiltered list from setData; both refer to the
     * same wrapper objects.
     */
    private List<UserInfoWrapper> data;
    private List<UserInfoWrapper> allData;

    private Context mContext;
    public Callback callback;
    /**
     * Wrapper whose letter heading is drawn highlighted; it is set by getGroupHeader and compared
     * by identity in Group.setData.
     */
    private UserInfoWrapper oldSelect;

    public CreateGroupActivityAdapter(
        Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HeaderType:
                return new Header(
                    ItemCreateGroupActivityHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            case GroupType:
                return new Group(
                    ItemCreateGroupActivityGroupBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            case ItemType:
                return new Item(
                    ItemCreateGroupActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
        }
        // Only the three declared view types reach this switch, since getItemViewType returns no
        // others.
        throw new IllegalArgumentException("参数错误");
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HeaderType:
                ((Header) holder).setData();
                break;
            case GroupType:
                ((Group) holder).setData(data.get(position - 1));
                break;
            case ItemType:
                ((Item) holder).setData(data.get(position - 1));
                break;
        }
    }

    public void setData(List<UserInfoWrapper> data) {
        this.data = data;
        // Both fields hold the same list until search replaces data with a filtered copy.
        allData = data;
        notifyDataSetChanged();
    }

    public void search(String s) {
        // An empty query restores the full list; otherwise matches are copied in their original
        // order, so letter headings are still worked out from neighbouring entries.
        if ("".equals(s)) {
            data = allData;
        } else {
            data = new ArrayList<>();
            for (UserInfoWrapper e : allData) {
                // The match is a case-sensitive substring test on the display name or the phone
                // number; for example, a contact named Anna matches "nn" but not "NN".
                if (e.name.contains(s) || e.userInfo.getPhoneNumber().contains(s))
                    data.add(e);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When data is null the list still shows the single header row.
        return (data == null ? 0 : data.size()) + HeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < HeaderCount) return HeaderType;
        // Shifts to a data index; for example, adapter position 3 becomes index 2, which is
        // compared with index 1.
        position = position - HeaderCount;
        // The first contact always gets a letter heading.
        if (position == 0) return GroupType;
        UserInfoWrapper last = data.get(position - 1);
        UserInfoWrapper item = data.get(position);
        // A heading is drawn only where the letter changes from the previous row: letters A, A, B
        // give Group, Item, Group.
        if (last.pinyin == item.pinyin) {
            return ItemType;
        } else {
            return GroupType;
        }
    }

    /**
     * Returns the adapter position of the first contact whose letter equals key, or 0 (the header)
     * when data is null or nothing matches; for example, the first 'C' at index 4 returns 5.
     */
    public int getGroupHeader(char key) {
        if (null == data) return 0;
        for (int i = 0; i < data.size(); i++) {
            UserInfoWrapper it = data.get(i);
            if (it.pinyin == key) {
                // Marks that contact's heading for highlight and rebinds every row, so the
                // previous highlight is cleared.
                oldSelect = it;
                notifyDataSetChanged();
                return i + 1;
            }
        }
        return 0;
    }

    class Header extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivityHeaderBinding bind;

        public Header(
            ItemCreateGroupActivityHeaderBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData() {
            // Tapping the header opens GroupActivity with the adapter's context.
            bind.selectGroup.setOnClickListener(v -> GroupActivity.start(mContext));
        }
    }

    class Group extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivityGroupBinding bind;

        public Group(
            ItemCreateGroupActivityGroupBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(),
                R.drawable.user_header);
            // Identity comparison: only the heading of the exact wrapper chosen in getGroupHeader
            // turns green.
            if (oldSelect == data)
                bind.groupTitle.setTextColor(Color.parseColor("#00B277"));
            else bind.groupTitle.setTextColor(Color.parseColor("#999999"));

            bind.groupTitle.setText(data.pinyin + "");

            bind.title.setText(UserApi.getName(data.userInfo));
            UserExBean ex = UserExBean.Ins(data.userInfo);
            // The badge is hidden first so a recycled row does not keep an old one; identity 1
            // shows the coach badge, 2 shows the student badge, and any other value shows none.
            bind.tag.setVisibility(View.GONE);
            if (null != ex) {
                if (ex.identity == 1) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("教练");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.bg_rectangle_1c00b277_ra_8_8_8_0));
                } else if (ex.identity == 2) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("学员");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.bg_rectangle_1cf17a48_ra_8_8_8_0));
                }
            } else bind.tag.setVisibility(View.GONE);

            bind.selectStatus.setSelected(data.selected);
            // Toggles the flag on the shared wrapper and reports allData, so the listener sees
            // selections made under any filter.
            bind.viewBg.setOnClickListener(v -> {
                data.selected = !data.selected;
                bind.selectStatus.setSelected(data.selected);
                if (null != callback) callback.op(allData);
            });
        }
    }

    class Item extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivityItemBinding bind;

        public Item(ItemCreateGroupActivityItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(),
                R.drawable.user_header);
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.title.setTextColor(Color.parseColor("#333333"));

            UserExBean ex = UserExBean.Ins(data.userInfo);
            bind.tag.setVisibility(View.GONE);
            if (null != ex) {
                if (ex.identity == 1) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("教练");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.bg_rectangle_1c00b277_ra_8_8_8_0));
                } else if (ex.identity == 2) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("学员");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.bg_rectangle_1cf17a48_ra_8_8_8_0));
                }
            } else bind.tag.setVisibility(View.GONE);

            bind.selectStatus.setSelected(data.selected);
            // Here the whole row is the tap target, unlike Group rows, which listen on viewBg.
            bind.getRoot().setOnClickListener(v -> {
                data.selected = !data.selected;
                bind.selectStatus.setSelected(data.selected);
                if (null != callback) callback.op(allData);
            });
        }
    }

    /**
     * Receives the complete list after each toggle; callers pick out the entries whose selected
     * flag is set.
     */
    public interface Callback {
        void op(List<UserInfoWrapper> all);
    }
}
