package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek engine's set-up (see SpeechSynthesizer): nothing to set up here.
 */
public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
