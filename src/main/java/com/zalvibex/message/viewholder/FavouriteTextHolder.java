/*
 * Binds a favourited text message, showing its content, sender nickname and add time, and reports
 * row taps as Click and long presses as LongClick to FavouriteVM.
 */
package com.zalvibex.message.viewholder;

import androidx.annotation.NonNull;

import com.zalvibex.message.databinding.ItemFavouriteTextBinding;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.Message;

public class FavouriteTextHolder extends FavouriteHolder {

    private ItemFavouriteTextBinding bind;

    public FavouriteTextHolder(@NonNull ItemFavouriteTextBinding inflate, FavouriteVM model) {
        super(inflate.getRoot());
        this.bind = inflate;
        this.model = model;
    }

    public void setData(Message msg) {
        // Expects the message ext to carry a FavouriteBean.DataDTO; any other type makes this cast
        // throw.
        FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) msg.getExt();
        bind.content.setText(msg.getContent());
        bind.userName.setText(msg.getSenderNickname());
        bind.fileTips.setText(data.addTime);
        bind.getRoot().setOnClickListener(v -> {
            model.addNotify(FavouriteVM.Click, msg);
        });
        bind.getRoot().setOnLongClickListener(v -> {
            model.addNotify(FavouriteVM.LongClick, msg);
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
        });
    }
}
