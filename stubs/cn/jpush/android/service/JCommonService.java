package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/*
 * Stand-in for cn.jpush.android.service.JCommonService (JPush, not served): the service the app
 * subclasses for the push connection; the stand-in keeps none, so it binds nothing.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
