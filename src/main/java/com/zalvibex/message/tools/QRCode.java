/*
 * Wraps a start-for-result launcher so callers can launch a scan with no input. The scan Intent
 * comes from IM.callBack, and only a successful result carrying non-empty decoded text reaches the
 * caller's Result.
 */
package com.zalvibex.message.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.zalvibex.message.IM;

/**
 * Scanning through the app: launching opens the scan screen that IM.callBack.scan gives (nothing,
 * when it gives none), and a decoded code (result_type 1) comes back as its text.
 */
public class QRCode {
    public static ActivityResultLauncher<Void> getLauncher(ActivityResultCaller caller, Result<String> result) {
        // Registration happens here, so getLauncher must run while the caller may still register
        // for results, which is before it is started.
        ActivityResultLauncher<Intent> scan = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), r -> {
                    Intent data = r.getData();
                    Bundle extras = data == null ? null : data.getExtras();
                    // A cancelled scan, missing extras or any result_type other than 1 ends here,
                    // and the caller hears nothing.
                    if (r.getResultCode() != Activity.RESULT_OK || extras == null || extras.getInt("result_type") != 1)
                        return;
                    String text = extras.getString("result_data");
                    // An empty or absent result_data string is dropped the same way, so observe
                    // only ever gets real text.
                    if (text != null && !text.isEmpty()) result.observe(text);
                });
        return new ActivityResultLauncher<Void>() {
            @Override
            public void launch(Void input, ActivityOptionsCompat options) {
                // A Fragment that is not attached gives a null context, which makes the intent
                // null, so no scan starts.
                Context context = caller instanceof Fragment ? ((Fragment) caller).getContext() : (Context) caller;
                // When no callback is set, or it gives no Intent, launch quietly does nothing.
                Intent intent = IM.callBack == null || context == null ? null : IM.callBack.scan(context);
                if (intent != null) scan.launch(intent, options);
            }

            @Override
            public void unregister() {
                // The inner launcher owns the registration, so unregistering goes straight to it.
                scan.unregister();
            }

            @NonNull
            @Override
            public androidx.activity.result.contract.ActivityResultContract<Void, ?> getContract() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
