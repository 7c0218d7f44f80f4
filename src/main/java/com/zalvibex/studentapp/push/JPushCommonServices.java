/*
 * Subclasses the JPush common service without adding or overriding any behaviour.
 */
package com.zalvibex.studentapp.push;

import cn.jpush.android.service.JCommonService;

public class JPushCommonServices extends JCommonService {
}
