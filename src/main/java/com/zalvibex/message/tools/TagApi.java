/*
 * Calls the server's tag endpoints to create, list, update and delete user tags. Each request
 * sends the token from PublicData with a form map, subscribes on an io thread and handles the
 * response on the main thread through CallBack. Responses are logged and then mapped: errCode 0
 * becomes Result.OK and anything else Result.FAILED, while getAllTag passes the tag list or null.
 */
package com.zalvibex.message.tools;

import android.util.Log;

import com.zalvibex.message.network.CallBack;
import com.zalvibex.message.network.HttpClient;
import com.zalvibex.message.network.entity.TagBean;
import com.zalvibex.message.store.PublicData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagApi {
    /**创建标签*/
    public static void getCreateTag(String tag, List<String> uIds, Result<Integer> result) {
        String token = PublicData.Ins().getToken();
        Map<String, Object> f = new HashMap<>();
        f.put("tagName", tag);
        f.put("userIDList", uIds);
        // The operationID is the current time in milliseconds as a string, so two calls in the
        // same millisecond share one.
        f.put("operationID", ""+System.currentTimeMillis());
        HttpClient.getInstance().server.createTag(token, f)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBack<>(value -> {
                    Log.e("OpenIM", value.toString());
                    if (value.errCode == 0) {
                        if (result != null) result.observe(Result.OK);
                    } else {
                        if (result != null) result.observe(Result.FAILED);
                    }
                }));
    }

    public static void getAllTag(Result<List<TagBean.TagItem>> result) {
        String token = PublicData.Ins().getToken();
        // Apart from the token, this request needs only operationID, so an immutable singleton map
        // is enough.
        Map<String, Object> f = Collections.singletonMap("operationID",
                "" + System.currentTimeMillis());
        HttpClient.getInstance().server.getAllTag(token, f)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBack<>(value -> {
                    Log.e("OpenIM", value.toString());
                    // Missing response data yields null. result is called without a null check, so
                    // callers must pass one.
                    result.observe(value.data == null ? null : value.data.data);
                }));
    }

    /**将用户加入或移出标签组*/
    public static void setTag(String id, List<String> add, List<String> rem, Result<Integer> result) {
        String token = PublicData.Ins().getToken();
        Map<String, Object> f =  new HashMap<>();
        // Each call sends only one direction: when add is non-null, rem is ignored, so adding and
        // removing users takes two calls.
        if (add != null) {
            f.put("increaseUserIDList", add);
        } else {
            f.put("reduceUserIDList", rem);
        }
        // tagID selects the tag whose members the list above changes.
        f.put("tagID", id);
        f.put("operationID", String.valueOf(System.currentTimeMillis()));
        HttpClient.getInstance().server.setTag(token, f)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBack<>(value -> {
                    Log.e("OpenIM", value.toString());
                    if (value.errCode == 0) {
                        if (result != null) result.observe(Result.OK);
                    } else {
                        if (result != null) result.observe(Result.FAILED);
                    }
                }));
    }


    public static void deleteTag(String id, Result<Integer> result) {
        String token = PublicData.Ins().getToken();
        Map<String, Object> f = new HashMap<>();
        f.put("tagID", id);
        f.put("operationID", String.valueOf(System.currentTimeMillis()));
        HttpClient.getInstance().server.deleteTag(token, f)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBack<>(value -> {
                    Log.e("OpenIM", value.toString());
                    if (value.errCode == 0) {
                        if (result != null) result.observe(Result.OK);
                    } else {
                        if (result != null) result.observe(Result.FAILED);
                    }
                }));
    }
}
