/*
 * Binds a favourited video message: shows sender and add time, sizes and loads the snapshot
 * preview, and forwards taps and long presses to FavouriteVM.
 */
package com.zalvibex.message.viewholder;

import androidx.annotation.NonNull;

import com.zalvibex.message.databinding.ItemFavouriteVideoBinding;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.VideoElem;

public class FavouriteVideoHolder extends FavouriteHolder {

    private ItemFavouriteVideoBinding bind;

    public FavouriteVideoHolder(@NonNull ItemFavouriteVideoBinding inflate, FavouriteVM model) {
        super(inflate.getRoot());
        this.bind = inflate;
        this.model = model;
    }


    public void setData(Message msg) {
        // The ext must be a FavouriteBean.DataDTO or the cast throws.
        FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) msg.getExt();
        bind.userName.setText(msg.getSenderNickname());
        bind.fileTips.setText(data.addTime);
        VideoElem fileElem = msg.getVideoElem();
        // Snapshot dimensions drive the preview size through setImageSize, capping the longer side
        // before the image loads into it.
        setImageSize(bind.snapshot, fileElem.getSnapshotWidth(), fileElem.getSnapshotHeight());
        ImageLoader.load(bind.snapshot, fileElem.getSnapshotUrl());
        long duration = fileElem.getDuration() / 1000;//毫秒转秒
        bind.getRoot().setOnClickListener(v -> {
            model.addNotify(FavouriteVM.Click, msg);
        });
        bind.getRoot().setOnLongClickListener(v -> {
            model.addNotify(FavouriteVM.LongClick, msg);
            return true;
        });
    }


}
