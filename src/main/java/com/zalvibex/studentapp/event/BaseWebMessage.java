/*
 * Defines the message names exchanged between the app and its H5 pages, including pairs where a
 * request name has a matching callback name for the reply. The values are plain strings, so both
 * sides must use exactly these spellings.
 */
package com.zalvibex.studentapp.event;

public class BaseWebMessage {
    public static final String HIDE_LOADING = "hideLoading"; // 隐藏loading
    public static final String SHOW_LOADING = "showLoading"; // 显示loading
    public static final String SAVE_DATA = "saveData"; // 保存数据
    public static final String GET_DATA = "getData"; // 拿数据
    public static final String GET_DATA_CALLBACK = "getDataCallback"; // 拿数据回调
    public static final String PAY_PLACE_ORDER = "payPlaceOrder"; // 下单发起支付
    public static final String PAY_CALLBACK = "onPayCallback"; // app 支付回调
    public static final String EXIT_LOGIN = "exitLogin"; // 登出
    public static final String APP_PORTRAIT = "appPortrait"; // 竖屏
    public static final String APP_LANDSCAPE = "appLandscape"; // 横屏
    public static final String USER_IS_VIP = "isVip"; // 判断用户是否VIP
    public static final String USER_IS_VIP_CALLBACK = "isVipCallback"; // 判断用户是否VIP 回调
    public static final String SUBMIT_WORK_ORDER = "submitWorkOrder"; // 提交工单
    public static final String SHOW_TOAST = "showToast"; // 显示toast
    public static final String ON_CLOSE_ACTION = "onCloseAction"; // 调用H5页面onCloseAction
    public static final String HTTP_PUBLIC_PARAMS = "getPublicParams"; // 获取公共参数
    /**
     * Despite its name, this is the reply to HTTP_PUBLIC_PARAMS, with the value
     * "getPublicParamsCallback".
     */
    public static final String SEND_PUBLIC_PARAMS = "getPublicParamsCallback"; // 获取公共参数 回调
    public static final String CALL_PHONE = "callPhone"; //拨打电话
    public static final String OPEN_VIP = "openVip"; // 开通VIP
    /**
     * Success and failure are the strings "true" and "false", not booleans, so they are compared
     * as text.
     */
    public static final String SUCCESS = "true"; //成功
    public static final String FAIL = "false"; //失败

}
