/*
 * Results a card binding screen receives: the binding outcome with its message and data, and the
 * result of the SMS code request.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.BindBankCardData;
import com.telbelix.student.ui.base.BaseMvpView;

/**
 * @des 绑卡
 */

public interface BindBankCardView extends BaseMvpView{

    void onResponseBindBankCard(String msg,BindBankCardData data);

    void onResponseAllinPaySmsCode(String msg, String data);
}
