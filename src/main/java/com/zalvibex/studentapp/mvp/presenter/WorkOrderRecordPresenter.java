/*
 * Loads one page of work order records and passes either the list or an error message to a
 * WorkOrderRecordView. The constructor attaches the view. Each requestWorkOrderRecordListData call
 * issues a new request on the io scheduler, observed on the Android main thread, and registers its
 * subscription through addDisposable.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.WorkOrderRecordListData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.WorkOrderRecordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 工单记录列表
 */

public class WorkOrderRecordPresenter extends BasePresenter<WorkOrderRecordView> {
    public WorkOrderRecordPresenter(WorkOrderRecordView view) {
        attachView(view);
    }

    public void requestWorkOrderRecordListData(int pageNum ,int pageSize) {
        Map<String, String> map = new HashMap<>();
        // Both paging values are sent as strings, so pageNum 2 and pageSize 20 become "2" and "20"
        // under the PageNum and PageSize keys.
        map.put("PageNum", String.valueOf(pageNum));
        map.put("PageSize", String.valueOf(pageSize));
        HttpApi.getInstance().requestWorkOrderRecordListData(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<List<WorkOrderRecordListData>>>(new ApiCallback<BaseApiEntity<List<WorkOrderRecordListData>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BaseApiEntity<List<WorkOrderRecordListData>> info) {
                        // Only the list inside the envelope is handed over, and this presenter
                        // keeps no earlier pages.
                        mMvpView.onResponseWorkOrderRecordsSuccess(info.getData());
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // The status code is dropped, so only msg reaches the view.
                        mMvpView.onResponseWorkOrderRecordsError(msg);
                    }
                }));
    }
}
