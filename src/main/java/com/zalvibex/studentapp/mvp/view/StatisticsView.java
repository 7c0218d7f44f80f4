/*
 * One callback carries both outcomes: a success flag, the total class time string and the earnings
 * statistics.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.EarningStatistic;
import com.telbelix.student.ui.base.BaseMvpView;

public interface StatisticsView extends BaseMvpView {

    void onResponseEarningStatistic(boolean success,String totalClassTime, EarningStatistic info);
}
