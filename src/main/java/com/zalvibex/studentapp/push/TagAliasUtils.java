/*
 * Registers a user alias with JPush, first storing the given context in a static field, using
 * sequence number 0.
 */
package com.zalvibex.studentapp.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class TagAliasUtils {
	private static Context mContext;

	/**
	 * 设置用户ID别名
	 * @param context
	 * @param alias
	 */
	public static void setAlias(Context context, String alias) {
		mContext = context;
		JPushInterface.setAlias(mContext, 0, alias);
	}
}
