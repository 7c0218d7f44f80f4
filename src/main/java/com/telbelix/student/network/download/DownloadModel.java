package com.telbelix.student.network.download;

import com.lzy.okgo.OkGo;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a url over OkGo's client (so the "backend.url" setting applies here too).
 */
public class DownloadModel {

    /**
     * The body of a successful answer; an unsuccessful one is an error.
     */
    public Observable<ResponseBody> download(String url) {
        return Observable.fromCallable(() -> {
            Response response = OkGo.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new java.io.IOException("HTTP " + response.code() + " " + url);
            }
            return response.body();
        });
    }
}
