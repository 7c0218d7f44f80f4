/*
 * Callbacks for the cash withdrawal screen: the bank card list, the calculated tax remark, the
 * task rules and the withdrawal result.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.telbelix.student.entity.TaskRuleData;
import com.telbelix.student.ui.base.BaseMvpView;

import java.util.List;

/**
 * @des 提现
 */

public interface TakeCashView extends BaseMvpView{

    void onResponseAllinPayBackCardInfo(List<AllinPayBankCardInfo> datas);

    void onResponseCalculateTaxData(AllinPayTaxRemarkData data);

    void onResponseTaskRule(TaskRuleData data);

    void onResponseAllinPayTaskCashSuccess(String message);

    /**
     * Only the withdrawal failure carries a numeric code, and the other requests here have no
     * failure method of their own.
     */
    void onResponseAllinPayTaskCashErr(int code, String message);
}
