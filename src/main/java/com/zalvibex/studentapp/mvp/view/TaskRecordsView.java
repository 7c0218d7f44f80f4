/*
 * Delivers the task record bean in one piece, or a failure message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.TaskRecordsBean;

public interface TaskRecordsView {

    void onResponseTaskRecordListBeanSuccess(TaskRecordsBean taskRecordsBean);

    void onResponseTaskRecordListBeanFail(String msg);
}
