/*
 * Shows each bank's name in a single text view. The list holds BankListData items, which callers
 * read back by position when a bank is picked.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.BankListData;
import com.zalvibex.studentapp.R;

/**
 * for:           《添加银行卡的银行列表适配器》
 */
public class SelectBankAdapter extends BaseQuickAdapter<BankListData, BaseViewHolder> {
    public SelectBankAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListData item) {
        helper.setText(R.id.tvBankName,item.name);
    }
}
