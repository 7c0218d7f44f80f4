/*
 * Callbacks a screen implements to receive bank card lists, card signing and default-card results,
 * real-name audit status and an account check. Each of these has a matching failure method that
 * carries a message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.RealNameAuthStatusData;

import java.util.List;

/**
 * @des 通联支付
 */

public interface BackCardInfoView {

    void onResponseAllinPayBackCardInfoData(List<AllinPayBankCardInfo> info);

    void onResponseAllinPayBackCardInfoFiled(String msg);
    /**--------------------银行卡签约和默认--------------------*/
    void onResponseBackCardIsSign(String sign);

    void onResponseBackCardIsSignErr(String msg);

    void onResponseBackCardDefaultSucc(String msg);

    void onResponseBackCardDefaultErr(String msg);

    /**--------------------实名审核--------------------*/
    void onResponseNameAuthStatusErr(String msg);

    /**
     * Passes the status data together with a separate isAuthName flag rather than as one value.
     */
    void onResponseRealNameAuthStatusSuccess(RealNameAuthStatusData data, boolean isAuthName);

    void onResponseAllinPayBackCheckSuccess(String accountName, String checkStatus);

    void onResponseAllinPayBackCheckErr(String msg);
}
