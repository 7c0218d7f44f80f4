/*
 * Declares a callback that receives a ProgressReport object; it holds no state.
 */
package com.rennoto.judge.listener;

import com.rennoto.judge.entity.ProgressReport;

/**
 * @ClassName : IProgressReportListener
 * @Description : 耗时上报
 */
public interface IProgressReportListener {

    void ProgressReporEvent(ProgressReport progressReport);

}
