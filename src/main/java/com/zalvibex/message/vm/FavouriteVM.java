/*
 * Loads favourite messages through the app callback and exposes them as SDK Message objects. A
 * Click request empties the list first; any other value appends to the existing entries.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.IM;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.tools.JsonUtils;

import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;

public class FavouriteVM extends BaseViewModel {
    public static final int Click = 1;
    public static final int LongClick = 2;

    public MutableLiveData<List<Message>> favouriteList = new MutableLiveData<>(new ArrayList<>());

    public void getFavouriteList(int click, int key, String value) {
        if (click == Click) {
            List<Message> beans = favouriteList.getValue();
            if (beans != null)
                beans.clear();
        }
        IM.callBack.favouriteList(click, key, value, s -> {
            // Each entry's content is itself JSON for a Message. Entries that fail to parse are
            // skipped, and the raw entry is kept on the message as its ext. The same list is
            // changed and set again so observers are notified.
            FavouriteBean bean = JsonUtils.toObject(s, FavouriteBean.class);
            List<Message> beans = favouriteList.getValue();
            if (bean != null && beans != null) {
                for (FavouriteBean.DataDTO dataDTO : bean.data) {
                    Message msg = JsonUtils.toObject(dataDTO.content, Message.class);
                    if (msg != null) {
                        msg.setExt(dataDTO);
                        beans.add(msg);
                    }
                }
                favouriteList.setValue(beans);
            }
        });

    }
}
