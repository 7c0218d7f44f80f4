/*
 * Retrofit turns each annotated method into a request. The one implementation lives in the nested
 * Holder and is built on the first getInstance call, when the JVM initializes that class. Every
 * method returns a cold Observable, so nothing is sent until something subscribes, and each
 * further subscription sends the request again.
 */
package com.telbelix.student.network.http;

import com.lzy.okgo.OkGo;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.entity.ActivityData;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.telbelix.student.entity.BankListData;
import com.telbelix.student.entity.BindBankCardData;
import com.telbelix.student.entity.EarningCountInfo;
import com.telbelix.student.entity.EarningStatistic;
import com.telbelix.student.entity.EquipmentTeachData;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.telbelix.student.entity.InviterDataBean;
import com.telbelix.student.entity.MineBankCardBindRecordsData;
import com.telbelix.student.entity.MineRewardCountData;
import com.telbelix.student.entity.MineRewardListData;
import com.telbelix.student.entity.RealNameAuthStatusData;
import com.telbelix.student.entity.SchoolOpenCheckData;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.entity.TaskRecordsBean;
import com.telbelix.student.entity.TaskRuleData;
import com.telbelix.student.entity.WalletCountDataBean;
import com.telbelix.student.entity.WalletDetailsListData;
import com.telbelix.student.entity.WorkOrderDetailsData;
import com.telbelix.student.entity.WorkOrderRecordListData;
import com.zalvibex.tools.config.AppConfig;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The wallet, ERP, activity and speech requests, over Retrofit with RxJava 2: each method posts its
 * map as a JSON body, with the user's token as a header, and gives the answer's {code, message,
 * data} envelope. It is built on OkGo's client, so the "backend.url" setting points it at the
 * backend stand-in too.
 */
public interface HttpApi {
    /**
     * Retrofit requires a base url that ends in a slash, otherwise build throws. The relative
     * paths below, such as v1/order/cancel, are appended after that slash.
     */
    String BASE_URL = "https://api-server.example/";

    /**
     * Reading Holder.INSTANCE triggers Holder's class initialization once, which the JVM performs
     * thread-safely, so concurrent first calls still share one instance.
     */
    static HttpApi getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        /**
         * newBuilder copies OkGo's client settings and shares its connection pool, but the added
         * interceptor applies only to this copy, so OkGo's own requests get no token header from
         * here. The interceptor reads the token from AppConfig on every request, so a token saved
         * after startup is sent without rebuilding the instance.
         * RxJava2CallAdapterFactory.create() makes synchronous observables that run the call on
         * the subscribing thread, so callers need to subscribe on a background scheduler.
         */
        static final HttpApi INSTANCE = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder()
                                .header("token", String.valueOf(AppConfig.getInstance().getData("token", "")))
                                .build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);

        /**
         * The private constructor keeps Holder from being instantiated; it only carries the static
         * field.
         */
        private Holder() {
        }
    }

    /**
     * Each map becomes the JSON object of the body, with its keys used unchanged as property
     * names; the order endpoints here answer with an Integer in data.
     */
    @POST("v1/order/cancel")
    Observable<BaseApiEntity<Integer>> cancelOrderPay(@Body Map<String, Object> map);

    @POST("v1/order/query")
    Observable<BaseApiEntity<Integer>> checkResourceIsBuySuccess(@Body Map<String, Object> map);

    @POST("v1/erp/school/opencheck")
    Observable<BaseApiEntity<SchoolOpenCheckData>> checkErpSchoolOpenCheck(@Body Map<String, Object> map);

    @POST("v1/erp/student/bm/details")
    Observable<BaseApiEntity<StudentBmDetailsData>> checkStudentIsBm(@Body Map<String, Object> map);

    /**
     * data is a StudentErpInfo whose school, coach, class and activity parts arrive as JSON
     * strings, which are parsed again only when its getters are called.
     */
    @POST("v1/erp/student/info")
    Observable<BaseApiEntity<StudentErpInfo>> requestStudentErpInfo(@Body Map<String, Object> map);

    @POST("v1/erp/esign/check")
    Observable<BaseApiEntity<Boolean>> onRequestESignCheck(@Body Map<String, Object> map);

    @POST("v1/erp/esign/contract/url")
    Observable<BaseApiEntity<String>> onRequestESignContractUrl(@Body Map<String, Object> map);

    @POST("v1/common/speech/synthesis")
    Observable<BaseApiEntity<String>> onRequestSpeechSynthesis(@Body Map<String, Object> map);

    @POST("v1/allinpay/task/tax")
    Observable<BaseApiEntity<AllinPayTaxRemarkData>> onAllinPayRequestCalculateTax(@Body Map<String, Object> map);

    @POST("v1/allinpay/task/cash")
    Observable<BaseApiEntity<String>> onRequestTaskCashAllinPay(@Body Map<String, Object> map);

    @POST("v1/allinpay/task/rule")
    Observable<BaseApiEntity<TaskRuleData>> onRequestTaskRule(@Body Map<String, Object> map);

    @POST("v1/allinpay/task/apply")
    Observable<BaseApiEntity<String>> requestApplyTask(@Body Map<String, Object> map);

    /**
     * data is a TaskRecordsBean holding the totals plus the list of transfer records.
     */
    @POST("v1/allinpay/task/records")
    Observable<BaseApiEntity<TaskRecordsBean>> requestTaskRecordsListData(@Body Map<String, Object> map);

    @POST("v1/allinpay/invoice/save")
    Observable<BaseApiEntity<String>> onRequestUpInvoice(@Body Map<String, Object> map);

    @POST("v1/allinpay/account/check")
    Observable<BaseApiEntity<String>> requestAllinPayBackCheck(@Body Map<String, Object> map);

    @POST("v1/allinpay/realname/status")
    Observable<BaseApiEntity<RealNameAuthStatusData>> requestRealNameAuthStatus(@Body Map<String, Object> map);

    /**
     * Endpoints that declare List data get a Gson-built list, parsed from a JSON array in the
     * answer.
     */
    @POST("v1/allinpay/bankcard/list")
    Observable<BaseApiEntity<List<AllinPayBankCardInfo>>> requestAllinPayBackCardInfo(@Body Map<String, Object> map);

    @POST("v1/allinpay/bankcard/issign")
    Observable<BaseApiEntity<String>> requestBackCardIsSign(@Body Map<String, Object> map);

    @POST("v1/allinpay/bankcard/default")
    Observable<BaseApiEntity<String>> setBackCardDefault(@Body Map<String, Object> map);

    @POST("v1/allinpay/bankcard/sendsms")
    Observable<BaseApiEntity<String>> requestAllinpaySmsCode(@Body Map<String, Object> map);

    @POST("v1/allinpay/bankcard/bind")
    Observable<BaseApiEntity<BindBankCardData>> requestBindBankCard(@Body Map<String, Object> map);

    @POST("v1/allinpay/bankcard/records")
    Observable<BaseApiEntity<List<MineBankCardBindRecordsData>>> requestMineBankCardBindRecordsList(@Body Map<String, Object> map);

    @POST("v1/allinpay/bank/list")
    Observable<BaseApiEntity<List<BankListData>>> requestBindTypeList(@Body Map<String, Object> map);

    @POST("v1/common/ocr/bankcard")
    Observable<BaseApiEntity<String>> requestOcrInfo(@Body Map<String, Object> map);

    @POST("v1/wallet/count")
    Observable<BaseApiEntity<WalletCountDataBean>> requestWalletCountData(@Body Map<String, Object> map);

    @POST("v1/wallet/details")
    Observable<BaseApiEntity<List<WalletDetailsListData>>> requestWalletDetailList(@Body Map<String, Object> map);

    @POST("v1/wallet/earning/count")
    Observable<BaseApiEntity<EarningCountInfo>> requestEarningCountInfo(@Body Map<String, Object> map);

    @POST("v1/wallet/earning/statistic")
    Observable<BaseApiEntity<EarningStatistic>> requestEarningStatistic(@Body Map<String, Object> map);

    @POST("v1/wallet/income/class")
    Observable<BaseApiEntity<IncomeClassStatistics>> requestIncomeClassData(@Body Map<String, Object> map);

    @POST("v1/user/equipment/teach")
    Observable<BaseApiEntity<EquipmentTeachData>> requestEquipmentTeachData(@Body Map<String, Object> map);

    @POST("v1/user/inviter")
    Observable<BaseApiEntity<InviterDataBean>> requestInviterData(@Body Map<String, Object> map);

    @POST("v1/user/reward/count")
    Observable<BaseApiEntity<MineRewardCountData>> requestMineRewardCountData(@Body Map<String, Object> map);

    @POST("v1/user/reward/list")
    Observable<BaseApiEntity<MineRewardListData>> requestMineRewardListData(@Body Map<String, Object> map);

    /**
     * The raw BaseApiEntity type gives the converter no data type, so this answer's data is not
     * mapped to any entity class.
     */
    @POST("v1/user/safetycode/verify")
    Observable<BaseApiEntity> requestVerifyPayPassword(@Body Map<String, Object> map);

    @POST("v1/activity/mine/list")
    Observable<BaseApiEntity<ActivityData>> requestMineActivityList(@Body Map<String, Object> map);

    @POST("v1/activity/scancode")
    Observable<BaseApiEntity<String>> requestActivityScanCode(@Body Map<String, Object> map);

    @POST("v1/workorder/submit")
    Observable<BaseApiEntity<String>> requestSubmitWorkOrder(@Body Map<String, Object> map);

    /**
     * These two bodies are declared Map<String, String>, so every value put in must already be a
     * string.
     */
    @POST("v1/workorder/records")
    Observable<BaseApiEntity<List<WorkOrderRecordListData>>> requestWorkOrderRecordListData(@Body Map<String, String> map);

    @POST("v1/workorder/details")
    Observable<BaseApiEntity<WorkOrderDetailsData>> requestWorkOrderDetails(@Body Map<String, String> map);

    /**
     * Multipart upload of one part, with the token header added here as well. The answer comes
     * back as an unparsed ResponseBody rather than the envelope, so the caller reads and closes it
     * itself.
     */
    @Multipart
    @POST("v1/common/uploadfile")
    Observable<ResponseBody> upImageFile(@Part MultipartBody.Part part);
}
