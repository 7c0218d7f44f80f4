/*
 * Loads earning statistics for a given time value and reports them to StatisticsView through one
 * callback for both outcomes. The request runs on the IO scheduler, its Disposable is registered
 * with addDisposable on subscription, and the result is delivered on the Android main thread. The
 * view tells success from failure by a boolean flag.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.EarningStatistic;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.StatisticsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(StatisticsView view) {
        this.attachView(view);
    }

    /**
     * 	获取收益统计
     */
    public void requestEarningStatistic(String time) {
        Map<String, Object> params = new HashMap<>();
        // The time string is sent unchanged under the Time key, in whatever format the caller
        // supplies.
        params.put("Time", time);
        HttpApi.getInstance().requestEarningStatistic(params)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<EarningStatistic>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<EarningStatistic> data) {
                        if (null != mMvpView) {
                            // Success passes true, a fixed success text rather than the server's
                            // message, and the payload.
                            mMvpView.onResponseEarningStatistic(true, "请求成功", data.getData());
                        }
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        if (null != mMvpView) {
                            // Failure passes false, the server message and null data, so the view
                            // must not read the data when the flag is false.
                            mMvpView.onResponseEarningStatistic(false, message, null);
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                }));
    }


}
