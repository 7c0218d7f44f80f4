/*
 * Binds one content entry of a VIP project into a grid cell, showing its name and its icon.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.vip.VipIntroduceBean;

/**
 * VIP项目内容
 */
public class VipIntroduceChildAdapter extends BaseQuickAdapter<VipIntroduceBean.ProjectContent, BaseViewHolder> {

    public VipIntroduceChildAdapter() {
        super(R.layout.item_vip_introduce_list_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VipIntroduceBean.ProjectContent item) {
        holder.setText(R.id.tvName, item.getName());
        ImageView imageView = holder.getView(R.id.img);
        // getIcon is used as a resource id, so it must name a drawable or mipmap. It is set as the
        // image's background, not its source.
        imageView.setBackgroundResource(item.getIcon());
    }

}
