/*
 * Stateless static helpers; the only shared data are the two numeral tables that numberToChinese
 * reads.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import java.text.DecimalFormat;

/**
 * Small helpers: dialing, number formats, unit conversion, app checks.
 */
public class OtherUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * Opens the dialer with the number filled in (the user still presses call).
     */
    public static void callDialPhone(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Two decimals: 12.5 gives "12.50".
     */
    public static String formatTwoDouble(double value) {
        // The pattern gives at least one integer digit and exactly two decimals, so 0.5 gives
        // "0.50"; the decimal mark follows the default locale.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * @return the number in the text, 0 when there is none
     */
    public static double stringToDouble(String text) {
        try {
            // Null text throws here and ends as 0, as does unparsable text such as "abc"; " 3.5 "
            // gives 3.5.
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float DptoPx(int dp) {
        // Uses the system display metrics, not the app's resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float SptoPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Chinese numerals below 10000: 4 gives "四", 12 gives "十二", 105 gives "一百零五".
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(Math.abs(number));
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            // unit is the power of ten of this digit: in 105, the 1 has unit 2.
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
                // Zeros print nothing themselves; the flag adds a single "零" before the next
                // non-zero digit, so trailing zeros add nothing, and 100 gives "一百".
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // "十二" rather than "一十二" at the head of the number.
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit % 4]);
        }
        // The sign is handled apart from the digits: -12 gives "负十二".
        return (number < 0 ? "负" : "") + sb;
    }

    public static boolean checkAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
