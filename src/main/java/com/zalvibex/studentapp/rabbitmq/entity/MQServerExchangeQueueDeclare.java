/*
 * Groups the three parts of a RabbitMQ setup: server connection settings, an exchange and a queue,
 * each in its own nested holder. ServerDeclare reads its settings from a string-keyed map whose
 * recognised keys are its constants. ExchangeDeclare and QueueDeclare are public-field records
 * that callers fill directly. The outer object only keeps references to the three parts.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import java.util.Map;
import java.util.Set;

/**
 * 服务+交换机+队列声明
 */

public class MQServerExchangeQueueDeclare {

    public ServerDeclare server;

    public ExchangeDeclare exchange;

    public QueueDeclare queue;

    /**
     * Stores the three parts as given, with no null checks, so code reading exchange or queue must
     * allow for null.
     */
    public MQServerExchangeQueueDeclare(ServerDeclare server, ExchangeDeclare exchange, QueueDeclare queue) {
        this.server = server;
        this.exchange = exchange;
        this.queue = queue;
    }

    /**
     * Shows exchange and queue only; the server settings do not appear in this text.
     */
    @Override
    public String toString() {
        return "ExchangeQueueDeclare{" +
            "exchange=" + exchange +
            ", queue=" + queue +
            '}';
    }

    /** 服务器定义 */
    public static class ServerDeclare{
        /** 服务器定义相关常量 */

        /**主机名*/
        public static final String KEY_MQ_SERVER_HOSTNAME = "HostName";
        /**端口号*/
        public static final String KEY_MQ_SERVER_PORTNUM = "PortNum";
        /**用户名*/
        public static final String KEY_MQ_SERVER_USERNAME = "UserName";
        /**密码*/
        public static final String KEY_MQ_SERVER_PASSWORD = "PassWord";
        /**交换机*/
        public static final String KEY_MQ_SERVER_EXCHANGE = "Exchange";
        /**vhost*/
        public static final String KEY_MQ_SERVER_VIRTUAL_HOST = "VirtualHost";

        /**
         * Each field keeps its Java default, a null string or port 0, when its key is absent from
         * the map or mapped to null.
         */
        private String hostName;
        private int portNum;
        private String userName;
        private String passWord;
        private String exchange;
        private String virtualHost;

        /**
         * Copies connection settings out of a loosely typed map by comparing each key with the
         * constants. Matching is exact and case-sensitive, so "hostname" is ignored, as is any
         * other unknown key.
         */
        public ServerDeclare(Map<String, Object> map){
            // A null map leaves every field at its default.
            if(map == null)
                return;

            // Keys are visited in the map's own order; since each key sets a different field, that
            // order does not change the result.
            Set<String> keys = map.keySet();
            for(String key: keys){
                Object propVal = map.get(key);
                // A null value is skipped, so its field stays null instead of becoming an empty
                // string.
                if(propVal == null)
                    continue;

                // A value of the wrong type becomes "" for the text fields or 0 for the port. The
                // port must be a boxed Integer, so a Long 5672 or the String "5672" both give 0.
                if(KEY_MQ_SERVER_HOSTNAME.equals(key))
                    hostName = propVal == null || !(propVal instanceof String) ? "" : (String) propVal;
                else if(KEY_MQ_SERVER_PORTNUM.equals(key))
                    portNum = propVal == null || !(propVal instanceof Integer) ? 0 : (int) propVal;
                else if(KEY_MQ_SERVER_USERNAME.equals(key))
                    userName = propVal == null || !(propVal instanceof String) ? "" : (String) propVal;
                else if(KEY_MQ_SERVER_PASSWORD.equals(key))
                    passWord = propVal == null || !(propVal instanceof String) ? "" : (String) propVal;
                else if(KEY_MQ_SERVER_EXCHANGE.equals(key))
                    exchange = propVal == null || !(propVal instanceof String) ? "" : (String) propVal;
                else if(KEY_MQ_SERVER_VIRTUAL_HOST.equals(key))
                    virtualHost = propVal == null || !(propVal instanceof String) ? "" : (String) propVal;

            }
        }

        public String getHostName() {
            return hostName;
        }

        public int getPortNum() {
            return portNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public String getExchange() {
            return exchange;
        }

        public String getVirtualHost() {
            return virtualHost;
        }

        /**
         * Prints every setting field by field, quoting the text values.
         */
        @Override
        public String toString() {
            return "ServerDeclare{" +
                "hostName='" + hostName + '\'' +
                ", portNum=" + portNum +
                ", userName='" + userName + '\'' +
                ", passWord='" + passWord + '\'' +
                ", exchange='" + exchange + '\'' +
                ", virtualHost='" + virtualHost + '\'' +
                '}';
        }
    }

    /**
     * 队列定义
     */
    public static class QueueDeclare{
        /**
         * 是否为平台数据队列（是：数据交换MQ中注册得到的队列；否：自定义添加的队列）
         */
        public boolean isPlatformQueue;
        /** 队列名称 */
        public String queueName;
        /**routingKey*/
        public String routingKey;
        /** 是否持久化 */
        public boolean durable;
        /** 是否排外否 */
        public boolean exclusive;
        /** 是否自动删除队列 */
        public boolean autoDelete;
        /**参数解析map*/
        public Map<String, Object> arguments;

        /**
         * Prints every field, with the arguments map shown through its own toString.
         */
        @Override
        public String toString() {
            return "QueueDeclare{" +
                "isPlatformQueue=" + isPlatformQueue +
                ", queueName='" + queueName + '\'' +
                ", routingKey='" + routingKey + '\'' +
                ", durable=" + durable +
                ", exclusive=" + exclusive +
                ", autoDelete=" + autoDelete +
                ", arguments=" + arguments +
                '}';
        }
    }

    /**
     * 交换机定义
     */
    public static class ExchangeDeclare{
        /**
         * 是否为平台数据交换机（是：数据交换MQ中注册得到的交换机；否：自定义添加的交换机）
         */
        public boolean isPlatformExchange;
        /** 交换机名称 */
        public String exchangeName;
        /** 交换机类型 */
        public String type;
        /** 是否持久化 */
        public boolean durable;
        /** 是否自动删除队列 */
        public boolean autoDelete;
        /**internal*/
        public boolean internal;
        /**参数解析map*/
        public Map<String, Object> arguments;

        /**
         * Prints every field, with the arguments map shown through its own toString, in the same
         * layout as QueueDeclare.
         */
        @Override
        public String toString() {
            return "ExchangeDeclare{" +
                "isPlatformExchange=" + isPlatformExchange +
                ", exchangeName='" + exchangeName + '\'' +
                ", type='" + type + '\'' +
                ", durable=" + durable +
                ", autoDelete=" + autoDelete +
                ", internal=" + internal +
                ", arguments=" + arguments +
                '}';
        }
    }
}
