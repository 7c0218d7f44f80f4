/*
 * Android bound service that holds a partial wake lock, runs one RabbitMQ consumer thread per
 * exchange/queue declaration, and publishes outgoing messages one at a time on a single RxJava
 * worker. Binding resets all state through init, and unbinding tears it down through released.
 * Consumer threads pass each delivered body to receiveHandler on the main thread, which forwards
 * it to messageListener. Send results and error toasts also go through receiveHandler. Each
 * consumer with a queue schedules a delayed heartbeat message that republishes itself through the
 * send queue every 35 seconds until that consumer is shut down.
 */
package com.zalvibex.studentapp.rabbitmq;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.zalvibex.studentapp.rabbitmq.entity.ConsumerHeartbeat;
import com.zalvibex.studentapp.rabbitmq.entity.MQServerExchangeQueueDeclare;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessage;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageReceiveListener;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageSendListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public class RabbitService extends Service {
    private static final String TAG = "RabbitService";
    /**
     * Values of Message.what handled by receiveHandler; worker threads use them to hand results to
     * the main thread.
     */
    private static final int CALL_BACK_MESSAGE = 1;
    private static final int SHOW_MSG = 2;
    private static final int SEND_CALLBACK = 3;
    private static final int CONSUMER_HEARTBEAT = 4;
    /**
     * 消费者心跳检测时间(秒)
     */
    private static int CONSUMER_HEARTBEAT_TIMER = 35;
    /**
     * Each declaration has at most one running consumer. Duplicates are found with containsKey, so
     * "same consumer" depends on the key type's equality. It is changed inside the synchronized
     * add and remove methods and in released().
     */
    public ConcurrentHashMap<MQServerExchangeQueueDeclare, MQReceiveThread> consumerMap = new ConcurrentHashMap<>();
    /**
     * Read on the main thread for every delivery. While it is null, received bodies are dropped,
     * although they have already been acknowledged.
     */
    private RabbitMessageReceiveListener messageListener;
    /**
     * Null before onBind and after onUnbind; both sendMessage overloads ignore calls while it is
     * null.
     */
    private SendMessageHandler sendMessageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Acquired once when the service is created and held until onDestroy, independent of
        // binding.
        acquireWakeLock();
    }

    private PowerManager.WakeLock wakeLock = null;//锁屏唤醒

    /**
     * 申请设备电源锁
     */
    private void acquireWakeLock() {
        try {
            // The null check makes repeated calls do nothing while a lock is already held.
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) this
                        .getSystemService(Context.POWER_SERVICE);
                //保持cpu一直运行，不管屏幕是否黑屏
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                        | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
                if (wakeLock != null) {
                    // Acquired without a timeout, so the lock lasts until releaseWakeLock runs.
                    wakeLock.acquire();
                }
            }
        } catch (Exception | Error e) {
            // Any failure is only printed, and the service then runs without a wake lock.
            e.printStackTrace();
        }
    }

    /**
     * 释放设备电源锁
     */
    private void releaseWakeLock() {
        try {
            if (null != wakeLock) {
                wakeLock.release();
                // Clearing the field lets acquireWakeLock create a fresh lock if it is called
                // again.
                wakeLock = null;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWakeLock();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // All consumers and the sender are stopped on unbind, before the framework's default
        // handling.
        released();
        return super.onUnbind(intent);
    }

    private RabbitMessageControler binder;

    @Override
    public IBinder onBind(Intent intent) {

        // Every bind builds a new controller, and init discards any consumers and sender left from
        // an earlier bind.
        binder = new RabbitMessageControler(this);
        init();
        return binder;
    }


    /**
     * Stops the sender first, then shuts down each consumer thread. An exception from one thread
     * is caught so the remaining threads are still shut down. The map is cleared only after every
     * thread has been asked to stop.
     */
    private void released() {
        if (sendMessageHandler != null) {
            sendMessageHandler.shutdown();
        }
        sendMessageHandler = null;
        for (MQReceiveThread mqReceiveThread : consumerMap.values()) {
            if (mqReceiveThread != null) {
                try {
                    mqReceiveThread.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        consumerMap.clear();
    }

    private void init() {
        // Calling released first keeps a second onBind without an unbind from leaving old threads
        // or an old sender running.
        released();
        sendMessageHandler = new SendMessageHandler();
    }

    public void setMessageListener(RabbitMessageReceiveListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * Returns how many consumers were newly started. A null or empty array returns 0, and null
     * entries and keys already present are skipped. Example: with A not yet present, passing A,
     * null, A gives 1. The first A starts, null is skipped, and the second A is found by
     * containsKey. The method is synchronized so two callers cannot both pass containsKey for the
     * same key.
     */
    public synchronized int addConsumer(MQServerExchangeQueueDeclare... mQServerExchangeQueueDeclares) {
        Log.d(TAG, "add 3-0-0-0  RabbitService addConsumer: rbmq 准备添加消费者");
        if (mQServerExchangeQueueDeclares == null || mQServerExchangeQueueDeclares.length == 0) {
            return 0;
        }
        int addNum = 0;
        for (MQServerExchangeQueueDeclare exchangeQueueDeclare : mQServerExchangeQueueDeclares) {
            if (exchangeQueueDeclare != null) {
                if (consumerMap.containsKey(exchangeQueueDeclare)) {
                    Log.w(TAG, "add 3-1-0-0  RabbitService addConsumer: 消费者存在，不添加");
                    Log.w(TAG, "addConsumer: 消费者存在，不添加");
                } else {
                    try {
                        // The constructor already schedules this consumer's first heartbeat,
                        // before the thread runs. The thread is started before it is put in the
                        // map, and it is counted only if both steps succeed.
                        MQReceiveThread mqReceiveThread = new MQReceiveThread(exchangeQueueDeclare);
                        mqReceiveThread.start();
                        consumerMap.put(exchangeQueueDeclare, mqReceiveThread);
                        addNum++;
                        Log.d(TAG, "add 3-2-0-0 RabbitService addConsumer: 添加消费者 成功" + exchangeQueueDeclare.toString());
                        Log.d(TAG, "addConsumer: 添加消费者 成功" + exchangeQueueDeclare.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return addNum;
    }

    /**
     * Returns how many running consumers were stopped. Null entries and keys with no thread are
     * ignored.
     */
    public synchronized int removeConsumer(MQServerExchangeQueueDeclare... mQServerExchangeQueueDeclares) {
        Log.i(TAG, "remove 3-0-0 RabbitService 准备移除消费者  removeConsumer");
        if (mQServerExchangeQueueDeclares == null || mQServerExchangeQueueDeclares.length == 0) {
            return 0;
        }
        int removeNum = 0;
        for (MQServerExchangeQueueDeclare exchangeQueueDeclare : mQServerExchangeQueueDeclares) {

            if (exchangeQueueDeclare != null) {
                try {
                    MQReceiveThread mqReceiveThread = consumerMap.get(exchangeQueueDeclare);
                    if (mqReceiveThread != null) {
                        mqReceiveThread.shutdown();
                        consumerMap.remove(exchangeQueueDeclare);
                        removeNum++;
                        Log.i(TAG, "remove 3-1-0  RabbitService removeConsumer: 移除消费者成功成功" + exchangeQueueDeclare.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return removeNum;
    }

    /**
     * Fire-and-forget: the message is queued for the sender thread, or silently dropped while the
     * service is not bound.
     */
    public <T> void sendMessage(RabbitMessage<T> data) {
        if (sendMessageHandler != null)
            sendMessageHandler.sendMessage(data, null);

    }

    public <T> void sendMessage(RabbitMessage<T> data, RabbitMessageSendListener listener) {
        if (sendMessageHandler != null)
            sendMessageHandler.sendMessage(data, listener);
    }

    /**
     * Opens its own channel in run, declares and binds its queue, and consumes with manual
     * acknowledgement. It then idles so the thread stays alive until it is interrupted.
     */
    public class MQReceiveThread extends Thread {
        private MQServerExchangeQueueDeclare exchangeQueueDeclare;
        /**
         * Set by the delivery callback and cleared every second by the idle loop, so the debug
         * line logs only in seconds when a delivery arrived.
         */
        private boolean checkThread = false;
        private Channel channel;
        /**
         * Kept so that shutdown can remove this consumer's own pending heartbeat, matched by
         * object.
         */
        private ConsumerHeartbeat heartbeat;

        public MQReceiveThread(MQServerExchangeQueueDeclare exchangeQueueDeclare) {
            this.exchangeQueueDeclare = exchangeQueueDeclare;
            // The heartbeat schedule does not depend on run, so it starts even if channel setup
            // later fails.
            sendHeartbeat(exchangeQueueDeclare);
        }

        private void sendHeartbeat(MQServerExchangeQueueDeclare exchangeQueueDeclare) {
            // Without a declaration or a queue, no heartbeat is scheduled and the heartbeat field
            // stays null.
            if (exchangeQueueDeclare == null) return;
            if (exchangeQueueDeclare.queue == null) return;
            heartbeat = new ConsumerHeartbeat(exchangeQueueDeclare);
            Message message = receiveHandler.obtainMessage(CONSUMER_HEARTBEAT, heartbeat);
            // 35 seconds × 1000 = a 35000 ms delay before the first heartbeat is posted on the
            // main thread.
            receiveHandler.sendMessageDelayed(message, CONSUMER_HEARTBEAT_TIMER * 1000);
        }

        public void shutdown() {
            try {
                // Closing the channel ends consumption, and the interrupt makes the idle loop in
                // run exit.
                CommonKit.closeChannelAndConnection(channel);
                this.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Removes the pending heartbeat so the self-rescheduling chain in receiveHandler
                // stops for this consumer.
                receiveHandler.removeMessages(CONSUMER_HEARTBEAT, heartbeat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                // Each consumer gets its own channel for its declaration's server.
                channel = CommonKit.getChannel(exchangeQueueDeclare.server);
                MQServerExchangeQueueDeclare.ExchangeDeclare exchangeDeclare = exchangeQueueDeclare.exchange;
                MQServerExchangeQueueDeclare.QueueDeclare queue = exchangeQueueDeclare.queue;
                // Platform queues are bound and consumed, but are never declared here.
                if (!queue.isPlatformQueue) {
                    try {
                        channel.queueDeclare(queue.queueName, queue.durable, queue.exclusive, queue.autoDelete, queue.arguments);
                    } catch (IOException e) {
                        Log.e(TAG, "声明队列异常: " + Log.getStackTraceString(e) + "\r\n删除队列" + queue.queueName);
                        // A failed queue.declare closes the channel in AMQP. A new channel is
                        // therefore taken before deleting the queue, and again before declaring it
                        // afresh with this declaration's arguments.
                        channel = CommonKit.closeOldAndCreateChannel(channel, exchangeQueueDeclare.server);
                        channel.queueDelete(queue.queueName);
                        channel = CommonKit.closeOldAndCreateChannel(channel, exchangeQueueDeclare.server);
                        // If this second declare also fails, the exception reaches the outer catch
                        // and the consumer is abandoned.
                        channel.queueDeclare(queue.queueName, queue.durable, queue.exclusive, queue.autoDelete, queue.arguments);
                        Log.d(TAG, "run: 重新声明队列 成功" + queue.queueName);
                    }
                }
                // Binding is done for platform queues too, using the declaration's exchange and
                // routing key.
                channel.queueBind(queue.queueName, exchangeDeclare.exchangeName, queue.routingKey);
                // Prefetch of 1: the broker sends this consumer at most one unacknowledged message
                // at a time.
                channel.basicQos(1);
                // autoAck is false, so every delivery must be acknowledged in handleDelivery or it
                // stays outstanding.
                channel.basicConsume(queue.queueName, false, new DefaultConsumer(channel) {
                    @Override
                    public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body) throws IOException {
                        try {
                            checkThread = true;
                            Log.i(TAG, "接收消息<==   queueName: " + queue.queueName + "consumerTag: " + consumerTag + " routingKey: " + queue.routingKey + " \r\ndata: " + new String(body));
                            long deliveryTag = envelope.getDeliveryTag();
                            envelope.getRoutingKey();
                            // An empty delivery is acknowledged and dropped so it does not block
                            // the prefetch window.
                            if (body == null) {
                                channel.basicAck(deliveryTag, false);
                                return;
                            }
                            String data = new String(body, "UTF-8");

                            // The UTF-8 text is posted to the main thread. The ack follows right
                            // after posting, not after the listener runs, so a failing listener
                            // does not cause redelivery.
                            Message message = receiveHandler.obtainMessage(CALL_BACK_MESSAGE, data);
                            message.sendToTarget();
                            channel.basicAck(deliveryTag, false);
                        } catch (Exception e) {
                            // An exception here leaves the delivery unacknowledged. With prefetch
                            // 1, the broker holds further deliveries for this consumer until that
                            // ack arrives or the channel closes.
                            Log.e(TAG, "handleDelivery: " + Log.getStackTraceString(e));
                            e.printStackTrace();
                        }
                    }
                });

                // basicConsume returns immediately, so this loop keeps the thread alive.
                // SystemClock.sleep keeps the interrupt flag set, so the loop ends on the next
                // check after shutdown, at most about a second later.
                while (!interrupted()) {
                    if (checkThread)
                        Log.d(TAG, "接收线程检测:================>" + Thread.currentThread().getId());
                    checkThread = false;
                    SystemClock.sleep(1000);
                }
            } catch (Exception e) {
                // A setup failure shows a toast and closes the channel, and the thread then ends.
                // Its entry stays in consumerMap, so addConsumer will not start another consumer
                // for that key until it is removed.
                receiveHandler.obtainMessage(SHOW_MSG, "创建消费者异常").sendToTarget();
                Log.e(TAG, "run: " + Log.getStackTraceString(e));
                CommonKit.closeChannelAndConnection(channel);
                e.printStackTrace();
            }

        }
    }

    /**
     * Bound to the main looper, so listener callbacks, toasts and heartbeat publishing all start
     * on the UI thread. The field is set when the service is constructed, so consumer constructors
     * can already post to it.
     */
    private Handler receiveHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case CALL_BACK_MESSAGE:
                        String data = ((String) msg.obj);
                        if (messageListener == null) {
                            return;
                        }
                        messageListener.onReceiveMessage(data);
                        break;
                    case SHOW_MSG:
                        String msgStr = ((String) msg.obj);
                        ToastUtils.show(RabbitService.this, msgStr + "");
                        break;
                    case SEND_CALLBACK:
                        Object obj = msg.obj;
                        if (obj == null) {
                            break;
                        }
                        // SEND_CALLBACK needs an Object[] of exactly three items: listener,
                        // Boolean and String, as sendData builds them. Any other shape is ignored
                        // without a callback.
                        if (obj instanceof Object[]) {
                            Object[] callback = (Object[]) obj;
                            if (callback == null || callback.length != 3) {
                                break;
                            }
                            Object listener = callback[0];
                            if (!(listener instanceof RabbitMessageSendListener)) {
                                break;
                            }
                            Object isSuccess = callback[1];
                            if (!(isSuccess instanceof Boolean)) {
                                break;
                            }

                            Object resultMsg = callback[2];
                            if (!(resultMsg instanceof String)) {
                                break;
                            }

                            ((RabbitMessageSendListener) listener).onSendMessage((Boolean) isSuccess, (String) resultMsg);
                        }
                        break;
                    // Publishes the heartbeat through the send queue, then reposts the same
                    // heartbeat object 35000 ms later. Reusing the object keeps the shutdown
                    // removal able to match this chain.
                    case CONSUMER_HEARTBEAT:
                        if (msg.obj instanceof ConsumerHeartbeat) {
                            ConsumerHeartbeat heartbeat = (ConsumerHeartbeat) msg.obj;
                            RabbitMessage rabbitMessage = new RabbitMessage();
                            rabbitMessage.data = heartbeat;
                            // 消费者心跳消息类型
                            rabbitMessage.type = RabbitMessageManager.MESSAGE_CONSUMER_HEARTBEAT;
                            // If the sender is null (not bound), this heartbeat is dropped but the
                            // next one is still scheduled.
                            RabbitService.this.sendMessage(rabbitMessage);

                            Message message = receiveHandler.obtainMessage(CONSUMER_HEARTBEAT, heartbeat);
                            receiveHandler.sendMessageDelayed(message, CONSUMER_HEARTBEAT_TIMER * 1000);

                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 消息发送者(队)
     */
    private class SendMessageHandler {
        /**
         * Set while the Observable is subscribed in the constructor and cleared in onComplete.
         * After shutdown it is null, so sendMessage becomes a no-op.
         */
        private ObservableEmitter<MqSendMessage<?>> observableEmitter;
        private Disposable mDisposable;

        public SendMessageHandler() {
            initObservableEmitter();
        }

        /**
         * Only enqueues. observeOn moves every item to one new thread, so messages are published
         * one at a time in the order they were submitted.
         */
        public synchronized <T> void sendMessage(RabbitMessage<T> data, RabbitMessageSendListener listener) {
            if (data == null) {
                return;
            }
            try {
                if (observableEmitter != null) {
                    if (mDisposable.isDisposed()) {
                        return;
                    }
                    observableEmitter.onNext(new MqSendMessage<T>(data, listener));
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        /**
         * Completion is queued behind items already emitted, so those items are still published
         * before onComplete runs on the sender thread.
         */
        public synchronized void shutdown() {
            try {
                if (observableEmitter != null) {
                    observableEmitter.onComplete();
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        private void initObservableEmitter() {
            // Subscribing runs this callback synchronously: onSubscribe sets mDisposable first,
            // and then the emitter is stored. Both are ready by the time the constructor returns.
            Observable.create(new ObservableOnSubscribe<MqSendMessage<?>>() {
                @Override
                public void subscribe(ObservableEmitter<MqSendMessage<?>> emitter) throws Exception {
                    observableEmitter = emitter;
                }
            }).observeOn(Schedulers.newThread()).subscribe(new Observer<MqSendMessage<?>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.i(TAG, "onSubscribe: 创建消息发送者");
                    mDisposable = d;
                }

                @Override
                public void onNext(MqSendMessage<?> sendMessage) {
                    if (sendMessage == null) {
                        return;
                    }


                    sendData(sendMessage.data, sendMessage.listener);
                }

                @Override
                public void onError(Throwable e) {
                    // Only logs; the sender is not recreated, and later sends go through whatever
                    // state remains.
                    Log.e(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "onComplete: ------>不再发消息");
                    // Disposes if still active, then clears both fields so sendMessage stops
                    // accepting messages.
                    if (!mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        Log.w(TAG, "onComplete:-->dispose 断开链接");
                    }
                    observableEmitter = null;
                    mDisposable = null;
                }
            });
        }

        /**
         * 发送数据
         */
        public synchronized <T> void sendData(RabbitMessage<T> data, RabbitMessageSendListener listener) {
            // Declared before try so the catch block can name the exchange and queue in its log
            // and callback.
            MQServerExchangeQueueDeclare mqServerRabbitExchangeQueueDeclare = null;
            MQServerExchangeQueueDeclare.ExchangeDeclare exchange = null;
            int type = -1;
            MQServerExchangeQueueDeclare.QueueDeclare queue = null;
            Channel channel = null;
            try {

                // Null data produces a failure callback. No channel is opened, but finally still
                // runs with channel null.
                if (data == null) {
                    Log.e(TAG, "sendData: 发送数据为空，不发送!");
                    if (listener != null) {
                        Message message = receiveHandler.obtainMessage(SEND_CALLBACK, new Object[]{listener, false, "发送数据为空，不发送~"});
                        message.sendToTarget();
                    }
                    return;
                }

                /**
                 * 获取所发布的消息对应路由规则
                 */
                type = data.type;
                // 消费者心跳消息类型
                if (type == RabbitMessageManager.MESSAGE_CONSUMER_HEARTBEAT) {
                    // Heartbeats are routed with the declaration carried by the heartbeat itself.
                    // Every other type is looked up by its message type.
                    if (data.data != null && data.data instanceof ConsumerHeartbeat) {
                        ConsumerHeartbeat heartbeat = (ConsumerHeartbeat) data.data;

                        mqServerRabbitExchangeQueueDeclare = heartbeat.getMQServerExchangeQueueDeclare();
                    }
                } else {
                    mqServerRabbitExchangeQueueDeclare = CommonKit.getSendRbQueueRoutingForMessageType(type);
                }


                // A missing declaration, exchange or queue ends the send with a failure callback
                // before any channel is opened.
                if (mqServerRabbitExchangeQueueDeclare == null || mqServerRabbitExchangeQueueDeclare.exchange == null || mqServerRabbitExchangeQueueDeclare.queue == null) {
                    Log.e(TAG, "sendData:  exchangeQueueDeclare data error " + " type:" + type + " " + mqServerRabbitExchangeQueueDeclare);
                    if (listener != null) {
                        Message message = receiveHandler.obtainMessage(SEND_CALLBACK, new Object[]{listener, false, "exchangeQueueDeclare data error~"});
                        message.sendToTarget();
                    }
                    return;
                }

                // 动态指定队列名与路由键
                    if (data.data instanceof DynamicQueueDeclare) {
                        DynamicQueueDeclare dynamicQueueDeclare = (DynamicQueueDeclare) data.data;
                        String queueName = dynamicQueueDeclare.getQueueName();
                        String routingKey = dynamicQueueDeclare.getRoutingKey();
                        mqServerRabbitExchangeQueueDeclare.queue.queueName = queueName;
                        mqServerRabbitExchangeQueueDeclare.queue.routingKey = routingKey;
                    }

                String json = null;
                // Custom data provides its own JSON, sent unchanged and without a timestamp.
                // Otherwise ts is stamped and the whole RabbitMessage is serialized with Gson.
                if (data.data instanceof CustomFormatSendData) {
                    CustomFormatSendData cus = (CustomFormatSendData) data.data;
                    json = cus.getSendDataJson();
                } else {
                    data.ts = System.currentTimeMillis();
                    json = new Gson().toJson(data);
                }
                // A new channel is opened for each send and closed in finally, whatever the
                // outcome.
                channel = CommonKit.getChannel(mqServerRabbitExchangeQueueDeclare.server);

                exchange = mqServerRabbitExchangeQueueDeclare.exchange;
                queue = mqServerRabbitExchangeQueueDeclare.queue;


                // Binding before each publish lets the routing key reach the queue. If the queue
                // does not exist, the broker replies NOT_FOUND and the exception is handled in the
                // catch below.
                channel.queueBind(queue.queueName, exchange.exchangeName, queue.routingKey);
                byte[] body = json.getBytes(StandardCharsets.UTF_8);//指定字符集，防止乱码
                // queue.routingKey is passed as the routing key, matching the bind above.
                channel.basicPublish(exchange.exchangeName, queue.routingKey, null, body);

                Log.d(TAG, "发送消息:=>" + json);
                Log.d(TAG, "发送消息:=>   queueName: " + queue.queueName + " routingKey: " + queue.routingKey);


                // The success callback is posted only after basicPublish returns without throwing.
                if (listener != null) {
                    Message message = receiveHandler.obtainMessage(SEND_CALLBACK, new Object[]{listener, true, "发送成功"});
                    message.sendToTarget();
                }

            } catch (Exception e) {
                String msg = "";
                msg += Log.getStackTraceString(e);
                String queueName = queue == null ? "" : queue.queueName;
                String exchangeName = exchange == null ? "" : exchange.exchangeName;
                // The broker's NOT_FOUND no-queue reply is logged as a short message instead of
                // the full stack trace.
                Log.w(TAG, "发送消息出现异常... " + exchangeName + "/" + queueName + "\r\n" + (msg.contains("reply-text=NOT_FOUND - no queue") ? "队列不存在,获取消费者未启动~" : msg));

                if (listener != null) {
                    // queueName is empty if the failure happened before the queue was read from
                    // the declaration.
                    Message message = receiveHandler.obtainMessage(SEND_CALLBACK, new Object[]{listener, false, queueName + "消息未发送"});
                    message.sendToTarget();
                }
            } finally {
                // Runs on every path, including the early returns, where channel is still null.
                CommonKit.closeChannelAndConnection(channel);
            }
        }

    }

    /**
     * Pairs a message with its optional send listener so both travel together through the emitter
     * to the sender thread.
     */
    class MqSendMessage<T> {
        private RabbitMessage<T> data;
        private RabbitMessageSendListener listener;

        public MqSendMessage(RabbitMessage<T> data, RabbitMessageSendListener listener) {
            this.data = data;
            this.listener = listener;
        }
    }


}
