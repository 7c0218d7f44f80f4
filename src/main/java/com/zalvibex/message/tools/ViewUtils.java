/*
 * Stand-alone helpers for text boxes and views, covering input clearing, character filtering, text
 * colouring, the soft keyboard and snapshots; none of them keeps state.
 */
package com.zalvibex.message.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {
    /** The clear button shows while the box holds text. */
    public static void showCleanText(EditText editText, View clear) {
        // This is set once here because the watcher fires only on later edits, so a prefilled box
        // needs its button shown now.
        clear.setVisibility(editText.length() == 0 ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** Drops every character of blockChars from what is typed or pasted. */
    public static InputFilter editTextFilterBlockChar(String blockChars) {
        // Returning null keeps the input as typed. The builder is made only at the first blocked
        // character, seeded with the characters before it. With blockChars "#" and input "ab#c",
        // kept starts as "ab" and then gets "c", giving "abc".
        return (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (blockChars.indexOf(c) < 0) {
                    if (kept != null) kept.append(c);
                } else if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            }
            // If every character is blocked, kept is an empty builder, so nothing is inserted; a
            // StringBuilder also carries no spans from the source.
            return kept;
        };
    }

    public static void setTextColor(Spannable text, int color, int start, int end) {
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of start to end does not take the
        // colour.
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void openIMM(Context context, View view) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, and the system may ignore it, for example when the view
        // lacks focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeIMM(Context context, View view) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so the view must be attached to a window
        // for this to act.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The view as it is drawn now. */
    public static Bitmap view2Bitmap(View view) {
        // A view that is not laid out yet has width or height 0, which createBitmap rejects;
        // clamping to 1 gives a blank 1×1 bitmap instead.
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
