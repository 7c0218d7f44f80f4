/*
 * Retrofit declaration of the IM server's HTTP endpoints, each returning an RxJava Observable.
 * Apart from register, login and download, every call sends the session token in a token header.
 * Request bodies are maps serialized by Gson, and replies deserialize into the bean class named in
 * each signature. download takes a full URL plus the file header that HttpClient's logger checks
 * to skip it.
 */
package com.zalvibex.message.network;

import com.zalvibex.message.network.entity.CreateGroupBean;
import com.zalvibex.message.network.entity.GroupList;
import com.zalvibex.message.network.entity.LoginBean;
import com.zalvibex.message.network.entity.OpenIMBean;
import com.zalvibex.message.network.entity.RegisterBean;
import com.zalvibex.message.network.entity.TagBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Server {
    /**
     * The two auth calls carry no token header.
     */
    @POST("/auth/user_register")
    Observable<RegisterBean> register(@Body Map<String, Object> params);

    @POST("/auth/user_token")
    Observable<LoginBean> login(@Body Map<String, Object> params);

    @POST("/group/create_group")
    Observable<CreateGroupBean> createGroup(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/group/get_joined_group_list")
    Observable<GroupList> getGroupList(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/user/update_user_info")
    Observable<OpenIMBean> changeInfo(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/friend/add_friend")
    Observable<OpenIMBean> addFriend(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/msg/manage_send_msg")
    Observable<OpenIMBean> sendMsg(@Header("token") String token, @Body Map<String, Object> params);

    /**
     * All four tag calls share the TagBean reply type.
     */
    @POST("/office/create_tag")
    Observable<TagBean> createTag(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/office/set_tag")
    Observable<TagBean> setTag(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/office/delete_tag")
    Observable<TagBean> deleteTag(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/office/get_user_tags")
    Observable<TagBean> getAllTag(@Header("token") String token, @Body Map<String, Object> params);

    @GET
    Observable<ResponseBody> download(@Header("file") String file, @Url String url);

    @POST("/group/set_group_member_info")
    Observable<TagBean> setGroupMemberInfo(@Header("token") String token, @Body Map<String, Object> params);

    @POST("/group/set_group_info")
    Observable<OpenIMBean> setGroupInfo(@Header("token") String token, @Body Map<String, Object> params);

}
