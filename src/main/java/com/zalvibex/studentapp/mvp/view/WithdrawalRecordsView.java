/*
 * Delivers the withdrawal records inside an earning count object, and no failure callback is
 * declared here.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.EarningCountInfo;
import com.telbelix.student.ui.base.BaseMvpView;

public interface WithdrawalRecordsView extends BaseMvpView{

    void onResponseWithdrawalRecordListBean(EarningCountInfo earningCountInfo);
}
