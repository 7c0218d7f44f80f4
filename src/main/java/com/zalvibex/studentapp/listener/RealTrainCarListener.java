/*
 * Receives live training-car heartbeat details, notice of leaving the car, and timer text.
 */
package com.zalvibex.studentapp.listener;

import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalHeartbeatData;

public interface RealTrainCarListener {


    void onRealTrainCarDetails(MqTerminalHeartbeatData info);


    void onExitTrainCar(MqTerminalHeartbeatData info);

    void onTimer(String time);

}
