/*
 * Loads one page of wallet detail entries for a month. requestWalletDetailList sends the page
 * number, page size and month through HttpApi on the io scheduler. On the main thread it passes
 * the list of WalletDetailsListData or the failure message to the view, skipping both when no view
 * is attached.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.WalletDetailsListData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.WalletDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包明细-Presenter层
 */
public class WalletDetailPresenter extends BasePresenter<WalletDetailView> {
    public WalletDetailPresenter(WalletDetailView mvpView) {
        attachView(mvpView);
    }

    public void requestWalletDetailList(int pageNum, int pageSize, String month) {
        // Example: (1, 10, month) sends PageNum=1 and PageSize=10 as Integer values plus the month
        // string unchanged; the server does the paging itself from these values.
        Map<String, Object> options = new HashMap<>();
        options.put("PageNum", pageNum);
        options.put("PageSize", pageSize);
        options.put("Month", month);
        HttpApi.getInstance().requestWalletDetailList(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<List<WalletDetailsListData>>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<List<WalletDetailsListData>> t) {
                        if (mMvpView != null) {
                            mMvpView.onResponseWalletDetailsSuccess(t.getData());
                        }

                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // Only the message reaches the view; the response code is dropped.
                        if (mMvpView != null) {
                            mMvpView.onResponseWalletDetailsErr(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
