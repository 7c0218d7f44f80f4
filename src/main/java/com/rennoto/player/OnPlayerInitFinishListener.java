package com.rennoto.player;

/**
 * IFlyTtsPlayer passes the synthesizer's code; ErrorCode.SUCCESS means ready.
 */
public interface OnPlayerInitFinishListener {
	/**
	 * @param errorCode 初始化错误码
	 */
	public abstract void onInitFinish(int errorCode);
}
