package com.zalvibex.message.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zalvibex.message.IM;

public class Tools {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface IMEListener {
        void onChange(View sender, boolean show);
    }

    /** Shown on the main thread, whatever thread asks. */
    public static void toast(String text) {
        toast(IM.app, text);
    }

    public static void toast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Context app = context.getApplicationContext();
        handler.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("没有电话号码");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copyClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("已复制");
    }

    /**
     * Reports whether the soft keyboard shows, each time the window's visible height changes: it
     * counts as shown when more than a quarter of the screen is covered.
     */
    public static void isShowIME(View view, IMEListener listener) {
        View root = view.getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = root.getHeight();
            listener.onChange(view, height > 0 && height - r.bottom > height / 4);
        });
    }
}
