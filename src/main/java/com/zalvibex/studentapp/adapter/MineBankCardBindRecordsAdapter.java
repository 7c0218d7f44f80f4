/*
 * Fills one row of the bank-card binding history list by reading the public fields of a
 * MineBankCardBindRecordsData item directly, with no state and no click handling.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.MineBankCardBindRecordsData;
import com.zalvibex.studentapp.R;

public class MineBankCardBindRecordsAdapter extends BaseQuickAdapter<MineBankCardBindRecordsData, BaseViewHolder> {
    public MineBankCardBindRecordsAdapter() {
        super(R.layout.item_mine_bankcard_bind_records_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineBankCardBindRecordsData mineBankCardBindRecordsData) {
        // The card-name line joins bank and subBank with no separator, so bank "X Bank" and
        // subBank "Y Branch" show as "X BankY Branch".
        baseViewHolder.setText(R.id.tvOpenBackName, mineBankCardBindRecordsData.name)
                .setText(R.id.tvBankCardNum, mineBankCardBindRecordsData.number)
                .setText(R.id.tvBankCardName, mineBankCardBindRecordsData.bank + mineBankCardBindRecordsData.subBank)
                .setText(R.id.tvBindTime, mineBankCardBindRecordsData.addTime);
    }
}
