/*
 * Fetches the student ERP info for the registration view. requestStudentErpInfo sends an empty
 * option map through HttpApi, runs the call on the RxJava io scheduler and delivers the result on
 * the Android main thread. It then forwards either the response data or the failure message to the
 * attached view. The constructor must attach the view first, because both callbacks reach it
 * through mMvpView.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmRegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StudentBmRegisterPresenter extends BasePresenter<StudentBmRegisterView> {

    public StudentBmRegisterPresenter(StudentBmRegisterView mvpView) {
        this.attachView(mvpView);
    }


    public void requestStudentErpInfo() {
        // The endpoint takes no parameters, so the map is sent empty.
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestStudentErpInfo(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<StudentErpInfo>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<StudentErpInfo> t) {
                        // Skipped when no view is attached, so a late response does nothing
                        // instead of throwing.
                        if (mMvpView != null) {
                            mMvpView.onResponseStudentErpDataSuccess(t.getData());
                        }

                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        if (mMvpView != null) {
                            mMvpView.onResponseStudentErpDataFail(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
