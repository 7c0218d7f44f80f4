/*
 * Shows a selectable, searchable list of users and reports the selection through Callback. setData
 * stores one list as both the visible data and the full allData. search swaps data for a filtered
 * list, but both lists hold the same UserInfoWrapper objects, so a selected flag toggled while
 * filtered is also set in allData. search and setSelect read allData, so setData must run before
 * either.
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
import com.zalvibex.message.databinding.ItemCreateGroupActivityItemBinding;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.UserApi;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<UserInfoWrapper> data;
    private Context mContext;
    private List<UserInfoWrapper> allData;
    /**
     * Optional; when it is null, toggling a row only updates that row.
     */
    public Callback callback;

    public ShareGroupActivityAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item(ItemCreateGroupActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Item) holder).setData(data.get(position));
    }

    public void setData(List<UserInfoWrapper> data) {
        this.data = data;
        allData = data;
        notifyDataSetChanged();
    }

    public void search(String content) {
        // An empty query restores the full list. Any other text keeps entries whose name or phone
        // number contains it as a substring, so "12" matches "0125".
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
        return data == null ? 0 : data.size();
    }

    class Item extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivityItemBinding bind;

        public Item(@NonNull ItemCreateGroupActivityItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(UserInfoWrapper data) {
            ImageLoader.load(bind.header, data.userInfo.getFaceURL(), R.drawable.user_header);
            bind.title.setText(UserApi.getName(data.userInfo));
            bind.title.setTextColor(Color.parseColor("#333333"));
            UserExBean ex = UserExBean.Ins(data.userInfo);
            // Identity 1 and 2 each get their own label and background. Any other identity, or no
            // extension data, hides the tag, and the tag must be set on every bind because holders
            // are reused.
            if (ex != null) {
                if (ex.identity == 1) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("教练");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_1c00b277_ra_8_8_8_0));
                } else if (ex.identity == 2) {
                    bind.tag.setVisibility(View.VISIBLE);
                    bind.tag.setText("学员");
                    bind.tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_1cf17a48_ra_8_8_8_0));
                } else {
                    bind.tag.setVisibility(View.GONE);
                }
            } else {
                bind.tag.setVisibility(View.GONE);
            }
            bind.selectStatus.setSelected(data.selected);
            bind.getRoot().setOnClickListener(v -> {
                // The flag lives on the wrapper, not the holder. The callback always receives
                // allData, so selections hidden by the current search are included.
                data.selected = !data.selected;
                bind.selectStatus.setSelected(data.selected);
                if (callback != null)
                    callback.op(allData);
            });
        }
    }

    /**
     * Clears the selection of every entry with this user ID across allData, not only the filtered
     * rows, then redraws.
     */
    public void setSelect(String userID) {
        for (int i = 0; i < allData.size(); i++) {
            UserInfoWrapper d = allData.get(i);
            if (d.userInfo.getUserID().equals(userID))
                d.selected = false;
        }
        notifyDataSetChanged();
    }

    public interface Callback {
        void op(List<UserInfoWrapper> data);
    }
}
