/*
 * Runs a timed red and green traffic-light sequence for the subject-two exam and keeps a light
 * device in step with it. startRedGreenLight sets up a ten-second red countdown and sends the
 * opening command. onOneSecondEvent is called once a second; it reports the state to the subclass
 * and then decrements the count. When the count drops below zero, stageCompleteNextControl moves
 * red to green, or green to steady red, and sends commands according to the device type. sendCmd
 * records each command's tag and stage in lightCmdMap, so onRedGreedLightCommandResponse can
 * correct the countdown for delivery time. Subclasses supply the map data, the state callback and
 * the transport.
 */
package com.rennoto.judge.business;

import android.util.Log;

import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.cmd.JudgeRedGreedLightCommandResponse;
import com.rennoto.judge.entity.cmd.OnOffRedGreenLightCmd;
import com.rennoto.judge.entity.cmd.RedGreedLightCmd;
import com.rennoto.judge.entity.cmd.SerialPortRedGreenLightCmd;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.signal.entity.RedGreenLightConfig;
import com.rennoto.signal.entity.map.HighMapProject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RedGreenLightOperation extends JudgeExceptionMarksFilter {
    private static final String TAG = "SingleOperation";
    /**
     * 默认倒计时时间 秒
     */
    public static final int DEFAULT_COUNT_DOWN_TIMER = 10;

    public static final int STAGE_LIGHT_NOT_STARTED = 0;  //红绿灯未启动
    public static final int STAGE_LIGHT_RED = 1;  //第一阶段红灯倒计时
    public static final int STAGE_LIGHT_GREEN = 2;  //第二阶段绿灯倒计时
    public static final int STAGE_LIGHT_RED_STEADY = 3;  //第三阶段红灯常亮
    public static final String LIGHT_RED = "Red";  //红灯
    public static final String LIGHT_GREED = "Green";  //绿灯
    public static final String LIGHT_YELLOW = "Yellow";  //黄灯

    /**
     * Starts at ten and is driven to -1 by the tick that ends the red or green stage; entering
     * steady red pins it at 0.
     */
    private AtomicInteger lightSecond = new AtomicInteger(DEFAULT_COUNT_DOWN_TIMER); //当前阶段红灯、绿灯倒计时秒数 倒计时提示声音

    private String lightColor = LIGHT_RED;  // 红、绿灯颜色

    /**
     * Used in this class only to prefix log messages.
     */
    private OPERATION_TYPE type;  // 当前项目

    /**
     * Stays 2 unless init finds a subject-three option; the start, stop and tick methods do
     * nothing when it is not 2.
     */
    private int subject = 2; //考试科目 默认为2

    /**
     * Taken from the map project on the first start that finds one and kept afterwards; its alias
     * goes into every command and its type into lightType.
     */
    private RedGreenLightConfig lightConfig;

    /**
     * Copied from lightConfig at each start, or set to TYPE_ON_OFF_SET_ONCE_AUTO when there is no
     * config; it decides which commands each stage change sends.
     */
    private int lightType;

    /**
     * Entries are added by sendCmd and never removed, so a repeated tag overwrites the stage
     * recorded for it.
     */
    private Map<String,Integer> lightCmdMap = new HashMap<>();  // KEY:tag   VALUE:Stage

    /**
     *  1已启动倒计时红灯，2已启动倒计时绿灯，0未启动
     */
    private AtomicInteger lightStage = new AtomicInteger(STAGE_LIGHT_NOT_STARTED);


    public RedGreenLightOperation(StartProject startProject){
        super(startProject);
        init(startProject);
    }

    /**
     * Any exception here, such as a null start entity, is caught, which leaves subject at 2 and
     * type null.
     */
    private void init(StartProject startProject){
        try {
            //科目初始化
            if(startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH || startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW){
                subject = 3;
            }else if(startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH){
                subject = 2;
            }

            type = startProject.Project;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 每隔一秒调用
     */
    @Override
    protected void onOneSecondEvent() {
        // Subject three has no countdown, so the tick ends here.
        if(subject != 2){
            return;
        }

        int stage = lightStage.get();   // 当前所属阶段数

        if(stage == STAGE_LIGHT_NOT_STARTED || stage == STAGE_LIGHT_RED_STEADY){
            //未启动、第三阶段不需要处理
            return;
        }

        int second = lightSecond.get(); // 当前倒计时时间 秒

        // The state is reported before the decrement, so a ten-second stage makes eleven reports,
        // 10 down to 0; the tick after reporting 0 drops the count to -1 and changes stage.
        onCallRedGreenLightStateEvent(stage, lightColor, second);   // 当前阶段、红绿灯颜色、剩余时间（秒） 调用

        second--;
        lightSecond.set(second);


        // The test is below zero rather than at zero, so the zero second is still shown before the
        // change.
        if(lightSecond.get() < 0){ //当前阶段倒计时结束 进入下一阶段
            Log.i(TAG, type + "onOneSecondEvent: ===>进入下一阶段 当前阶段:" + stage);
            stageCompleteNextControl(stage);  // 下一阶段控制
        }

    }

    /**
     * 阶段完成 开始下一阶段控制
     *
     * @param stage
     */
    private void stageCompleteNextControl(int stage) {
        // Only stages one and two are handled; stopRedGreenLight reuses the stage-two branch to
        // force steady red from whatever stage is current.
        SerialPortRedGreenLightCmd serialPortRedGreenLightCmd = null;
        OnOffRedGreenLightCmd onOffRedGreenLightCmd = null;

        if (STAGE_LIGHT_RED == stage) { //第一阶段红灯
            lightSecond.getAndSet(DEFAULT_COUNT_DOWN_TIMER);  // 重置倒计时
            lightColor = LIGHT_GREED;    // 切换红绿灯颜色
            lightStage.getAndSet(STAGE_LIGHT_GREEN); // 切换为第二阶段

            Log.d(TAG, type + "stageCompleteNextControl: 第二阶绿灯倒计时候阶段设置完成 lightSecond:" + lightSecond.get() + " lightColor:" + lightColor + " lightStage:" + lightStage.get());

            // From here the local int type hides the OPERATION_TYPE field, so the log line above
            // still prints the project while the checks below use the light type.
            int type = lightType;

            // Only the stage-set serial type sends the new colour and count here; the once-auto
            // serial type and switch-controlled lights get no command when green begins.
            if(type == RedGreenLightConfig.TYPE_SERIAL_PORT_STAGE_SET_NO_AUTO || type == RedGreenLightConfig.TYPE_SERIAL_PORT_SET_ONCE_AUTO){  //串口控制 发送控制指令
                if(type == RedGreenLightConfig.TYPE_SERIAL_PORT_STAGE_SET_NO_AUTO){  // 仅类型0发送
                    serialPortRedGreenLightCmd = getSerialPortRedGreenLightCmd(type, lightColor, lightSecond.get());
                    sendCmd(lightStage.get(), serialPortRedGreenLightCmd);
                }
            }

        }else if(STAGE_LIGHT_GREEN == stage){ //第二阶段绿灯
            // Steady red has no countdown, so the count is pinned at 0 and the tick stops handling
            // the light from here on.
            lightSecond.getAndSet(0);  // 重置倒计时
            lightColor = LIGHT_RED;    // 切换红绿灯颜色
            lightStage.getAndSet(STAGE_LIGHT_RED_STEADY); // 切换为第三阶段

            Log.d(TAG, type + "stageCompleteNextControl: 第三阶红灯常亮阶段设置完成 lightSecond:" + lightSecond.get() + " lightColor:" + lightColor + " lightStage:" + lightStage.get());

            int type = lightType;

            // The stage-set serial device is sent red with 0 seconds, the switch device is sent
            // off (state false), and the once-auto serial type gets nothing.
            if(type == RedGreenLightConfig.TYPE_SERIAL_PORT_STAGE_SET_NO_AUTO){  //串口控制 发送控制指令
                serialPortRedGreenLightCmd = getSerialPortRedGreenLightCmd(type, lightColor, lightSecond.get());
                sendCmd(lightStage.get(), serialPortRedGreenLightCmd);
            }else if(type == RedGreenLightConfig.TYPE_ON_OFF_SET_ONCE_AUTO){  // 开关控制 发送控制指令
                onOffRedGreenLightCmd = getOnOffRedGreenLightCmd(type, false);
                sendCmd(lightStage.get(), onOffRedGreenLightCmd);
            }

            // This is the only report made for stage three, because the tick returns early once
            // this stage is set.
            onCallRedGreenLightStateEvent(lightStage.get(), lightColor, lightSecond.get());  // 调用进入第三阶段事件
        }

    }


    /**
     * 开启红绿灯倒计时逻辑
     */
    public void startRedGreenLight(){
        if(subject == 2){
            startKe2RedGreenLight();
        }
    }

    public void stopRedGreenLight(){
        if(subject == 2){
            // Otherwise the stage-two exit runs even when the light is still red or was never
            // started, so it sends the steady-red command and reports stage three at once.
            if(lightStage.get() == STAGE_LIGHT_RED_STEADY){
                return;
            }

            //停止绿灯倒计时 进入下一阶段 常亮红灯
            stageCompleteNextControl(STAGE_LIGHT_GREEN);
        }
    }


    /**
     * 科目2红绿灯逻辑
     */
    private void startKe2RedGreenLight(){
        //从Operation获取地图数据 注意null
        HighMapProject project = getHighMapProject();
        // Map config is read only while none is cached; with a null project and no cache, the
        // switch type is used.
        if(project != null && lightConfig == null){
            lightConfig = project.lightConfig;
        }

        lightType = lightConfig == null ? RedGreenLightConfig.TYPE_ON_OFF_SET_ONCE_AUTO : lightConfig.type;
        //红灯 倒计时10秒 第一阶段
        lightSecond.getAndSet(DEFAULT_COUNT_DOWN_TIMER);
        lightColor = LIGHT_RED;
        // Calling start again from any stage resets the light to red with ten seconds.
        lightStage.getAndSet(STAGE_LIGHT_RED);  // 切换为第一阶段

        SerialPortRedGreenLightCmd serialPortRedGreenLightCmd = null;
        OnOffRedGreenLightCmd onOffRedGreenLightCmd = null;

        int type = lightType;

        // Both serial types are sent red with ten seconds here, unlike the green change, where
        // only the stage-set type sends.
        if(type == RedGreenLightConfig.TYPE_SERIAL_PORT_STAGE_SET_NO_AUTO || type == RedGreenLightConfig.TYPE_SERIAL_PORT_SET_ONCE_AUTO){  //串口控制 发送控制指令

            serialPortRedGreenLightCmd = getSerialPortRedGreenLightCmd(type, lightColor, lightSecond.get());
            sendCmd(lightStage.get(), serialPortRedGreenLightCmd);

        }else if(type == RedGreenLightConfig.TYPE_ON_OFF_SET_ONCE_AUTO){  // 开关控制 发送控制指令

            // Switch lights are turned on (state true) at the start; the off command follows at
            // steady red.
            onOffRedGreenLightCmd = getOnOffRedGreenLightCmd(type, true);
            sendCmd(lightStage.get(), onOffRedGreenLightCmd);

        }else{
            // 其他类型 同样发送开关控制指令
            onOffRedGreenLightCmd = getOnOffRedGreenLightCmd(type, true);
            // Any other type also gets an on command, but the later stage changes send it nothing.
            sendCmd(lightStage.get(), onOffRedGreenLightCmd);
        }

    }

    /**
     * 发送红绿灯控制命令
     *
     * @param stage
     * @param cmd
     */
    private void sendCmd(int stage, RedGreedLightCmd cmd){
        Log.d(TAG, type + "sendCmd: 发送控制命令 stage:" + stage + " cmd:" + cmd);
        // The tag and stage are recorded, and the timestamp set, before the command is handed to
        // the subclass, so the response can be matched and timed.
        lightCmdMap.put(cmd.getTag(), stage);
        cmd.timesTamp = System.currentTimeMillis();   // 发送时间
        sendRedGreedLightCmd(cmd);  // 执行发送
    }

    /**
     * 红绿灯应答
     * <p>
     * 发送指令后 返回应答，这时候需要按耗损时间调整下当前阶段时间
     *
     * @param response
     */
    public void onRedGreedLightCommandResponse(JudgeRedGreedLightCommandResponse response){
        if(response == null){
            return;
        }

        try {
            String tag = response.tag;
            long now = System.currentTimeMillis();
            // The delay is measured from the timestamp carried in the response and truncated to
            // whole seconds: a reply 2.7 s after sending gives 2, so the count is set to 8.
            long time = now - response.timesTamp;
            int wastage = (int) (time / 1000); // 耗损时间 转换为秒

            Log.w(TAG, type + String.format("收到指令设置应答,红绿灯指令耗损时间:%d秒 tag:%s %s", wastage, tag, response.toString()));

            Integer stage = lightCmdMap.get(tag);  // 当前哪个阶段的应答

            if(stage == null){
                return;
            }

            if(stage == STAGE_LIGHT_RED_STEADY){
                //常亮红灯 不需要处理
                return;
            }

            // Without this check, a late reply for an earlier stage would reset the current
            // stage's count.
            if(stage != lightStage.get()){
                //不是当前阶段指令 不需要处理
                return;
            }

            if(lightSecond.get() < 0){
                //当前阶段已经执行完成 不需要处理
                return;
            }

            // The count is rebuilt from the full ten seconds, not from the current value. A delay
            // over ten seconds gives a negative count, which the next tick reports once before
            // changing stage.
            int newSecond = DEFAULT_COUNT_DOWN_TIMER - wastage;
            Log.d(TAG, type + String.format("当前计时时间:%d秒 修正后:%d", DEFAULT_COUNT_DOWN_TIMER, newSecond));
            lightSecond.getAndSet(newSecond);  //修正计时时间

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 构造串口红绿灯控制指令
     *
     * @param type
     * @param color
     * @param second
     * @return
     */
    private SerialPortRedGreenLightCmd getSerialPortRedGreenLightCmd(int type, String color, int second){
        long now = System.currentTimeMillis();
        // Without a map config the alias is an empty string.
        String alias = lightConfig == null ? "" : lightConfig.alias;  //地图中设置的别名
        SerialPortRedGreenLightCmd cmd = new SerialPortRedGreenLightCmd(type, alias, now, color, second);

        return cmd;
    }

    /**
     * 构造开关红绿灯控制指令
     *
     * @param type 控制类型
     * @param state 开关状态
     */
    public OnOffRedGreenLightCmd getOnOffRedGreenLightCmd(int type, boolean state) {

        String alias = lightConfig == null ? "" : lightConfig.alias;
        long now = System.currentTimeMillis();

        // sendCmd overwrites this command's timestamp again when it is sent.
        OnOffRedGreenLightCmd cmd = new OnOffRedGreenLightCmd(state, type, alias, now);

        return cmd;
    }





    /**
     * May return null; startKe2RedGreenLight then keeps any cached config or falls back to the
     * switch type.
     */
    public abstract HighMapProject getHighMapProject();

    /**
     * 调用当前倒计时阶段红绿灯状态
     *
     * @param stage
     * @param color
     * @param second
     */
    public abstract void onCallRedGreenLightStateEvent(int stage, String color, int second);

    /**
     * Receives each command after its tag has been recorded and its timestamp set.
     */
    public abstract void sendRedGreedLightCmd(RedGreedLightCmd cmd);

}
