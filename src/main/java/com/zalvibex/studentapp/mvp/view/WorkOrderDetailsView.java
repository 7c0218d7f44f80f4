/*
 * Target of WorkOrderDetailsPresenter, which receives the work order's data or the error message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.WorkOrderDetailsData;

public interface WorkOrderDetailsView{

    void onResponseWorkOrderDetailsData(WorkOrderDetailsData data);

    void onResponseWorkOrderDetailsDataError(String msg);
}
