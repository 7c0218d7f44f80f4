/*
 * Base row type for a service center list, with one subclass per row kind and an int type that all
 * of them share.
 */
package com.zalvibex.message.entity;

import java.util.List;

public class ServiceCenterAdapterBase {

    public int type;

    public static class CallPhone extends ServiceCenterAdapterBase{
    }

    public static class Msg extends ServiceCenterAdapterBase{
        public boolean left;//是否在左侧
        public String text;
    }

    /**
     * QA and QAList hold the same kind of list; only the class and the type value tell them apart.
     */
    public static class QA extends ServiceCenterAdapterBase{
        public List<ServiceCenterQABean> list;
    }

    public static class QAList extends ServiceCenterAdapterBase{
        public List<ServiceCenterQABean> list;
    }
}
