/*
 * Wraps a user for an alphabetically indexed list, storing the display name and one uppercase
 * index character taken from it.
 */
package com.zalvibex.message.entity;

import com.github.promeg.pinyinhelper.Pinyin;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.models.UserInfo;

public class UserInfoWrapper {

    public UserInfo userInfo;
    public char pinyin;
    public boolean selected;
    public String name;

    public static UserInfoWrapper Wrapper(UserInfo userInfo) {
        UserInfoWrapper wrapper = new UserInfoWrapper();
        wrapper.userInfo = userInfo;
        wrapper.name = UserApi.getName(wrapper.userInfo);
        // Pinyin.toPinyin gives a Latin spelling for the name's first character, and its first
        // letter becomes the index.
        wrapper.pinyin = Pinyin.toPinyin(wrapper.name.charAt(0)).charAt(0);

        // Lowercase letters move down 32 to uppercase, so 'b' (98) becomes 'B' (66); anything else
        // outside A to Z becomes '#'.
        if (wrapper.pinyin <= 'z' && wrapper.pinyin >= 'a') {
            int i = wrapper.pinyin;
            i -= 32;
            wrapper.pinyin = (char)i;
        } else if (wrapper.pinyin > 'Z' || wrapper.pinyin < 'A') {
            wrapper.pinyin = '#';
        }

        return wrapper;
    }
}
