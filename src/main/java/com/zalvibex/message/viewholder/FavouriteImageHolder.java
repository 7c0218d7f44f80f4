/*
 * Binds a favourited picture message: sizes and loads the source picture preview, shows sender
 * nickname and add time, and forwards taps and long presses to FavouriteVM.
 */
package com.zalvibex.message.viewholder;

import androidx.annotation.NonNull;

import com.zalvibex.message.databinding.ItemFavouriteImageBinding;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureElem;

public class FavouriteImageHolder extends FavouriteHolder {

    private ItemFavouriteImageBinding bind;

    public FavouriteImageHolder(@NonNull ItemFavouriteImageBinding inflate, FavouriteVM model) {
        super(inflate.getRoot());
        this.bind = inflate;
        this.model = model;
    }

    public void setData(Message msg) {
        PictureElem pictureElem = msg.getPictureElem();
        // Size is set before loading so the preview is capped by setImageSize using the source
        // picture's width and height.
        setImageSize(bind.image, pictureElem.getSourcePicture().getWidth(), pictureElem.getSourcePicture().getHeight());
        ImageLoader.load(bind.image, pictureElem.getSourcePicture().getUrl());
        // Throws if the message ext is not a FavouriteBean.DataDTO.
        FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) msg.getExt();
        bind.userName.setText(msg.getSenderNickname());
        bind.fileTips.setText(data.addTime);
        bind.getRoot().setOnClickListener(v -> {
            model.addNotify(FavouriteVM.Click, msg);
        });
        bind.getRoot().setOnLongClickListener(v -> {
            model.addNotify(FavouriteVM.LongClick, msg);
            return true;
        });
    }
}
