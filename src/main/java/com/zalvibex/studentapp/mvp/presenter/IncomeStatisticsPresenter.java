/*
 * Fetches class income statistics for a time range and passes them to IncomeStatisticsView, or
 * sends the failure message to showError. The call runs on the io scheduler, returns on the main
 * thread and registers its disposable with the base presenter.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.IncomeStatisticsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IncomeStatisticsPresenter extends BasePresenter<IncomeStatisticsView> {
    public IncomeStatisticsPresenter(IncomeStatisticsView mvpView) {
        attachView(mvpView);
    }

    /**
     * Both times are sent as given under StartTime and EndTime. The callback captures them and
     * passes them back with the data, so the view receives the exact range that produced this
     * result.
     */
    public void requestIncomeClassData(String mStartTime, String mEndTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("StartTime", mStartTime);
        map.put("EndTime", mEndTime);
        HttpApi.getInstance().requestIncomeClassData(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<IncomeClassStatistics>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<IncomeClassStatistics> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseIncomeClassData(mStartTime, mEndTime, data.getData());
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
