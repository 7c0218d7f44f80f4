/*
 * Drop-down menu for the home screen with entries for scan, create group, add friend or group,
 * private settings, enter private mode and favourites. The constructor wires each entry to start
 * its target and then dismiss the popup; show places the popup over the anchor and chooses which
 * entries appear from PublicData's private model flag. Entering private mode is not performed here
 * but reported through openPrivate, which the owner has to set.
 */
package com.zalvibex.message.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import com.zalvibex.message.IM;
import com.zalvibex.message.activity.AddFriendAndGroupActivity;
import com.zalvibex.message.activity.CreateGroupActivity;
import com.zalvibex.message.activity.FavouriteActivity;
import com.zalvibex.message.activity.PrivateActivity;
import com.zalvibex.message.databinding.DialogHomeMoreBinding;
import com.zalvibex.message.fragment.VerifyPasswdFragment;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.Result;

public class HomeMorePopup extends PopupWindow {
    /**
     * Receives true when the enter-private entry is tapped; nothing happens if it is null.
     */
    public Result<Boolean> openPrivate;

    private DialogHomeMoreBinding bind;

    public HomeMorePopup(Context context, ActivityResultLauncher launcher) {
        bind = DialogHomeMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(bind.getRoot());
        bind.viewAddClose.setOnClickListener(v -> dismiss());
        bind.ivAddScan.setOnClickListener(v -> {
            // The scan, create group, add and private settings entries clear the static
            // VerifyPasswdFragment.isVerify flag before leaving; favourites and enter-private
            // leave it unchanged.
            VerifyPasswdFragment.isVerify = false;
            // The launcher is started with null input only when IM.callBack is set; the popup is
            // dismissed either way.
            if (null != IM.callBack) launcher.launch(null);
            dismiss();
        });
        bind.ivAddGroup.setOnClickListener(v -> {
            VerifyPasswdFragment.isVerify = false;
            CreateGroupActivity.start(context);
            dismiss();
        });
        bind.ivAddAdd.setOnClickListener(v -> {
            VerifyPasswdFragment.isVerify = false;
            AddFriendAndGroupActivity.start(context);
            dismiss();
        });

        bind.ivPrivateConfig.setOnClickListener(v -> {
            VerifyPasswdFragment.isVerify = false;
            PrivateActivity.start(context);
            dismiss();
        });
        bind.ivIntoPrivate.setOnClickListener(v -> {
            if (null != openPrivate) openPrivate.observe(true);
            dismiss();
        });
        bind.ivFavourite.setOnClickListener(v -> {
            FavouriteActivity.start(context);
            dismiss();
        });
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup window receive key events while shown.
        setFocusable(true);
    }

    /**
     * Consumes the back key only while the popup is showing, dismissing it; every other case
     * returns false so the event passes on.
     */
    boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    public void show(View view) {
        // A y offset of minus the anchor's height moves the popup's top from the anchor's bottom
        // up to the anchor's top.
        showAsDropDown(view, 0, -view.getHeight());
        // In private mode the enter-private and create-group entries are hidden and favourites and
        // private settings are shown; outside it the reverse holds. Visibility is set again on
        // each show, just after the popup is displayed, so it always follows the flag at that
        // moment.
        if (PublicData.Ins().getPrivateModel()) {
            bind.tvIntoPrivate.setVisibility(View.GONE);
            bind.ivIntoPrivate.setVisibility(View.GONE);
            bind.ivFavourite.setVisibility(View.VISIBLE);
            bind.tvFavourite.setVisibility(View.VISIBLE);
            bind.ivPrivateConfig.setVisibility(View.VISIBLE);
            bind.tvPrivateConfig.setVisibility(View.VISIBLE);
            bind.tvAddGroup.setVisibility(View.GONE);
            bind.ivAddGroup.setVisibility(View.GONE);
        } else {
            bind.tvIntoPrivate.setVisibility(View.VISIBLE);
            bind.ivIntoPrivate.setVisibility(View.VISIBLE);
            bind.ivFavourite.setVisibility(View.GONE);
            bind.tvFavourite.setVisibility(View.GONE);
            bind.ivPrivateConfig.setVisibility(View.GONE);
            bind.tvPrivateConfig.setVisibility(View.GONE);
            bind.tvAddGroup.setVisibility(View.VISIBLE);
            bind.ivAddGroup.setVisibility(View.VISIBLE);
        }
    }
}
