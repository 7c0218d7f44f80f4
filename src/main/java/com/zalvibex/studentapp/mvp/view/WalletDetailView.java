/*
 * Receives the wallet detail entries as a list, or an error message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.WalletDetailsListData;

import java.util.List;

public interface WalletDetailView {

    void onResponseWalletDetailsSuccess(List<WalletDetailsListData> listData);

    void onResponseWalletDetailsErr(String msg);
}
