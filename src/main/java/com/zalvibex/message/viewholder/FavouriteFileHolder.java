/*
 * Binds a favourited file message into a row: name, an icon picked from the name, sender nickname
 * and a tips line of add time, extension and size; taps and long presses go to FavouriteVM as
 * Click and LongClick.
 */
package com.zalvibex.message.viewholder;

import androidx.annotation.NonNull;

import com.zalvibex.message.databinding.ItemFavouriteFileBinding;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;

public class FavouriteFileHolder extends FavouriteHolder {

    private ItemFavouriteFileBinding bind;

    public FavouriteFileHolder(@NonNull ItemFavouriteFileBinding inflate, FavouriteVM model) {
        super(inflate.getRoot());
        this.bind = inflate;
        this.model = model;
    }

    public void setData(Message msg) {
        FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) msg.getExt();
        FileElem fileElem = msg.getFileElem();
        String fileName = fileElem.getFileName();

        bind.fileName.setText(fileName);

        bind.ivFileIcon.setImageResource(FileUtils.getFileIcon(fileName));
        bind.userName.setText(msg.getSenderNickname());
        String tips = data.addTime + " | ";
        // Extension is the text after the last dot: "a.tar.gz" gives "gz"; a name made only of
        // dots splits to an empty array and shows "unknown"; a name with no dot adds nothing, so
        // the size text follows the separator directly.
        if (fileName != null && fileName.contains(".")) {
            String[] names = fileName.split("\\.");
            if (names.length == 0) tips += "unknown";
            else
                tips += names[names.length - 1];
        }
        tips += FileUtils.getSize(fileElem.getFileSize());
        bind.fileTips.setText(tips);
        bind.getRoot().setOnClickListener(v -> {
            model.addNotify(FavouriteVM.Click, msg);
        });
        bind.getRoot().setOnLongClickListener(v -> {
            model.addNotify(FavouriteVM.LongClick, msg);
            return true;
        });
    }

}
