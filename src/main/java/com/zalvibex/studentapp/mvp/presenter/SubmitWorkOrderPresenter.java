/*
 * Uploads an image and submits a work order for the view. upImageFile subscribes with a plain
 * Observer to the raw ResponseBody and parses the JSON itself, pulling out the "data" string.
 * requestSubmitWorkOrder goes through the shared DisposableCallback/ApiCallback wrapper and passes
 * the BaseApiEntity data on. Both run the network call on the io scheduler, report on the main
 * thread and hand their subscription to addDisposable.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.SubmitWorkOrderView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 提交工单-Presenter层
 */
public class SubmitWorkOrderPresenter extends BasePresenter<SubmitWorkOrderView> {
    public SubmitWorkOrderPresenter(SubmitWorkOrderView mvpView) {
        attachView(mvpView);
    }

    public void upImageFile(MultipartBody.Part part, final int type) {
        HttpApi.getInstance().upImageFile(part)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    // Left empty because doOnSubscribe above already passes the disposable to
                    // addDisposable.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; for example, a body of {"data":"abc"}
                            // leads to onUpImageFile("abc").
                            String resultBody = responseBody.string();
                            JSONObject jsonObject = new JSONObject(resultBody);
                            LogUtils.d( resultBody);
                            // getString throws when "data" is missing, and the JSONObject
                            // constructor throws when the body is not JSON; the catch below turns
                            // either into the upload-failure message.
                            mMvpView.onUpImageFile(jsonObject.getString("data"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mMvpView.onUpImageFileFail("图片上传失败");
                        }
                    }

                    // Network and upstream errors land here rather than in onNext, and they get
                    // the same fixed message as a parse failure.
                    @Override
                    public void onError(Throwable e) {
                        mMvpView.onUpImageFileFail("图片上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The three values are sent under keys spelled exactly like the parameters; a null argument is
     * kept in the HashMap as a null value.
     */
    public void requestSubmitWorkOrder(String TaskType, String TaskDesc, String TaskImgs) {
        Map<String, Object> options = new HashMap<>();
        options.put("TaskType", TaskType);
        options.put("TaskDesc", TaskDesc);
        options.put("TaskImgs", TaskImgs);
        HttpApi.getInstance().requestSubmitWorkOrder(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> t) {
                        mMvpView.onResponseSubmitWorkOrder(t.getData());
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        mMvpView.onResponseSubmitWorkOrderFail(resultString);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
