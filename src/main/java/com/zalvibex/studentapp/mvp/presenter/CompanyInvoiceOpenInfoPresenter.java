/*
 * Uploads an invoice image and submits invoice data, reporting both outcomes to
 * CompanyInvoiceOpenInfoView. The image upload reads the raw response body itself, parses it as
 * JSON and returns its "data" field together with a caller-supplied code. The invoice submission
 * goes through the usual DisposableCallback and ApiCallback wrapper. Both run on the io scheduler,
 * deliver on the main thread and register their disposable with the base presenter.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.CompanyInvoiceOpenInfoView;
import com.zalvibex.tools.log.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CompanyInvoiceOpenInfoPresenter extends BasePresenter<CompanyInvoiceOpenInfoView> {
    public CompanyInvoiceOpenInfoPresenter(CompanyInvoiceOpenInfoView mvpView) {
        attachView(mvpView);
    }

    /**
     * The code argument is never sent; the callback captures it and returns it with the uploaded
     * result, so the view gets the code it passed for this file.
     */
    public void upInvoiceImageFile(MultipartBody.Part file, int code) {
        HttpApi.getInstance().upImageFile(file)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body. A body that is not a JSON object, or
                            // that has no "data" key, throws inside this try and ends in the catch
                            // below.
                            String data = responseBody.string();
                            JSONObject body = new JSONObject(data);
                            // Logging comes after parsing, so a body that fails to parse is never
                            // logged.
                            MyLog.i(data);
                            if (mMvpView != null) {
                                mMvpView.onUpInvoiceImage(body.getString("data"), code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mMvpView != null) {
                                // Parse failures here and transport errors in onError show the
                                // same fixed message, so the view cannot tell them apart.
                                mMvpView.showError("图片上传失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMvpView != null) {
                            mMvpView.showError("图片上传失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the caller's map unchanged. Unlike most requests in these presenters, a failure passes
     * the numeric code and the message to the view as separate arguments.
     */
    public void onRequestUpInvoice(Map<String, Object> map) {
        HttpApi.getInstance().onRequestUpInvoice(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseUpInvoiceSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseUpInvoiceErr(code,msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
