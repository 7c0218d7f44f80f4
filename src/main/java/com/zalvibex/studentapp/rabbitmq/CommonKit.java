/*
 * Holds fixed RabbitMQ settings for two servers, a share platform server and a payment server,
 * each paired with one durable topic exchange, and turns them into queue declarations and open
 * channels. Outgoing messages find their route by looking up their integer message type in a
 * static map. Per-terminal and per-user queues are built on demand, with the queue name doubling
 * as the routing key. getChannel opens a fresh connection and one channel from a server
 * declaration, and closeChannelAndConnection closes both, so each channel obtained here has its
 * own connection.
 */
package com.zalvibex.studentapp.rabbitmq;

import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_ALLIN_PAY;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_CHECK_ORDER;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_END_ORDER;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_FAILED_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_ROBOT_CHARGE_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_START_ORDER;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SIMULATED;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_SUCCESS_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_TEACH_TIMER;

import android.text.TextUtils;

import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.zalvibex.studentapp.rabbitmq.entity.MQServerExchangeQueueDeclare;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static; the fields are built once during class initialisation, top to bottom,
 * and the exchange fields below depend on that order.
 */
public class CommonKit {
    /**共享平台服务器定义*/
    private static final MQServerExchangeQueueDeclare.ServerDeclare skwsShareServerDeclare = new MQServerExchangeQueueDeclare.ServerDeclare(new HashMap<String, Object>() {{
        // These entries are handed to ServerDeclare as a map; getChannel reads host, port, user
        // name, password and virtual host back through its getters, and the exchange fields read
        // getExchange.
        put("HostName", "mq-share.example");
        put("PortNum", 12522);
        put("UserName", "<SHARE_MQ_USERNAME>");
        put("PassWord", "<SHARE_MQ_PASSWORD>");
        put("Exchange", "shareTerminal");
        put("VirtualHost", "terminal");
    }});

    /**通联支付服务器定义*/
    private static final MQServerExchangeQueueDeclare.ServerDeclare skwsTongLianAllinpayServerDeclare
            = new MQServerExchangeQueueDeclare.ServerDeclare(new HashMap<String, Object>() {{
        // Uses the same keys as the share server, so getChannel and the exchange fields work with
        // either declaration unchanged.
        put("HostName", "mq-pay.example");
        put("PortNum", 2557);
        put("UserName", "<ALLINPAY_MQ_USERNAME>");
        put("PassWord", "<ALLINPAY_MQ_PASSWORD>");
        put("Exchange", "allinpaynotify");
        put("VirtualHost", "AllinPay");
    }});

    /**共享平台通用交换机*/
    private static final MQServerExchangeQueueDeclare.ExchangeDeclare skwsSharePlatformGeneralExchangeDeclare = new MQServerExchangeQueueDeclare.ExchangeDeclare() {
        {
            // This initializer calls skwsShareServerDeclare.getExchange(), so that field must
            // already be set; static fields initialise in textual order, and moving this field
            // above the server field would make the call hit null during class loading.
            isPlatformExchange = true; //是platform的交换机
            exchangeName = skwsShareServerDeclare.getExchange(); //交换机名称
            type = BuiltinExchangeType.TOPIC.getType();  //主题模式
            durable = true; // 服务重启后，消息持久化后会被保存
            autoDelete = false;
            internal = false;
            arguments = null;
        }
    };

    /**通联支付平台通用交换机*/
    private static final MQServerExchangeQueueDeclare.ExchangeDeclare skwsTongLianAllinpayPlatformGeneralExchangeDeclare = new MQServerExchangeQueueDeclare.ExchangeDeclare() {
        {
            // Mirrors the share exchange but takes its name from the payment server, so the same
            // initialisation-order rule applies to skwsTongLianAllinpayServerDeclare.
            isPlatformExchange = true; //是platform的交换机
            exchangeName = skwsTongLianAllinpayServerDeclare.getExchange(); //交换机名称
            type = BuiltinExchangeType.TOPIC.getType();  //主题模式
            durable = true; // 服务重启后，消息持久化后会被保存
            autoDelete = false;
            internal = false;
            arguments = null;
        }
    };

    /**发送消息类型与服务器、交换机、队列的映射，路由key与队列名一致*/
    private static final Map<Integer, MQServerExchangeQueueDeclare> sendServerExchangeQueueDeclareMap = new HashMap<Integer, MQServerExchangeQueueDeclare>() {
        {
            // The first putAll fills every type sent to the share server, the second adds the
            // payment type; HashMap replaces a value on a duplicate key, so a type constant
            // present in both blocks would end up with the payment mapping.
            putAll(new HashMap<Integer, MQServerExchangeQueueDeclare>() {
                {
                    // 订单队列
                    MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    queueDeclare.isPlatformQueue = true; //是平台队列
                    queueDeclare.queueName = "platform.order"; //队列名称
                    queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
                    queueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    queueDeclare.exclusive = false; //false 非 独占
                    queueDeclare.autoDelete = false; //不自动删除
                    queueDeclare.arguments = null;
                    // The same queueDeclare object is passed for all three order types, so a
                    // change made to it here applies to each of them, all routed to platform.order
                    // on the share exchange.
                    put(MESSAGE_TYPE_START_ORDER, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare));
                    put(MESSAGE_TYPE_END_ORDER, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare));
                    put(MESSAGE_TYPE_CHECK_ORDER, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare));

                    // 平台登录队列
                    MQServerExchangeQueueDeclare.QueueDeclare loginQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    loginQueueDeclare.isPlatformQueue = true; //是平台队列
                    loginQueueDeclare.queueName = "platform.login"; //队列名称
                    loginQueueDeclare.routingKey = loginQueueDeclare.queueName; //路由key名称
                    loginQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    loginQueueDeclare.exclusive = false; //false 非 独占
                    loginQueueDeclare.autoDelete = false; //不自动删除
                    loginQueueDeclare.arguments = null;
                    // Platform login and simulated login both send to platform.login through the
                    // one loginQueueDeclare object.
                    put(MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, loginQueueDeclare));
                    put(MESSAGE_TYPE_STUDENT_LOGIN_SIMULATED, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, loginQueueDeclare));

                    // 终端登录队列
                    MQServerExchangeQueueDeclare.QueueDeclare terminalLoginQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    terminalLoginQueueDeclare.isPlatformQueue = true; //是平台队列
                    terminalLoginQueueDeclare.queueName = "terminal.login"; //队列名称
                    terminalLoginQueueDeclare.routingKey = terminalLoginQueueDeclare.queueName; //路由key名称
                    terminalLoginQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    terminalLoginQueueDeclare.exclusive = false; //false 非 独占
                    terminalLoginQueueDeclare.autoDelete = false; //不自动删除
                    terminalLoginQueueDeclare.arguments = null;
                    // Only the terminal share-login type maps to terminal.login.
                    put(MESSAGE_TYPE_STUDENT_LOGIN_SHARE_TERMINAL, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, terminalLoginQueueDeclare));

                    // 终端登出队列
                    MQServerExchangeQueueDeclare.QueueDeclare terminalLogoutQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    terminalLogoutQueueDeclare.isPlatformQueue = true; //是平台队列
                    terminalLogoutQueueDeclare.queueName = "terminal.logout"; //队列名称
                    terminalLogoutQueueDeclare.routingKey = terminalLogoutQueueDeclare.queueName; //路由key名称
                    terminalLogoutQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    terminalLogoutQueueDeclare.exclusive = false; //false 非 独占
                    terminalLogoutQueueDeclare.autoDelete = false; //不自动删除
                    terminalLogoutQueueDeclare.arguments = null;
                    // Only the terminal logout type maps to terminal.logout.
                    put(MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, terminalLogoutQueueDeclare));

                    // 模拟器登录队列
                    MQServerExchangeQueueDeclare.QueueDeclare simulatorLoginQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    simulatorLoginQueueDeclare.isPlatformQueue = true; //是平台队列
                    simulatorLoginQueueDeclare.queueName = "simulator.login"; //队列名称
                    simulatorLoginQueueDeclare.routingKey = simulatorLoginQueueDeclare.queueName; //路由key名称
                    simulatorLoginQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    simulatorLoginQueueDeclare.exclusive = false; //false 非 独占
                    simulatorLoginQueueDeclare.autoDelete = false; //不自动删除
                    simulatorLoginQueueDeclare.arguments = null;
                    // Only the simulator share-login type maps to simulator.login.
                    put(MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, simulatorLoginQueueDeclare));

                    // 平台计费队列
                    MQServerExchangeQueueDeclare.QueueDeclare chargeQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    chargeQueueDeclare.isPlatformQueue = true; //是平台队列
                    chargeQueueDeclare.queueName = "platform.charge"; //队列名称
                    chargeQueueDeclare.routingKey = chargeQueueDeclare.queueName; //路由key名称
                    chargeQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    chargeQueueDeclare.exclusive = false; //false 非 独占
                    chargeQueueDeclare.autoDelete = false; //不自动删除
                    chargeQueueDeclare.arguments = null;
                    // The four fee types share one chargeQueueDeclare and all route to
                    // platform.charge.
                    put(MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, chargeQueueDeclare));
                    put(MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, chargeQueueDeclare));
                    put(MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, chargeQueueDeclare));
                    put(MESSAGE_TYPE_ROBOT_CHARGE_CHARGE, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, chargeQueueDeclare));

                    // 终端计费队列
                    MQServerExchangeQueueDeclare.QueueDeclare terminalChargeQueueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    // Unlike every other fixed queue in this map, this one is flagged as not a
                    // platform queue, although it is still durable and sits on the same share
                    // server and exchange.
                    terminalChargeQueueDeclare.isPlatformQueue = false; //不是平台队列
                    terminalChargeQueueDeclare.queueName = "terminal.charge"; //队列名称
                    terminalChargeQueueDeclare.routingKey = terminalChargeQueueDeclare.queueName; //路由key名称
                    terminalChargeQueueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    terminalChargeQueueDeclare.exclusive = false; //false 非 独占
                    terminalChargeQueueDeclare.autoDelete = false; //不自动删除
                    terminalChargeQueueDeclare.arguments = null;
                    // Charge failure, charge success and the teach timer all map to
                    // terminal.charge.
                    put(MESSAGE_TYPE_FAILED_CHARGE, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, terminalChargeQueueDeclare));
                    put(MESSAGE_TYPE_SUCCESS_CHARGE, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, terminalChargeQueueDeclare));
                    put(MESSAGE_TYPE_TEACH_TIMER, new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, terminalChargeQueueDeclare));
                }
            });
            // A separate QueueDeclare with the same name platform.order, but paired with the
            // payment server and its exchange, so it refers to a queue in a different virtual host
            // from the share-server platform.order.
            putAll(new HashMap<Integer, MQServerExchangeQueueDeclare>() {
                {
                    // 通联支付服务器上的订单队列
                    MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
                    queueDeclare.isPlatformQueue = true; //是平台队列
                    queueDeclare.queueName = "platform.order"; //队列名称
                    queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
                    queueDeclare.durable = true; // 服务重启后，消息持久化后会被保存
                    queueDeclare.exclusive = false; //false 非 独占
                    queueDeclare.autoDelete = false; //不自动删除
                    queueDeclare.arguments = null;
                    // MESSAGE_TYPE_ALLIN_PAY is the only type routed to the payment server; every
                    // other mapped type uses the share server.
                    put(MESSAGE_TYPE_ALLIN_PAY, new MQServerExchangeQueueDeclare(skwsTongLianAllinpayServerDeclare, skwsTongLianAllinpayPlatformGeneralExchangeDeclare, queueDeclare));
                }
            });
        }
    };

    /**
     * 共享平台服务器，终端队列，队列与路由为 terminal.终端ID
     * @param terminalId 终端ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getSharePlatformTerminalExchangeQueueDeclare(String terminalId) {
        // TextUtils.isEmpty is true for both null and "", so either id yields null and callers
        // must check the result before using it.
        if(TextUtils.isEmpty(terminalId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        // Example: terminalId "T01" gives queue name and routing key terminal.T01.
        queueDeclare.queueName = "terminal." + terminalId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        // These per-id queues differ from the fixed send queues in durability and deletion: being
        // non-durable they do not survive a broker restart, and auto-delete removes them once
        // their consumers are gone.
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        // Each call builds a new QueueDeclare and wrapper, so repeated calls with one id return
        // distinct objects with the same settings.
        return new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare);
    }

    /**
     * 共享平台服务器，普通APP用户队列，队列与路由为 skws.用户ID
     * @param skwsAppUserId  用户ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getSharePlatformSkwsAppUserExchangeQueueDeclare(String skwsAppUserId) {
        // Same null/empty rule and queue settings as the terminal factory; only the prefix
        // differs, e.g. user id 42 gives skws.42.
        if(TextUtils.isEmpty(skwsAppUserId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        queueDeclare.queueName = "skws." + skwsAppUserId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        return new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare);
    }

    /**
     * 共享平台服务器，护宝APP用户队列，队列与路由为 skhb.用户ID
     * @param skwsHbAppUserId  用户ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getSharePlatformSkwsHbAppUserExchangeQueueDeclare(String skwsHbAppUserId) {
        // Prefix skhb. instead of skws., so id 42 gives queue and routing key skhb.42; everything
        // else matches the skws factory.
        if(TextUtils.isEmpty(skwsHbAppUserId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        queueDeclare.queueName = "skhb." + skwsHbAppUserId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        return new MQServerExchangeQueueDeclare(skwsShareServerDeclare, skwsSharePlatformGeneralExchangeDeclare, queueDeclare);
    }

    /**
     * 通联支付服务器，终端队列，队列与路由为 terminal.终端ID
     * @param terminalId 终端ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getTerminalTongLianAllinpayExchangeQueueDeclare(String terminalId) {
        // Same terminal.<id> naming as getSharePlatformTerminalExchangeQueueDeclare, but paired
        // with the payment server declaration and its exchange, which carry their own virtual
        // host.
        if(TextUtils.isEmpty(terminalId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        queueDeclare.queueName = "terminal." + terminalId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        return new MQServerExchangeQueueDeclare(skwsTongLianAllinpayServerDeclare, skwsTongLianAllinpayPlatformGeneralExchangeDeclare, queueDeclare);
    }

    /**
     * 通联支付服务器，普通APP用户队列，队列与路由为 skws.用户ID
     * @param skwsAppUserId 用户ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getSkwsAppUserTongLianAllinpayExchangeQueueDeclare(String skwsAppUserId) {
        // Produces skws.<id> like the share-platform version; only the server and exchange differ.
        if(TextUtils.isEmpty(skwsAppUserId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        queueDeclare.queueName = "skws." + skwsAppUserId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        return new MQServerExchangeQueueDeclare(skwsTongLianAllinpayServerDeclare, skwsTongLianAllinpayPlatformGeneralExchangeDeclare, queueDeclare);
    }

    /**
     * 通联支付服务器，护宝APP用户队列，队列与路由为 skhb.用户ID
     * @param skwsHbAppUserId  用户ID
     * @return
     */
    public static MQServerExchangeQueueDeclare getSkwsHbAppTongLianAllinpayUserExchangeQueueDeclare(String skwsHbAppUserId) {
        // Produces skhb.<id> on the payment server and exchange, otherwise identical to the
        // share-platform skhb factory.
        if(TextUtils.isEmpty(skwsHbAppUserId)){
            return null;
        }
        MQServerExchangeQueueDeclare.QueueDeclare queueDeclare = new MQServerExchangeQueueDeclare.QueueDeclare();
        queueDeclare.isPlatformQueue = false; //不是平台队列
        queueDeclare.queueName = "skhb." + skwsHbAppUserId; //队列名称
        queueDeclare.routingKey = queueDeclare.queueName; //路由key名称
        queueDeclare.durable = false; // 非持久化
        queueDeclare.exclusive = false; //false 非 独占
        queueDeclare.autoDelete = true; //队列在消费者断开连接或者关闭时会自动删除
        queueDeclare.arguments = null;

        return new MQServerExchangeQueueDeclare(skwsTongLianAllinpayServerDeclare, skwsTongLianAllinpayPlatformGeneralExchangeDeclare, queueDeclare);
    }


    /**
     * 通过类型，发送的路由
     * @param messageType
     * @return
     */
    public static MQServerExchangeQueueDeclare getSendRbQueueRoutingForMessageType(int messageType) {
        // The int is boxed to Integer for the lookup; any type not put into the map returns null.
        return sendServerExchangeQueueDeclareMap.get(messageType);
    }

    /**获取基本通道渠道, 设置心跳时长300秒*/
    public static Channel getChannel(MQServerExchangeQueueDeclare.ServerDeclare serverDeclare) {
        Channel channel;
        try {
            // A new factory, and below a new connection, are made on every call; nothing is cached
            // or pooled here.
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost(serverDeclare.getHostName());
            factory.setPort(serverDeclare.getPortNum());
            // The "mq.url" setting (amqp://host:port) points both brokers at one address.
            String mqUrl = System.getProperty("mq.url");
            // When mq.url is set, only host and port are replaced; user, password and virtual host
            // still come from serverDeclare, so the two servers stay apart by virtual host.
            // URI.getPort returns -1 when the URL has no port.
            if (mqUrl != null) {
                java.net.URI uri = java.net.URI.create(mqUrl);
                factory.setHost(uri.getHost());
                factory.setPort(uri.getPort());
            }
            factory.setUsername(serverDeclare.getUserName());
            factory.setPassword(serverDeclare.getPassWord());
            factory.setVirtualHost(serverDeclare.getVirtualHost());
            // 设置自动恢复
            factory.setAutomaticRecoveryEnabled(true);
            // 心跳间隔（以秒为单位）
            factory.setRequestedHeartbeat(300);
            // 创建连接和通道
            Connection connection = factory.newConnection();
            // If createChannel throws, the connection just opened is aborted before rethrowing, so
            // it is not left open with no channel using it.
            try {
                channel = connection.createChannel();
            } catch (Throwable t) {
                connection.abort();
                throw t;
            }
        }catch (Throwable e){
            // Checked exceptions and Errors alike leave as an unchecked RuntimeException wrapping
            // the cause, so callers get either an open channel or an exception, never null.
            throw new RuntimeException(e);
        }
        return channel;
    }

    /**关闭渠道和连接*/
    public static void closeChannelAndConnection(Channel channel) {
        // A null channel returns at once, which lets closeOldAndCreateChannel be called before any
        // channel was created.
        if(channel == null){
            return;
        }
        try {
            // isOpen skips close on a channel that is already closed, for example one the broker
            // shut down.
            if (channel.isOpen()) {
                try {
                    channel.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The connection is reached through the channel, matching getChannel's one connection
            // per channel; closing it also ends any other channels opened on that same connection.
            Connection connection = channel.getConnection();
            if (connection != null && connection.isOpen()) {
                connection.close();
            }
        }catch (Exception e){
            // Close failures are printed and swallowed. An exception from channel.close does not
            // skip the connection close.
            e.printStackTrace();
        }
    }

    /**关闭渠道和连接，并创建新的渠道*/
    public static Channel closeOldAndCreateChannel(Channel oldChannel , MQServerExchangeQueueDeclare.ServerDeclare serverDeclare) {
        // Order matters: the old channel and its connection are closed first, then getChannel
        // runs; if getChannel throws, the caller is left with the old channel already closed and
        // no new one.
        closeChannelAndConnection(oldChannel);
        return getChannel(serverDeclare);
    }

}
