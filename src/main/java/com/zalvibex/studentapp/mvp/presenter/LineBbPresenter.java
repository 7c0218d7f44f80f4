/*
 * A presenter that only attaches a LineBbView at construction and issues no requests.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.LineBbView;

public class LineBbPresenter extends BasePresenter<LineBbView> {
    public LineBbPresenter(LineBbView mvpView) {
        attachView(mvpView);
    }
}
