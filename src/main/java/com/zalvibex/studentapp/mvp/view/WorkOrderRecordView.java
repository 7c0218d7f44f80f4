/*
 * Target of WorkOrderRecordPresenter, which receives one page of records as a list or the error
 * message text.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.WorkOrderRecordListData;

import java.util.List;

/**
 * @des 工单记录视图
 */

public interface WorkOrderRecordView {

    void onResponseWorkOrderRecordsSuccess(List<WorkOrderRecordListData> listData);

    void onResponseWorkOrderRecordsError(String msg);
}
