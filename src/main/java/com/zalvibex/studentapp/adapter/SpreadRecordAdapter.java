/*
 * Binds each promotion record: nickname, add time, a masked mobile number and an avatar loaded
 * through GlideImageLoader's header helper. LoadMoreModule supports paged loading.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.SpreadRecordBean;
import com.zalvibex.widget.tools.GlideImageLoader;

/**
 * 推广记录适配器
 */
public class SpreadRecordAdapter extends BaseQuickAdapter<SpreadRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SpreadRecordAdapter() {
        super(R.layout.item_srpead_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadRecordBean.ListBean item) {
        helper.setText(R.id.tvNickName,item.getNickName())
                .setText(R.id.tvDate,item.getAddTime());
        TextView tvMobile = helper.getView(R.id.tvMobile);
        ImageView mineHeader = helper.getView(R.id.mineHeader);
        String phone = item.getMobile();
        // Masks the middle of the number. A leading "+" keeps six leading characters, otherwise
        // three, plus the last four, so "13812345678" becomes "138****5678". An empty phone clears
        // tvMobile.
        if (!TextUtils.isEmpty(phone)) {
            // The number must be long enough for both substrings: at least six characters with
            // "+", at least four without, or substring throws. A "+" number keeps six leading
            // characters, for example "+86138…".
            if (phone.startsWith("+")){
                phone = phone.substring(0, 6) + "****" + phone.substring(phone.length() - 4, phone.length());
            }else{
                phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
            }

            tvMobile.setText(phone);

        } else {
            tvMobile.setText("");
        }
        // A new GlideImageLoader instance is created on each bind to load the avatar into
        // mineHeader.
        new GlideImageLoader().createImageViewToHeader(getContext(), item.getPhoto(), mineHeader);

    }


}
