/*
 * Binds to RabbitService, keeps the consumer registrations made through it, fans incoming JSON
 * messages out to registered listeners and sends typed messages. startService binds
 * asynchronously; onServiceConnected stores the binder as the RabbitMessageControler and installs
 * mqMessageListener, which reads each message's type and hands the raw JSON to refreshMessage. A
 * disconnect clears the state and schedules a rebind 1.5 seconds later on the main-looper handler.
 * Public add, remove and send calls first pass through isStartService(), which starts a bind when
 * not connected and returns false, so callers get a failure that time and must retry once the
 * connection is up.
 */
package com.zalvibex.studentapp.rabbitmq;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvibex.studentapp.rabbitmq.entity.MQServerExchangeQueueDeclare;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessage;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessageResponse;
import com.zalvibex.studentapp.rabbitmq.listener.ItemResponseRabbitMessageListener;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageReceiveListener;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageSendListener;
import com.zalvibex.studentapp.rabbitmq.listener.ResponseRabbitMessageListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class RabbitMessageManager
{
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstall never hands
     * out a half-built instance.
     */
    private static volatile RabbitMessageManager install;

    /**
     * Prefix for consumerMap keys, joined with "-" and the consumer id.
     */
    private static final String        TAG_SKWS_PLATFORM_SHARE             = "tag_skws_platform_share";
    private static final String        TAG_SKWS_PLATFORM_TONG_LIAN_ALLINPAY = "tag_skws_platform_tong_lian_allinpay";

    public static final int            MESSAGE_CONSUMER_HEARTBEAT          = 878787;

    /**共享平台 教练登录 分享给终端*/
    public static final int MESSAGE_TYPE_COACH_LOGIN_SHARE_TERMINAL = 10000;
    /**共享平台 教练当月租金终端 */
    public static final int MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL = 30001;
    /**共享平台 教练流量费终端	 */
    public static final int MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL = 30002;
    /**共享平台 教练租赁费终端 */
    public static final int MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL = 30003;
    /**共享平台 充值 */
    public static final int MESSAGE_TYPE_ROBOT_CHARGE_CHARGE = 30004;
    /**共享平台 练车计时 */
    public static final int MESSAGE_TYPE_TEACH_TIMER = 30005;

    /**共享平台 学员登录 */
    public static final int MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM = 10001;
    /**共享平台 模拟器 学员登录 */
    public static final int MESSAGE_TYPE_STUDENT_LOGIN_SIMULATED = 11000;
    /**共享平台 模拟器 分享的登录消息 */
    public static final int MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR = 50001;
    /**共享平台 终端 发送的登录消息 */
    public static final int MESSAGE_TYPE_STUDENT_LOGIN_SHARE_TERMINAL = 40001;
    
    /**共享平台终端 上课 */
    public static final int MESSAGE_TYPE_START_ORDER = 20000;
    /**共享平台终端 下课 */
    public static final int MESSAGE_TYPE_END_ORDER = 20001;
    /**共享平台终端 登出 分享平台 */
    public static final int MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL = 20012;
    /**共享平台终端 检查订单 */
    public static final int MESSAGE_TYPE_CHECK_ORDER = 20002;
    /**共享平台终端 上课心跳保持*/
    public static final int MESSAGE_TYPE_STUDENT_LOGIN_HEARTBEAT = 20011;

    /** 通联订单支付结果通知*/
    public static final int MESSAGE_TYPE_ALLIN_PAY = 60001;

    /**充值成功通知*/
    public static final int MESSAGE_TYPE_SUCCESS_CHARGE = 31000;
    /**充值失败通知*/
    public static final int MESSAGE_TYPE_FAILED_CHARGE = 31001;

    private static final String        TAG                                 = "RabbitService";

    private Context                    mContext;
    private RabbitMessageControler     rabbitMessageControler;
    /**
     * Guarded by synchronizing on the list itself; refreshMessage works on a copy taken under that
     * lock.
     */
    private List<ResponseRabbitMessageListener> responseMessageListeners   = new ArrayList<>();
    /**
     * isStartService is true only between onServiceConnected and release(); isConnecting is true
     * from the start of a bind attempt until it connects or is released, and keeps overlapping
     * startService calls out.
     */
    private AtomicBoolean              isStartService                      = new AtomicBoolean(false);
    private AtomicBoolean              isConnecting                        = new AtomicBoolean(false);
    /**
     * Maps a consumer tag to the declaration the controller accepted; removeConsumer looks entries
     * up here, so only successful adds can later be removed.
     */
    public ConcurrentHashMap<String, MQServerExchangeQueueDeclare> consumerMap = new ConcurrentHashMap<>();
    private ServiceConnection          serviceConnection                   = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            try
            {
                // The binder returned by RabbitService is cast to the controller interface; a
                // failed cast is caught and printed, leaving both flags as they were.
                rabbitMessageControler = (RabbitMessageControler)service;
                rabbitMessageControler.setMessageListener(mqMessageListener);

                // Drops any pending delayed rebind; otherwise it would run startService, whose
                // stopService call would unbind this fresh connection.
                handler.removeMessages(START_SERVICE);
                isStartService.getAndSet(true);
                isConnecting.getAndSet(false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            try
            {
                // Clearing both flags lets the delayed startService pass its isConnecting guard
                // and makes stopService skip unbinding a connection that is already gone.
                release();
                Log.d(TAG, name.toString() + ",服务断开1.5秒后重新启动服务...");
                handler.sendEmptyMessageDelayed(START_SERVICE, 1500);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };
    private RabbitMessageReceiveListener mqMessageListener                 = new RabbitMessageReceiveListener()
    {
        @Override
        public void onReceiveMessage(String messageInfo)
        {
            try
            {
                // This first parse only reads the message type; each listener parses the same JSON
                // again into its own response class.
                Gson                gson   = new Gson();
                RabbitMessage entity = gson.fromJson(messageInfo, RabbitMessage.class);
                if(entity == null)
                {
                    Log.e(TAG, "onReceiveMessage: entity == null" );
                    ToastUtils.show(mContext, "entity == null");
                    return;
                }
               refreshMessage(entity.type, messageInfo);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs on the main looper so the delayed rebind posted from onServiceDisconnected happens on
     * the main thread; START_SERVICE is the only message code it acts on.
     */
    private Handler                    handler                             = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == START_SERVICE)
            {
                startService(mContext);
            }
        }
    };
    /**
     * Message code for the delayed rebind, posted on disconnect and removed on a successful
     * connect.
     */
    private final int                  START_SERVICE                       = 1;

    private RabbitMessageManager() { }

    public static RabbitMessageManager getInstall()
    {
        if (install == null)
        {
            synchronized (RabbitMessageManager.class)
            {
                if (install == null)
                {
                    install = new RabbitMessageManager();
                }
            }
        }
        return install;
    }

    /** 启动服务*/
    public void startService(Context context)
    {
        try
        {
            // getAndSet(true) claims the connecting slot atomically; a second caller sees true and
            // returns without binding.
            if (isConnecting.getAndSet(true))
            {
                Log.w(TAG, "startService: 正在启动服务中，请等待...");
                return;
            }
            // Storing the application context keeps the long-lived singleton from holding an
            // Activity. A null context throws here, and the catch clears isConnecting again; this
            // can happen when isStartService() runs before any startService call has set mContext.
            this.mContext = context.getApplicationContext();
            // stopService ends with release(), which resets isConnecting to false, so the next
            // line claims it again.
            stopService();
            isConnecting.getAndSet(true);
            Intent intent = new Intent(mContext, RabbitService.class);
            // BIND_AUTO_CREATE creates the service if it is not running; the result arrives later
            // in serviceConnection, not on return.
            mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        catch (Exception e)
        {
            isConnecting.getAndSet(false);
            e.printStackTrace();
        }
    }
    
    /** 停止服务 */
    public void stopService()
    {
        try
        {
            // Unbinds only after a completed connection; otherwise only the state reset below
            // happens.
            if (isStartService.get())
            {
                mContext.unbindService(serviceConnection);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // release() runs even when unbindService throws, so the manager always ends up in the
            // disconnected state.
            release();
        }
    }

    /**
     * Returns to the disconnected state; with the controller set to null, isStartService() reports
     * "not started" until the next connection.
     */
    private void release()
    {
        isStartService.getAndSet(false);
        isConnecting.getAndSet(false);
        rabbitMessageControler = null;
    }

    /** 添加 分享平台 指定终端相关交换机 如果已经添加则先移除

     * @param consumerId deviceID
     * @return boolean */
    public boolean addShareSkwsTerminalConsumer(String consumerId)
    {
        if (!isStartService())
        {
            return false;
        }
        // Key example: consumerId "A1" gives "tag_skws_platform_share-A1". All three add methods
        // build the same key, so adding one kind of consumer for an id replaces any other kind
        // registered for that id.
        removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);

        // Blocks the calling thread for 100 ms between removing the old consumer and declaring the
        // new one.
        SystemClock.sleep(100);

        MQServerExchangeQueueDeclare share_platform_terminal = rabbitMessageControler.getSharePlatformTerminalExchangeQueueDeclare(consumerId);
        rabbitMessageControler.getTerminalTongLianAllinpayExchangeQueueDeclare(consumerId);
        return addConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId, share_platform_terminal);
    }

    /** 移除 分享平台 指定终端相关交换机

     * @param consumerId deviceID
     * @return boolean */
    public boolean removeShareSkwsTerminalConsumer(String consumerId)
    {
        return removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);
    }

    /** 添加 分享平台 账号 相关交换机 如果已经添加则先移除

     * @param consumerId deviceID
     * @return boolean */
    public boolean addSkwsAppUserConsumer(String consumerId)
    {
        if (!isStartService())
        {
            return false;
        }
        removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);

        SystemClock.sleep(100);

        MQServerExchangeQueueDeclare share_platform_skws_app_user = rabbitMessageControler.getSharePlatformSkwsAppUserExchangeQueueDeclare(consumerId);

        return addConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId, share_platform_skws_app_user);
    }

    /** 移除 分享平台 账号 相关交换机

     * @param consumerId deviceID
     * @return boolean */
    public boolean removeSkwsAppUserConsumer(String consumerId)
    {
        return removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);
    }

    /** 添加 分享平台 账号 相关交换机 如果已经添加则先移除
     * @param consumerId deviceID
     * @return boolean
     */
    public boolean addSkwsHbAppUserConsumer(String consumerId)
    {
        Log.d(TAG, "add 2-0-0 RabbitMessageManager  addSkwsHbAppUserConsumer: rbmq 添加消费者"+consumerId );
        if (!isStartService())
        {
            Log.e(TAG, "add 2-1-0-1 RabbitMessageManager addSkwsHbAppUserConsumer: rbmq 添加消费者  服务未启动 return"+consumerId );
            return false;
        }
        removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);

        Log.d(TAG, "add 2-1-1-1 RabbitMessageManager addSkwsHbAppUserConsumer: rbmq "+consumerId );

        Log.d(TAG, "add 2-1-2-1 RabbitMessageManager addSkwsHbAppUserConsumer: rbmq "+consumerId );
        MQServerExchangeQueueDeclare share_platform_skws_app_user = rabbitMessageControler.getSharePlatformSkwsHbAppUserExchangeQueueDeclare(consumerId);

        return addConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId, share_platform_skws_app_user);
    }

    /** 移除 分享平台 账号 相关交换机
     * @param consumerId deviceID
     * @return boolean */
    public boolean removeSkwsHbAppUserConsumer(String consumerId)
    {
        Log.i(TAG, "remove 2-1-1 RabbitMessageManager 准备移除消费者 removeSkwsHbAppUserConsumer:"+consumerId );
        return removeConsumer(TAG_SKWS_PLATFORM_SHARE + "-" + consumerId);
    }

    /** 添加MQ消费者*/
    private boolean addConsumer(String tag, MQServerExchangeQueueDeclare
                                MQServerExchangeQueue)
    {
        if (!isStartService())
        {
            return false;
        }
        if (MQServerExchangeQueue == null)
        {
            return false;
        }
        Log.d(TAG, "add 2-2-1-0  RabbitMessageManager addConsumer: rbmq " + tag);
        int addConsumer = rabbitMessageControler.addConsumer(MQServerExchangeQueue);
        if (addConsumer > 0)
        {
            Log.d(TAG, "add 3-3-0-1 RabbitMessageManager  addConsumer: rbmq " + tag);
            // put replaces any earlier declaration under the same tag.
            consumerMap.put(tag, MQServerExchangeQueue);
            return true;
        }
        Log.w(TAG, "add 3-3-0-2  RabbitMessageManager addConsumer: rbmq 添加消费者失败 " + tag);
        return false;
    }

    /** 移除mq消费者*/
    private boolean removeConsumer(String tag)
    {
        Log.i(TAG, "remove 2-1-1 RabbitMessageManager 准备移除消费者 removeConsumer:"+tag );
        if (!isStartService())
        {
            return false;
        }
        // Tags not in the map return false; a known tag is removed from the controller first and
        // then dropped from the map.
        if (consumerMap.containsKey(tag))
        {
            Log.i(TAG, "remove 2-1-2 RabbitMessageManager 准备移除消费者  rabbitMessageControler.removeConsumer:"+tag );
            rabbitMessageControler.removeConsumer(consumerMap.get(tag));
            consumerMap.remove(tag);
            return true;
        }
        Log.w(TAG, "remove 2-1-3 ==>  RabbitMessageManager removeConsumer: 未移除" + tag);
        return false;
    }

    /** 服务是否已启动, 未启动则尝试启动*/
    private boolean isStartService()
    {
        if (!isStartService.get() || rabbitMessageControler == null)
        {
            Log.e(TAG, "RabbitMessageManager isStartService: RabbitMessageManager服务未启动");
            startService(mContext);
            return false;
        }
        return true;
    }

    /** 添加mq消息监听*/
    public void addResponseMessageListeners(ResponseRabbitMessageListener messageListener)
    {
        synchronized (responseMessageListeners)
        {
            // Duplicates, judged by equals, are ignored, so a listener added twice receives each
            // message once.
            if (!responseMessageListeners.contains(messageListener))
            {
                responseMessageListeners.add(messageListener);
            }
        }
    }

    /** 移除mq消息监听*/
    public void removeResponseMessageListeners(ResponseRabbitMessageListener messageListener)
    {
        synchronized (responseMessageListeners)
        {
            if (responseMessageListeners.contains(messageListener))
            {
                responseMessageListeners.remove(messageListener);
            }
        }
    }

    /** 接受MQ消息*/
    private void refreshMessage(int type, String messageInfo)
    {
        List<ResponseRabbitMessageListener> listeners;
        synchronized (responseMessageListeners)
        {
            // Copying under the lock lets callbacks add or remove listeners without a
            // ConcurrentModificationException, and keeps the lock from being held while listener
            // code runs.
            listeners = new ArrayList<>(responseMessageListeners);
        }
        for (ResponseRabbitMessageListener listener : listeners)
        {
            if (listener == null)
            {
                continue;
            }

            // A null callback means this listener does not handle this message type, and it is
            // skipped.
            ItemResponseRabbitMessageListener itemListener = listener.getMessageCallBack(type);
            if (itemListener == null)
            {
                continue;
            }
            try {
                Gson                gson   = new Gson();
                // getGenericityType supplies the full parameterized type, so Gson can fill
                // entity.data with the listener's own data class.
                RabbitMessageResponse entity = gson.fromJson(messageInfo, itemListener.getGenericityType());
                if(entity==null)
                {
                    itemListener.onReceiveMessage(false,"解析数据失败,response == null~" ,null);
                    continue;
                }

                // 超过5分钟的响应视为无效
                if (System.currentTimeMillis() - entity.ts > 5 * 60 * 1000)
                {
                    Log.e(TAG, "onReceiveMessage:   或时间戳验证不通过~" + entity.type);
                    ToastUtils.show(mContext, entity.type + ":响应的时间戳验证不通过~");
                    itemListener.onReceiveMessage(false, "响应的时间戳验证不通过~", null);
                    continue;
                }
                itemListener.onReceiveMessage(entity.result, entity.message, entity.data);
            }
            catch (Exception | Error e)
            {
                e.printStackTrace();
                try
                {
                    itemListener.onReceiveMessage(false, e.getMessage(), null);
                }
                catch (Exception | Error ei)
                {
                    ei.printStackTrace();
                }
            }
        }
    }

    /** 发送消息 不监听发送结果*/
    public <T> void sendMessages(int type, T data)
    {
       // When not connected the message is dropped without notice, apart from the bind this check
       // starts.
       if( !isStartService())
       {
           return;
       }
        RabbitMessage<T> rabbitMessage = new RabbitMessage<>();
        rabbitMessage.type = type;
        rabbitMessage.data = data;
        rabbitMessageControler.sendMessage(rabbitMessage);
    }

    /** 发送消息 并监听发送结果*/
    public <T> void sendMessages(int type, T data, RabbitMessageSendListener rabbitMessageSendListener)
    {
        if( !isStartService())
        {
            // A null send listener is allowed; when one is given it hears of the failure at once
            // instead of waiting on the controller.
            if(rabbitMessageSendListener!=null)
            {
                rabbitMessageSendListener.onSendMessage(false,"发送失败，服务未启动" );
            }
            return;
        }

        RabbitMessage<T> rabbitMessage = new RabbitMessage<>();
        rabbitMessage.type = type;
        rabbitMessage.data = data;
        rabbitMessageControler.sendMessage(rabbitMessage, rabbitMessageSendListener);
    }
}
