/*
 * Callbacks for box status results: update progress and finish, recharge, unlock, car model,
 * config clearing and seatbelt signal.
 */
package com.rennoto.signal.collectionbox;

public interface StatusListener {

    void onUpdate(int progress);

    void onUpdateFinish(boolean isSuccess, String msg);

    /**
     * 充值回调
     */
    void onRecharge(boolean isRegister);

    void onUnlock(boolean isSuccess);

    void onSetCarModel(boolean isSuccess);

    void onClearConfig(boolean isSuccess, String msg);

    void onSetSeatbeltisSignal(boolean isSuccess);
}
