/*
 * Callback through which progress reports pass up from operations to the interaction layer.
 */
package com.rennoto.teaching;

import com.rennoto.teaching.entity.TeachingProgressReport;

public interface ITeachingProgressReportListener {

    void onProgressReporEvent(TeachingProgressReport progressReport);
}
