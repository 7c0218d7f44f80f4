/*
 * Wallet screen callbacks for the account check, the card signing status and the wallet totals.
 * showError is the only failure path here that is not tied to a named request.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.WalletCountDataBean;

/**
 * @des 我的钱包
 */

public interface WalletView {

    /**
     * 身份证三要素鉴权检查是否通联支付进件
     */
    void onResponseAllinPayBackCheckSuccess(String accountName,String checkStatus);

    void onResponseAllinPayBackCheckErr(String msg);
    /**--------------------银行卡签约和默认--------------------*/
    void onResponseBackCardIsSign(String sign);

    void onResponseBackCardIsSignErr(String msg);

    void onResponseWalletCountData(WalletCountDataBean data);

    void showError(String msg);
}
