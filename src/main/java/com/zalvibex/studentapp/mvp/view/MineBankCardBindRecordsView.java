/*
 * Receives the list of bank card binding records, and this interface declares no failure method.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.MineBankCardBindRecordsData;
import com.telbelix.student.ui.base.BaseMvpView;

import java.util.List;

public interface MineBankCardBindRecordsView extends BaseMvpView {

    void onResponseMineBankCardBindRecordsList(List<MineBankCardBindRecordsData> dataList);
}
