/*
 * Wraps a header title layout binding as a RecyclerView row; setData binds nothing, so the row
 * shows only what the layout itself defines.
 */
package com.zalvibex.message.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.LayoutHeaderTitleBinding;

public class HeaderTitleHolder extends RecyclerView.ViewHolder {

    private LayoutHeaderTitleBinding bind;

    public HeaderTitleHolder(@NonNull LayoutHeaderTitleBinding inflate) {
        super(inflate.getRoot());
        bind = inflate;

    }

    public void setData() {
    }
}
