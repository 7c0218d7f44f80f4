/*
 * Sends the two requests used for card binding through HttpApi and reports the results to
 * BindBankCardView. One request asks for an SMS code using the holder's mobile number, card type,
 * name and ID number. The other submits a caller-built parameter map to bind the card. Both
 * subscribe on the io scheduler, deliver on the Android main thread, register their disposable
 * with the base presenter, and send any failure message to the view's showError.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.BindBankCardData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.BindBankCardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView> {
    public BindBankCardPresenter(BindBankCardView mvpView) {
        attachView(mvpView);
    }

    /**
     * CardType must be non-null, because equals is called on it directly and a null value throws
     * NullPointerException before any request is made.
     */
    public void requestAllinPaySmsCode(String Mobile, String CardType, String RealName, String IDCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", Mobile);
        // The value "CompanyToPerson" is sent as "Personal"; any other value, for example
        // "Corporate", is sent unchanged.
        if (CardType.equals("CompanyToPerson")){
            map.put("CardType","Personal");
        }else{
            map.put("CardType", CardType);
        }
        map.put("RealName", RealName);
        map.put("IDCard", IDCard);
        HttpApi.getInstance().requestAllinpaySmsCode(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseAllinPaySmsCode(data.getMessage(),data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The map goes straight to the API with no checks or added keys, so the caller must fill in
     * every field the endpoint needs.
     */
    public void requestBindBankCard(Map<String, Object> map) {
        HttpApi.getInstance().requestBindBankCard(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<BindBankCardData>>(new ApiCallback<BaseApiEntity<BindBankCardData>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<BindBankCardData> data) {
                        if (mMvpView != null) {
                            // The view receives both the server message and the returned
                            // BindBankCardData.
                            mMvpView.onResponseBindBankCard(data.getMessage(),data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
