/*
 * Loads a page of withdrawal records for a month. requestWithdrawalRecordsListData sends the page
 * number, page size and month to HttpApi.requestEarningCountInfo on the io scheduler. On the main
 * thread it passes the EarningCountInfo data to onResponseWithdrawalRecordListBean or the failure
 * message to showError, each only when a view is attached.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.EarningCountInfo;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.WithdrawalRecordsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalRecordsPresenter extends BasePresenter<WithdrawalRecordsView> {
    public WithdrawalRecordsPresenter(WithdrawalRecordsView mvpView) {
        attachView(mvpView);
    }


    public void requestWithdrawalRecordsListData(int pageNum, int pageSize,String month) {
        // Uses the same paging keys as the other list requests; for example, (3, 15, month) sends
        // PageNum=3, PageSize=15 and the month string as given.
        Map<String, Object> options = new HashMap<>();
        options.put("PageNum", pageNum);
        options.put("PageSize", pageSize);
        options.put("Month",month);
        HttpApi.getInstance().requestEarningCountInfo(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<EarningCountInfo>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<EarningCountInfo> t) {
                        if (mMvpView != null) {
                            mMvpView.onResponseWithdrawalRecordListBean(t.getData());
                        }

                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // Failures go to the generic showError with the message only; the response
                        // code is dropped.
                        if (mMvpView != null) {
                            mMvpView.showError(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
