/*
 * Shows the selected members of the group-creation page as a strip of avatars, with at most six
 * items. The list it draws is the caller's own list, held by reference. The caller refreshes the
 * strip by changing that list and calling notifyDataSetChanged.
 */
package com.zalvibex.message.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemCreateGroupActivitySelectedBinding;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.ImageLoader;

import java.util.List;

class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the owning page fills, so its clear and add calls show up here after a
     * notify.
     */
    private List<UserInfoWrapper> data;

    Adapter(List<UserInfoWrapper> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item(ItemCreateGroupActivitySelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item view = (Item) holder;
        view.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Caps the strip at six items, so nine selected members still give 6.
        return data.size() > 6 ? 6 : data.size();
    }

    class Item extends RecyclerView.ViewHolder {
        private ItemCreateGroupActivitySelectedBinding bind;

        Item(ItemCreateGroupActivitySelectedBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        void setData(UserInfoWrapper model, int pos) {
            // Position 5 is the last visible slot, and it shows a fixed icon in place of that
            // member's avatar.
            if (pos == 5) {
                bind.header.setImageResource(R.mipmap.icon_create_group_seleted);
            } else {
                ImageLoader.load(bind.header, model.userInfo.getFaceURL(), R.drawable.user_header);
            }
        }
    }
}
