/*
 * Loads the list of bank card bind records with an empty parameter map and passes the list, or the
 * failure message, to MineBankCardBindRecordsView. The request runs on the io scheduler, returns
 * on the main thread and registers its disposable with the base presenter.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.MineBankCardBindRecordsData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.MineBankCardBindRecordsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineBankCardBindRecordsPresenter extends BasePresenter<MineBankCardBindRecordsView>{
    public MineBankCardBindRecordsPresenter(MineBankCardBindRecordsView mvpView) {
        attachView(mvpView);
    }

    public void requestMineBankCardBindRecordsList (){
        Map<String,Object> map = new HashMap<>();
        HttpApi.getInstance().requestMineBankCardBindRecordsList(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<List<MineBankCardBindRecordsData>>>(new ApiCallback<BaseApiEntity<List<MineBankCardBindRecordsData>>>() {
                    // These callbacks call mMvpView without a null check, so a view must still be
                    // set when the response arrives.
                    @Override
                    public void onSuccess(BaseApiEntity<List<MineBankCardBindRecordsData>> data) {
                        mMvpView.onResponseMineBankCardBindRecordsList(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mMvpView.showError(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                })) ;
    }
}
