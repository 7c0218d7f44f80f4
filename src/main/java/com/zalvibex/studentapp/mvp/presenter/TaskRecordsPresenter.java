/*
 * Loads one page of the user's task-taking records for a month. requestTaskRecordsListData puts
 * the page number, page size and month into an option map and runs the HttpApi call on the io
 * scheduler. On the main thread it hands the TaskRecordsBean or the failure message to the
 * attached view.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.TaskRecordsBean;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.TaskRecordsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 接单记录-Presenter层
 */
public class TaskRecordsPresenter extends BasePresenter<TaskRecordsView> {
    public TaskRecordsPresenter(TaskRecordsView mvpView) {
        attachView(mvpView);
    }

    public void requestTaskRecordsListData(int pageNum, int pageSize, String month) {
        // Example: page 2, size 20 and a month string produce {PageNum=2, PageSize=20, Month=...},
        // with the ints boxed as Integer values.
        Map<String, Object> options = new HashMap<>();
        options.put("PageNum", pageNum);
        options.put("PageSize", pageSize);
        options.put("Month", month);
        HttpApi.getInstance().requestTaskRecordsListData(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<TaskRecordsBean>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<TaskRecordsBean> t) {
                        // Both callbacks check mMvpView, so a response that arrives with no view
                        // attached is dropped.
                        if (mMvpView != null) {
                            mMvpView.onResponseTaskRecordListBeanSuccess(t.getData());
                        }

                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        if (mMvpView != null) {
                            mMvpView.onResponseTaskRecordListBeanFail(resultString);
                        }
                    }

                    // Nothing to do on completion; success and failure already carry the result.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
