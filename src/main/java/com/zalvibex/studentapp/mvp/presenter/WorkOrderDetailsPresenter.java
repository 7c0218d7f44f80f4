/*
 * Asks the server for one work order's details and reports the outcome to a WorkOrderDetailsView.
 * The constructor attaches the view. requestWorkOrderDetails then sends the task id, runs the call
 * on the io scheduler and delivers the callbacks on the Android main thread, so the view can
 * update its UI directly from them.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.WorkOrderDetailsData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.WorkOrderDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderDetailsPresenter extends BasePresenter<WorkOrderDetailsView> {
    public WorkOrderDetailsPresenter(WorkOrderDetailsView view) {
        attachView(view);
    }

    public void requestWorkOrderDetails(String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("TaskID", taskId);
        // The subscription is passed to addDisposable as soon as it starts, so the base presenter
        // can track it along with any other request this presenter makes.
        HttpApi.getInstance().requestWorkOrderDetails(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<WorkOrderDetailsData>>(new ApiCallback<BaseApiEntity<WorkOrderDetailsData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BaseApiEntity<WorkOrderDetailsData> info) {
                        mMvpView.onResponseWorkOrderDetailsData(info.getData());
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // The numeric status is dropped here, and the view sees only the message
                        // text.
                        mMvpView.onResponseWorkOrderDetailsDataError(msg);
                    }
                }));
    }
}
