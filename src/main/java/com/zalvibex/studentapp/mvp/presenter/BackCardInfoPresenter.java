/*
 * Issues five independent bank-card and real-name-status requests through the shared HttpApi
 * singleton and hands each result to the attached BackCardInfoView. Every method follows the same
 * path. It builds a parameter map and registers the subscription's disposable with the base
 * presenter through addDisposable. It runs the call on the RxJava io scheduler, switches to the
 * Android main thread, and wraps an ApiCallback in a DisposableCallback so success and failure
 * arrive in separate callbacks. Each callback checks mMvpView for null before calling it, so a
 * result is dropped when no view is set.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.RealNameAuthStatusData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.BackCardInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackCardInfoPresenter extends BasePresenter<BackCardInfoView> {
    /**
     * The view is attached at construction, so mMvpView is already set when any request below is
     * started.
     */
    public BackCardInfoPresenter(BackCardInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * Sends an empty parameter map; the list of cards from data.getData() is passed to the view
     * unchanged.
     */
    public void requestAllinPayBackCardInfo() {
        Map<String, Object> map = new HashMap<>();
        HttpApi.getInstance().requestAllinPayBackCardInfo(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<List<AllinPayBankCardInfo>>>(new ApiCallback<BaseApiEntity<List<AllinPayBankCardInfo>>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<List<AllinPayBankCardInfo>> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseAllinPayBackCardInfoData(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            // Code and message are joined with no separator, so code 1001 with
                            // message "fail" reaches the view as "1001fail".
                            mMvpView.onResponseAllinPayBackCardInfoFiled(code + msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Sends an empty map; on success the view receives both the server message and the data
     * string.
     */
    public void requestAllinPayBackCheck() {
        Map<String, Object> map = new HashMap<>();
        HttpApi.getInstance().requestAllinPayBackCheck(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<String>>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseAllinPayBackCheckSuccess(data.getMessage(),data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            // Unlike the card-list failure above, only the message is forwarded
                            // here, without the numeric code.
                            mMvpView.onResponseAllinPayBackCheckErr(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Sends an empty map and forwards only the data string on success; a failure reaches the view
     * as the code followed directly by the message.
     */
    public void requestBackCardIsSign() {
        Map<String, Object> map = new HashMap<>();
        HttpApi.getInstance().requestBackCardIsSign(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<String>>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardIsSign(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardIsSignErr(code+msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The given id is sent under the key "CardID", and a null fId is stored as is because HashMap
     * accepts null values. On success the view receives the server message rather than the data
     * payload.
     */
    public void setBackCardDefault(String fId) {
        Map<String, Object> map = new HashMap<>();
        map.put("CardID", fId);
        HttpApi.getInstance().setBackCardDefault(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<String>>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardDefaultSucc(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseBackCardDefaultErr(code + msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * isClick is never sent to the server. The callback captures it and returns it with the
     * result, so the view gets back the same flag it passed in. Here doOnSubscribe comes after
     * subscribeOn, so the disposable is registered on the calling thread.
     */
    public void requestRealNameAuthStatus(boolean isClick) {
        Map<String, Object> map = new HashMap<>();
        HttpApi.getInstance().requestRealNameAuthStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new DisposableCallback<BaseApiEntity<RealNameAuthStatusData>>(new ApiCallback<BaseApiEntity<RealNameAuthStatusData>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<RealNameAuthStatusData> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseRealNameAuthStatusSuccess(data.getData(),isClick);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            // Only the message is forwarded on failure; isClick is not passed on
                            // this path.
                            mMvpView.onResponseNameAuthStatusErr(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
