/*
 * Contract the practice task uses to drive one operation: start it with Run, push signals and
 * video events, listen for progress reports, then Exit and Dispose.
 */
package com.rennoto.teaching;

import com.rennoto.signal.entity.MixSignal;

public interface IBasicsSingleOperation {

    void Run() throws Exception;

    void Dispose();

    void Exit();

    void RefreshSingal(MixSignal singal);

    void RefreshVideoSeekProgress(int pos, int duration);

    void RefreshVideoCompletion();

    void addProgressReportEvent(ITeachingProgressReportListener progressReport);

    void removeProgressReportEvent(ITeachingProgressReportListener progressReport);
}
