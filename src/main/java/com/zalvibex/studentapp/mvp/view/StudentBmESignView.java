/*
 * Callbacks for the electronic signature step: student ERP info, the contract URL or its failure,
 * and the signature check as a flag with a message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.StudentErpInfo;

/**
 * @des 学员缴费-维保-进行电子签名
 */

public interface StudentBmESignView {

    void onResponseStudentErpDataSuccess(StudentErpInfo studentErpData);

    void onResponseESignContractUrlSuccess(String studentErpData);

    void onResponseESignContractUrlFail(String msg);

    void onResponseCheckESignSuccess(boolean sign,String msg);
}
