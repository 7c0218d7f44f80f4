/*
 * Invoice image upload callbacks: a success URL, a URL tagged with an int, or an error code with
 * its message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.ui.base.BaseMvpView;

public interface CompanyInvoiceOpenInfoView extends BaseMvpView {

    void onResponseUpInvoiceSuccess(String imgUrl);

    void onUpInvoiceImage(String imgUrl, int businessLicense);

    void onResponseUpInvoiceErr(int code, String msg);
}
