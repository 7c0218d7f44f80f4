package com.rennoto.judge.business;

import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.signal.entity.MixSignal;

/**
 * One project run by PracticeTask: Run starts it, signals reach it through RefreshSingal, and
 * Exit (with its end report) or Dispose ends it.
 */
public interface ISingleOperation {

    void Run() throws Exception;

    void RefreshSingal(MixSignal signal);

    void Exit();

    void Dispose();

    void JudgeAndExit();

    OPERATION_TYPE getOperationType();

    OPERATION_STATUS getOperationStatus();

    String getStartFlag();

    /**
     * 是否断电重启的项目
     */
    boolean getProjectStartType();

    void addProgressReportEvent(IProgressReportListener progressReport);

    void removeProgressReportEvent(IProgressReportListener progressReport);

    /**
     * 业务调用（业务ID 与数据由实现决定）
     */
    <T> void onCallSingleOperationBusiness(int businessID, T data);
}
