/*
 * Binds a favourited voice message: shows sender and add time, hands the message to a PlayButton,
 * and reports only long presses on the row to FavouriteVM.
 */
package com.zalvibex.message.viewholder;

import android.Manifest;

import androidx.annotation.NonNull;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.databinding.ItemFavouriteSoundBinding;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.view.PlayButton;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.Message;

public class FavouriteSoundHolder extends FavouriteHolder {

    private ItemFavouriteSoundBinding bind;

    public FavouriteSoundHolder(@NonNull ItemFavouriteSoundBinding inflate, FavouriteVM model) {
        super(inflate.getRoot());
        this.bind = inflate;
        this.model = model;
    }

    public void setData(Message msg) {
        FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) msg.getExt();
        bind.userName.setText(msg.getSenderNickname());
        bind.fileTips.setText(data.addTime);
        // The button gets the message before its click listener is set, and a click starts
        // playback on the button itself rather than notifying the view model.
        bind.sound.setData(msg);
        bind.sound.setOnClickListener(v -> {
            ((PlayButton) v).play();
        });
        bind.getRoot().setOnLongClickListener(v -> {
            model.addNotify(FavouriteVM.LongClick, msg);
            return true;
        });
    }
}
