/*
 * Drives the wallet screen with three independent queries: the wallet totals, whether an AllinPay
 * account is already open, and whether a bank card is signed for one-tap withdrawal. Each sends an
 * empty option map through HttpApi on the io scheduler and observes on the main thread. When a
 * view is attached, it forwards the unwrapped data or a failure message to a callback specific to
 * that query.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.WalletCountDataBean;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.WalletView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 钱包-Presenter层
 */
public class WalletPresenter extends BasePresenter<WalletView> {
    /**
     * Attaches the view before any request runs; the callbacks reach it through mMvpView.
     */
    public WalletPresenter(WalletView mvpView) {
        attachView(mvpView);
    }
    public void requestWalletCountData() {
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestWalletCountData(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<WalletCountDataBean>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<WalletCountDataBean> t) {
                        if (mMvpView != null) {
                            mMvpView.onResponseWalletCountData(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // Errors from the totals query go to the generic showError, while the
                        // other two queries have dedicated failure callbacks.
                        if (mMvpView != null) {
                            mMvpView.showError(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    //通联支付返回-查询是否已经开户
    public void requestAllinPayBackCheck() {
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestAllinPayBackCheck(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> t) {
                        // Besides getData, the entity's public message field is passed, so the
                        // view gets both the server's text and the data string.
                        if (mMvpView != null) {
                            mMvpView.onResponseAllinPayBackCheckSuccess(t.message, t.getData());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // Only the message is passed here; the response code is dropped.
                        if (mMvpView != null) {
                            mMvpView.onResponseAllinPayBackCheckErr(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    //查询一键提现-银行卡签约状态
    public void requestBackCardIsSign() {
        // The sign status comes back as the String data and is passed on without interpretation.
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestBackCardIsSign(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> t) {
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardIsSign(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // responseCode and resultString are joined by string concatenation with no
                        // separator, so code 500 and "fail" give "500fail".
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardIsSignErr(responseCode + resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

}
