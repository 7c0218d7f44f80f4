/*
 * Drives an electronic-contract signing screen: it fetches the signing URL, checks whether the
 * student has already signed, and loads the student's ERP profile. Each method sends an empty map
 * through HttpApi, runs on the IO scheduler and registers the Disposable with addDisposable. Each
 * then calls StudentBmESignView on the Android main thread. The URL and check callbacks call the
 * view directly, so a view must be attached when those responses arrive, while the ERP callbacks
 * check the view field first. The signed check reports both outcomes through
 * onResponseCheckESignSuccess.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmESignView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StudentBmESignPresenter extends BasePresenter<StudentBmESignView> {

    public StudentBmESignPresenter(StudentBmESignView view) {
        this.attachView(view);
    }


    /**
     * 电子合同签署链接
     */
    public void onRequestESignContractUrl() {
        // The map is sent empty; no parameters are added for the URL request.
        Map<String, Object> params = new HashMap<>();
        HttpApi.getInstance().onRequestESignContractUrl(params)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        // The payload string is handed to the view as the signing link, with no
                        // check here for null or empty text.
                        mMvpView.onResponseESignContractUrlSuccess(data.getData());
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        mMvpView.onResponseESignContractUrlFail(message);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 	判断学员是否已经签署了电子合同
     */
    public void onRequestESignCheck() {
        Map<String, Object> params = new HashMap<>();
        HttpApi.getInstance().onRequestESignCheck(params)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<Boolean>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<Boolean> data) {
                        // The data and message fields are read directly rather than through
                        // getters, giving the view the signed flag and the server's message.
                        mMvpView.onResponseCheckESignSuccess(data.data,data.message);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                        // A failed request goes through the same method with false, so to the view
                        // a failure looks like an unsigned result that carries the error message.
                        mMvpView.onResponseCheckESignSuccess(false,message);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 查询学生ERP资料
     */
    public void requestStudentErpInfo() {
        // Same ERP profile query that MinePresenter and StudentBmFeePresenter make, again with an
        // empty map.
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
                        if (null != mMvpView) {
                            mMvpView.onResponseESignContractUrlFail(message);
                        }
                    }

                    // Nothing happens on completion; the view is updated only from onSuccess or
                    // onFailure.
                    @Override
                    public void onCompleted() {

                    }
                }));
    }

}
