/*
 * Uploads ID-card images, runs OCR on an uploaded image URL and fetches the list of bind-card
 * types for the view. The upload uses a raw Observer and parses the JSON body by hand, while OCR
 * and the bind-type list go through DisposableCallback/ApiCallback and unwrap
 * BaseApiEntity.getData(). Neither the upload nor the OCR call sends the caller's int type to the
 * server. Instead, it is echoed back in the success callbacks, so the view can tell which image a
 * result belongs to. Every callback checks mMvpView before using it.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.BankListData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.UpImageView;
import com.zalvibex.tools.log.MyLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UpImagePresenter extends BasePresenter<UpImageView> {
    public UpImagePresenter(UpImageView mvpView) {
        attachView(mvpView);
    }

    public void upIdCardImageFile(MultipartBody.Part part, final int type) {
        HttpApi.getInstance().upImageFile(part)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    // The disposable is already handed to addDisposable by doOnSubscribe, so
                    // nothing is kept here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Example: a body of {"data":"u"} with type 1 leads to
                            // onUpIdCardImage("u", 1).
                            String resultBody = responseBody.string();
                            JSONObject jsonObject = new JSONObject(resultBody);
                            MyLog.i( resultBody);
                            if (mMvpView != null) {
                                // A missing "data" key or a non-JSON body throws inside the try,
                                // and the catch turns it into the fixed upload-failure message via
                                // showError.
                                mMvpView.onUpIdCardImage(jsonObject.getString("data"), type);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mMvpView != null) {
                                mMvpView.showError("图片上传失败");
                            }
                        }
                    }

                    // Transport errors bypass onNext and end in the same message, so the view
                    // cannot tell a network failure from a bad body.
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
     * The callback captures type from this call, so each OCR request reports back with its own
     * type even when several are in flight.
     */
    public void requestOcrInfo(String OcrType, String ImgUrl, int type) {
        Map<String, Object> options = new HashMap<>();
        options.put("OcrType", OcrType);
        options.put("ImgUrl", ImgUrl);
        HttpApi.getInstance().requestOcrInfo(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> t) {
                        if (mMvpView != null) {
                            mMvpView.onResponseOcrInfo(t.getData(), type);
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        if (mMvpView != null) {
                            mMvpView.showError(resultString);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }


    //请求绑卡类型列表数据
    public void requestBindTypeList() {
        // Sent empty; the type list takes no filters.
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestBindTypeList(options)
                .doOnSubscribe(d -> addDisposable(d))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<List<BankListData>>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<List<BankListData>> t) {
                        // The list from getData is passed through without checks, so an empty or
                        // null list reaches the view as it is.
                        if (mMvpView != null) {
                            mMvpView.onResponseBankTypeListData(t.getData());
                        }

                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        if (mMvpView != null) {
                            mMvpView.showError(resultString);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
