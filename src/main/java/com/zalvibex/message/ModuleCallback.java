/*
 * Contract that the host app implements for the IM module. `IM.start` calls `login` to get
 * registration JSON, `updateUserInfo` reads `getUserInfo` as a map of profile fields, and
 * `setNormalPasswd` calls `resetPasswd`. Most methods return their results through `Result`
 * callbacks rather than return values.
 */
package com.zalvibex.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.models.Message;

import java.util.Map;

public interface ModuleCallback {
	/**
	 * Must always call `result`, with the registration JSON or with an empty string on failure.
	 * `IM.start` holds its login permit until this callback runs.
	 */
	void login(String serial, Result<String> result);

	boolean isInstallWX(Context context);

	void openVip(Context context);

	/**
	 * Expected keys are nickname, face, gender, phone and address. `IM` skips the profile sync
	 * when the map is null or phone is empty, and it may write nickname and face back into the
	 * returned map.
	 */
	Map<String, String> getUserInfo();

	void checkToken();

	Intent scan(Context context);

	boolean subAccount();

	void payDialog(Context context, int payType, float rmb, Result<Boolean> payed);

	void favouriteAdd(Message user, Result<String> result);

	void favouriteDelete(String id, Result<String> result);

	void favouriteList(int pageindex, int pagesize, String key, Result<JsonObject> result);

	void searchUser(String account, Result<String> result);

	void shareWX(Context ctx, Bitmap bmp);

	void shareWXCIRCLE(Context ctx, Bitmap bmp);

	void qrcode(Context ctx);

	void openMomentContent(Context ctx, long momentid);

	void openMomentTicket(Context ctx, long ticketid);

	void openBrowder(Context context, String url, String t);

	void getAdminToken(Result<String> result);

	void openFeedback(Context ctx);

	void resetPasswd(Context ctx);

	void checkPasswd(String passwd, Result<String> result);

	void setPasswd(int type, String passwd, Result<String> result);

	void getQA(Result<String> result);

	void openTry(Result<String> result);

	void getVipPrice(Result<String> result);

	void activateVip(String code);
}
