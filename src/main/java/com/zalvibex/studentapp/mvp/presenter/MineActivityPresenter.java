/*
 * Loads a list of activities and submits a scanned activity code through HttpApi, reporting each
 * outcome to MineActivityView through separate success and failure callbacks. Both requests run on
 * the io scheduler, deliver on the Android main thread and register their disposable with the base
 * presenter. Callbacks skip the view when mMvpView is null.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.ActivityData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.MineActivityView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MineActivityPresenter extends BasePresenter<MineActivityView> {
    public MineActivityPresenter(MineActivityView mvpView) {
        attachView(mvpView);
    }

    /**
     * The caller supplies the whole query map, so every key the endpoint needs must already be in
     * it.
     */
    public void requestMineActivityList(Map<String, Object> map) {
        HttpApi.getInstance().requestMineActivityList(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<ActivityData>>(new ApiCallback<BaseApiEntity<ActivityData>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<ActivityData> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseActivityListSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseActivityListFail(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * The scanned userCode is sent under the key "ActivityCode". On success the view receives the
     * data string; on failure it receives only the message, never the numeric code.
     */
    public void requestActivityScanCode(String userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityCode", userCode);
        HttpApi.getInstance().requestActivityScanCode(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<String>>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseActivityScanCodeSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseActivityScanCodeFail(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
