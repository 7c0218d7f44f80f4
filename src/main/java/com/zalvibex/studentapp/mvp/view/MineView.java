/*
 * Gathers the results of several requests on one view: student ERP info, wallet totals, equipment
 * teaching data, a school open check and the StudentIsBm check.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.EquipmentTeachData;
import com.telbelix.student.entity.SchoolOpenCheckData;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.entity.WalletCountDataBean;

public interface MineView{


    void onResponseStudentErpDataSuccess(StudentErpInfo studentErpData);

    void onResponseStudentErpDataFail(String msg);

    void onResponseWalletCountData(WalletCountDataBean data);

    void onResponseWalletCountDataFailed(String msg);

    void onResponseEquipmentTeachDataSuccess(EquipmentTeachData details);

    /**
     * A shared failure callback whose name ties it to no request, and the equipment teaching
     * request has no failure method of its own.
     */
    void onResponseFail(String msg);

    void onResponseSchoolOpenCheckSuccess(SchoolOpenCheckData status);

    void onResponseSchoolOpenCheckFail( int code,String msg);

    void onResponseStudentIsBmSuccess(StudentBmDetailsData data);

    void onResponseStudentIsBmFail( int code,String msg);

}
