package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.BankListData;
import com.telbelix.student.ui.base.BaseMvpView;

import java.util.List;

public interface UpImageView extends BaseMvpView {

    void onUpIdCardImage(String imgUrl, int businessLicense);

    /**
     * Named like a request but declared on the view. It takes the same url and int pair as the
     * upload callback.
     */
    void requestOcrInfo(String imgUrl, int businessLicense);

    void onResponseBankTypeListData(List<BankListData> dataList);
}
