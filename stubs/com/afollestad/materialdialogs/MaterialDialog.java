/*
 * Builds one platform AlertDialog in the constructor from the builder's fields, so builder calls
 * made after build() do not change it. The items callback gets the row's view only when that row
 * is on screen, found by subtracting the first visible position, and null otherwise.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

/*
 * Stand-in for com.afollestad.materialdialogs.MaterialDialog (served only on the old support
 * library). A small working replacement over the platform's AlertDialog with the builder calls the
 * app makes: a title, a list of items whose choice goes to the items callback (and closes the
 * dialog), and a coloured positive button whose press closes the dialog and goes to its callback.
 */
public class MaterialDialog {
    private final AlertDialog dialog;

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context).setTitle(builder.title);
        if (builder.items != null) {
            b.setItems(builder.items, (d, which) -> {
                if (builder.listCallback == null) return;
                ListView list = getListView();
                View itemView = list == null ? null : list.getChildAt(which - list.getFirstVisiblePosition());
                builder.listCallback.onSelection(this, itemView, which, builder.items[which]);
            });
        }
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, (d, which) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        dialog = b.create();
        if (builder.positiveColor != null) {
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.positiveColor));
        }
    }

    public ListView getListView() {
        return dialog.getListView();
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private ListCallback listCallback;
        private CharSequence positiveText;
        private Integer positiveColor;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
