/*
 * One drawable shape: a type code, a point list, a size and a color, with the color also kept as a
 * hex string. Each instance gets a random UUID when it is constructed.
 */
package com.rennoto.judge.entity.mark;

import android.graphics.Color;

import com.rennoto.signal.entity.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Mark {
    /**
     * Gson does not write static fields, so these serve only as codes to assign to type.
     */
    public static final transient int TYPE_MARK_LINE = 1;
    public static final transient int TYPE_MARK_CIRCLE = 2;
    public static final transient int TYPE_MARK_POLYGON = 3;
    public static final transient int TYPE_MARK_TXET = 4;
    public static final transient int TYPE_MARK_TRIANGLE = 5;

    public String uuid;//每条线 唯一标识

    public int type;//类型 线 还是 点

    public List<Point> points = new ArrayList<>();

    public int color;//颜色

    /**
     * Only setHexColor refreshes this, so changing color afterwards leaves it stale.
     */
    public String hexColor;

    public float size;

    public Mark() {
        uuid = UUID.randomUUID().toString();
    }

    public void setHexColor() {
        this.hexColor = toHexEncoding(color);
    }

    /**
     * Builds 0xAARRGGBB from the Android Color channel getters, padding each channel to two
     * lowercase hex digits. For opaque red, 0xFFFF0000, alpha gives ff, red ff, green 0 padded to
     * 00 and blue 00, so the result is 0xffff0000.
     */
    public static String toHexEncoding(int color) {
        String R, G, B, A;
        StringBuffer sb = new StringBuffer();
        A = Integer.toHexString(Color.alpha(color));
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));


        //判断获取到的R,G,B值的长度 如果长度等于1 给R,G,B值的前边添0
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        A = A.length() == 1 ? "0" + A : A;

        sb.append("0x");
        sb.append(A);
        sb.append(R);
        sb.append(G);
        sb.append(B);

        return sb.toString();
    }
}
