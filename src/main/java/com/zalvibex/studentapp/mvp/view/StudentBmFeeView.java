/*
 * Receives student ERP info, or a failure message, for the fee step.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.StudentErpInfo;

/**
 * @des 学员缴费-维保
 */

public interface StudentBmFeeView {

    void onResponseStudentErpDataSuccess(StudentErpInfo studentErpData);

    void onResponseStudentErpDataFail(String msg);
}
