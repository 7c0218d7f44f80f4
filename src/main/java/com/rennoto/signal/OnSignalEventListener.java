/*
 * Callback contract for signal sources: a collection box reading, an ultrasonic state, serial gyro
 * gear and axis values, vehicle and engine speed, a gyro angle, and a parsed NMEA sentence.
 */
package com.rennoto.signal;

import com.rennoto.signal.collectionbox.CollectionBoxSignal;
import com.rennoto.signal.rtk.nmea.Nmea;

public interface OnSignalEventListener {
    void onCollectionBoxEvent(CollectionBoxSignal collectionBoxSignal);
    void onUltrasonicEvent(int state);
    void onSerialGyroGearEvent(int gear, double dx, double dy,
                               double x1, double y1, double z1,
                               double x2, double y2, double z2);
    void onSpeedEvent(int speed,int engineSpeed);
    void onGyroEvent(double angle);
    void onRtkEvent(Nmea nmea);
}
