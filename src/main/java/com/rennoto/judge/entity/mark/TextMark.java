/*
 * One text label with position, string, color, angle, size and alignment, keeping the color also
 * as a hex string; each instance gets a random UUID at construction.
 */
package com.rennoto.judge.entity.mark;

import android.graphics.Color;

import com.rennoto.signal.entity.Point;

import java.util.UUID;

public class TextMark {
    public String uuid ;//每条线 唯一标识

    public Point point;

    public String text;

    public int color;//颜色

    public String hexColor;

    public float angle;

    public float size;

    public int arg1;//1 靠左  ；2 居中 ；3 靠右

    public int align;//1 左  ；2 中 ；3 右

    public TextMark() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Must be called after color is set, otherwise hexColor still encodes the previous value.
     */
    public void setHexColor() {
        this.hexColor = toHexEncoding(color);
    }

    /**
     * Uses the same encoding as Mark: for 0x80102030 the alpha 80 and the red, green and blue 10,
     * 20 and 30 give 0x80102030, and a channel value of 5 is padded to 05.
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
