/*
 * Loads the student's ERP profile and passes it to StudentBmFeeView. The request carries an empty
 * map and runs on the IO scheduler, with its Disposable registered through addDisposable on
 * subscription. The result comes back on the Android main thread. Success passes the profile
 * payload and failure passes only the message, and each is skipped when the view field is null.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmFeeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名费
 */
public class StudentBmFeePresenter extends BasePresenter<StudentBmFeeView> {

    /**
     * The view is attached in the constructor, so requestStudentErpInfo can be called straight
     * after construction.
     */
    public StudentBmFeePresenter(StudentBmFeeView view) {
        this.attachView(view);
    }

    /**
     * 查询学生ERP资料
     */
    public void requestStudentErpInfo() {
        // No query parameters are added.
        Map<String, Object> params = new HashMap<>();
        HttpApi.getInstance().requestStudentErpInfo(params)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<StudentErpInfo>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<StudentErpInfo> data) {
                        if (null != mMvpView) {
                            mMvpView.onResponseStudentErpDataSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The error code is dropped; the view gets only the message.
                        if (null != mMvpView) {
                            mMvpView.onResponseStudentErpDataFail(message);
                        }
                    }

                    // Completion needs no handling, since onSuccess or onFailure has already
                    // updated the view.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

}
