/*
 * Groups the app's event messages: string keys for list refreshes, and nested static classes that
 * each act as a distinct message type. Most nested classes carry a single boolean flag set in the
 * constructor. Others carry a type code, a city bean, an exam plan or a position. Fields are fixed
 * once built, except that PayResultMessage lets its teaching-pay flag be changed afterwards. No
 * class checks its values, so callers must pass the codes defined next to each class.
 */
package com.zalvibex.studentapp.event;

import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.entity.Ke3VideoExamPlanData;
import com.zalvibex.studentapp.entity.city.CityInfoBean;

public class EventBusMessage {

    // 刷新合同列表
    public static final String REFRESH_CONTRACT_LIST = "refresh_contract_list";
    // 刷新视频记录
    public static final String REFRESH_EN_DIAN_VIDEO_RECORDS = "refresh_en_dian_video_records";
    // 刷新视频列表
    public static final String REFRESH_EN_DIAN_VIDEO = "refresh_en_dian_video";
    // 刷新圈子列表
    public static final String REFRESH_CIRCLE_LIST = "refresh_circle_list";
    // 刷新动态列表
    public static final String REFRESH_CIRCLE_TRENDS_LIST = "refresh_circle_trends_list";
    // 刷新任务列表
    public static final String REFRESH_TASK_LIST = "refresh_task_list";

    // 刷新单词列表
    public static final String REFRESH_WORD_LIST = "refresh_word_list";

    /**
     * Carries one flag, isRefreshData. The class type itself identifies the message, and the
     * flag's meaning is set by whoever handles it.
     */
    public static class UpdateAllPageUIEvent {

        private boolean isRefreshData;

        public UpdateAllPageUIEvent(boolean isRefreshData) {
            this.isRefreshData = isRefreshData;
        }

        public boolean isRefreshData() {
            return isRefreshData;
        }

    }

    public static class RestGetUserBasicInfoEvent {

        private boolean isRefreshData;

        public RestGetUserBasicInfoEvent(boolean isRefreshData) {
            this.isRefreshData = isRefreshData;
        }

        public boolean isRefreshData() {
            return isRefreshData;
        }

    }

    /**
     * Same single-flag shape as UpdateAllPageUIEvent, but a separate class, so code that matches
     * on class type treats the two as different messages.
     */
    public static class RestExamRoomData {

        private boolean isRefreshData;

        public RestExamRoomData(boolean isRefreshData) {
            this.isRefreshData = isRefreshData;
        }

        public boolean isRefreshData() {
            return isRefreshData;
        }

    }

    /**
     * Carries two independent flags, payment success and whether the teaching-pay status changed;
     * either can be true without the other.
     */
    public static class PayResultMessage {

        private boolean isPaySuccess, isTeachPayStatusUpdate;

        public PayResultMessage(boolean isPaySuccess, boolean isTeachPayStatusUpdate) {
            this.isPaySuccess = isPaySuccess;
            this.isTeachPayStatusUpdate = isTeachPayStatusUpdate;
        }

        public boolean isTeachPayStatusUpdate() {
            return isTeachPayStatusUpdate;
        }

        /**
         * The only setter among these messages. Changing the flag alters the object itself, so any
         * other holder of the same instance sees the new value.
         */
        public void setTeachPayStatusUpdate(boolean teachPayStatusUpdate) {
            isTeachPayStatusUpdate = teachPayStatusUpdate;
        }

        public boolean isPaySuccess() {
            return isPaySuccess;
        }

    }

    public static class RestProgress {

        private boolean isRest;

        public RestProgress(boolean isRest) {
            this.isRest = isRest;
        }

        public boolean isRest() {
            return isRest;
        }

    }

    public static class TeachStartTimer {
        private boolean isStartTimer;

        public TeachStartTimer(boolean isStartTimer) {
            this.isStartTimer = isStartTimer;
        }

        public boolean isStartTimer() {
            return isStartTimer;
        }
    }

    /**
     * Carries a free-form start type string; no values for it are defined here.
     */
    public static class RestHomeFragmentData {

        private String startType;

        public RestHomeFragmentData(String startType) {
            this.startType = startType;
        }

        public String getStartType() {
            return startType;
        }

    }

    public static class UpHistoryExamDateEvent {

        private boolean isUpHistoryExamDate;

        public UpHistoryExamDateEvent(boolean isUpHistoryExamDate) {
            this.isUpHistoryExamDate = isUpHistoryExamDate;
        }

        public boolean isUpHistoryExamDate() {
            return isUpHistoryExamDate;
        }

    }

    /**
     * Holds the Ke3VideoExamPlanData reference exactly as given to the constructor, which may be
     * null.
     */
    public static class UpKe3VideDataEvent {
        private Ke3VideoExamPlanData data;

        public UpKe3VideDataEvent(Ke3VideoExamPlanData data) {
            this.data = data;
        }

        public Ke3VideoExamPlanData getData() {
            return data;
        }
    }

    public static class ShareSuccessEvent {

        private boolean isShareSuccess;

        public ShareSuccessEvent(boolean isShareSuccess) {
            this.isShareSuccess = isShareSuccess;
        }

        public boolean isShareSuccess() {
            return isShareSuccess;
        }
    }

    /**
     * Target codes live in this class: PHONE_RECHARGE is 4 and JUST_RESERVATION is 5. The
     * constructor stores any int, so an unknown value is only caught, if at all, by the receiver.
     */
    public static class SwitchFragmentMessage {

        public static final int PHONE_RECHARGE = 4;       // 切换到手机充值
        public static final int JUST_RESERVATION = 5;     // 切换到预约


        private int type;

        public SwitchFragmentMessage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Codes 1, 2 and 3 mark whether the reservation list changed through a cancel, a completion or
     * an evaluation. As in SwitchFragmentMessage, the int is stored unchecked.
     */
    public static class RefreshReservationDataMessage {

        public static final int REFRESH_RESERVATION_LIST_CANCEL = 1;
        public static final int REFRESH_RESERVATION_LIST_COMPLETE = 2;
        public static final int REFRESH_RESERVATION_LIST_EVALUATE = 3;

        private int type;

        public RefreshReservationDataMessage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public static class RestCityInfoData {

        private String type;
        private CityInfoBean dataBean;

        /**
         * Leaves dataBean null, so getDataBean returns null for events built this way and handlers
         * must check it before use.
         */
        public RestCityInfoData(String type) {
            this.type = type;
        }

        /**
         * Use this form when the event needs to deliver the city data along with its type string.
         */
        public RestCityInfoData(String type, CityInfoBean dataBean) {
            this.type = type;
            this.dataBean = dataBean;
        }

        public String getType() {
            return type;
        }

        public CityInfoBean getDataBean() {
            return dataBean;
        }
    }

    public static class RestEnDianVideoDetails {

        private boolean isRestData;

        public RestEnDianVideoDetails(boolean isRestData) {
            this.isRestData = isRestData;
        }

        public boolean isRestData() {
            return isRestData;
        }
    }

    /**
     * Pairs a position with an AppIntentType. The constructor takes pos first, which is the
     * reverse of the field order.
     */
    public static class RemoveCsjAdsEvent {
        private AppIntentType type;
        private int pos;

        public RemoveCsjAdsEvent(int pos, AppIntentType type) {
            this.pos = pos;
            this.type = type;
        }

        public int getPos() {
            return pos;
        }

        public AppIntentType getType() {
            return type;
        }
    }

    public static class RestWalletInfoData {
        private boolean isRestData;

        public RestWalletInfoData(boolean isRestData) {
            this.isRestData = isRestData;
        }

        public boolean isRestData() {
            return isRestData;
        }
    }

    public static class RestBankCardInfoList {

        private boolean isRestData;

        public RestBankCardInfoList(boolean isRestData) {
            this.isRestData = isRestData;
        }

        public boolean isRestData() {
            return isRestData;
        }
    }

    /**
     * Carries two strings, a type and its new content. No type values are defined here, so sender
     * and receiver must agree on them.
     */
    public static class ModifyAccountMessage {

        private String type, content;

        public ModifyAccountMessage(String type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

    }

}
