/*
 * Receives class income statistics as two strings, a class count and a total class time, plus the
 * full statistics object.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.IncomeClassStatistics;
import com.telbelix.student.ui.base.BaseMvpView;

public interface IncomeStatisticsView extends BaseMvpView {

    void onResponseIncomeClassData(String classCount, String totalClassTime,IncomeClassStatistics info);

}
