package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.BankListData;
import com.telbelix.student.ui.base.BaseMvpView;

import java.util.List;

public interface UpImageView extends BaseMvpView {

    void onUpIdCardImage(String imgUrl, int type);

    /**
     * Receives the OCR answer together with the same int as the upload callback.
     */
    void onResponseOcrInfo(String data, int type);

    void onResponseBankTypeListData(List<BankListData> dataList);
}
