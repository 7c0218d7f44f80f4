/*
 * Binds each VIP introduction project to a row that shows its title and a nested three-column grid
 * of that project's content items.
 */
package com.zalvibex.studentapp.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.vip.VipIntroduceBean;

/**
 * VIP会员介绍
 */
public class VipIntroduceAdapter extends BaseQuickAdapter<VipIntroduceBean, BaseViewHolder> {

    public VipIntroduceAdapter() {
        super(R.layout.item_vip_introduce_list);
    }

    /**
     * Holds only the child adapter of the row bound most recently; the adapters of earlier rows
     * are not referenced from here.
     */
    VipIntroduceChildAdapter mAdapter;

    @Override
    protected void convert(BaseViewHolder holder, final VipIntroduceBean item) {
        holder.setText(R.id.tvName, item.getProjectTitle());
        RecyclerView rvVipIntroduceChild = holder.getView(R.id.rvVipIntroduceChild);
        // A new grid layout manager and child adapter are created on every bind, so a recycled
        // row's inner list is fully replaced with the current item's content.
        rvVipIntroduceChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new VipIntroduceChildAdapter();
        rvVipIntroduceChild.setAdapter(mAdapter);
        mAdapter.setNewInstance(item.getContent());
    }

}
