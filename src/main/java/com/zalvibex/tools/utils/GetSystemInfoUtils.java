package com.zalvibex.tools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Pattern;

public class GetSystemInfoUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern INPUT_STR = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$");

    /** 11-digit mainland mobile number starting 13-19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Only Chinese characters, letters and digits. */
    public static boolean isInputStr(String str) {
        return str != null && INPUT_STR.matcher(str).matches();
    }

    /** 138****1234: the middle four digits of an 11-digit number hidden; other text unchanged. */
    public static String getMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** All but the last four digits hidden. */
    public static String getBankCardNum(String cardNum) {
        if (TextUtils.isEmpty(cardNum) || cardNum.length() <= 4) {
            return cardNum == null ? "" : cardNum;
        }
        return "**** **** **** " + cardNum.substring(cardNum.length() - 4);
    }

    /** The device's ANDROID_ID (IMEI can't be read by apps), "" when there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersion(Context context) {
        return ApplicationUtils.getVersionName(context);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** The enter key hides the soft keyboard instead of inserting a line. */
    public static View.OnKeyListener hideKeyEnter() {
        return (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return true;
            }
            return false;
        };
    }

    /** The EditText keeps focus and cursor but opens no soft keyboard. */
    public static void disableShowInput(Context context, EditText editText) {
        if (editText != null) {
            editText.setShowSoftInputOnFocus(false);
        }
    }
}
