/*
 * The same student ERP success and failure callbacks as the fee view, used for registration.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.StudentErpInfo;

public interface StudentBmRegisterView {

    void onResponseStudentErpDataSuccess(StudentErpInfo studentErpData);

    void onResponseStudentErpDataFail(String msg);
}
