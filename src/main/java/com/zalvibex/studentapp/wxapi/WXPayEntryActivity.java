/*
 * Handles the WeChat SDK callback activity. onCreate and onNewIntent both hand the delivering
 * intent to the SDK's handleIntent, which calls back onResp. For a pay response, onResp posts a
 * PayResultMessage on the default EventBus and closes the activity.
 */
package com.zalvibex.studentapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zalvibex.studentapp.event.EventBusMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes a later getIntent return this newer intent rather than
		// the one that started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled; any other response type leaves the activity open,
		// because finish is inside this branch.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			
			// Only errCode 0 posts true. -1 and every other code post false and differ only in the
			// toast text. The second argument is false on every path.
			if (resp.errCode == 0) {
				EventBus.getDefault().post(new EventBusMessage.PayResultMessage(true,false));
			}else if(resp.errCode==-1){
				EventBus.getDefault().post(new EventBusMessage.PayResultMessage(false,false));
				Toast.makeText(this, "支付失败",Toast.LENGTH_SHORT).show();
			}else {
				EventBus.getDefault().post(new EventBusMessage.PayResultMessage(false,false));
				Toast.makeText(this, "取消支付",Toast.LENGTH_SHORT).show();
			}
			finish();
		}
	}
}
