/*
 * Opens a local file with an installed app that handles its type. The file is shared through a
 * FileProvider content Uri, and a toast is shown instead when the file is missing or nothing can
 * open it.
 */
package com.zalvibex.message.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens a downloaded file in an app that shows its type. */
public class OpenFileUtil {
    public static void openFile(Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            Tools.toast("文件不存在");
            return;
        }
        String name = file.getName();
        // A name without a dot makes lastIndexOf return -1, so the whole name becomes the
        // extension; "Report.PDF" gives "pdf".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, which lands in the same catch as the no-app case.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".openim", file);
            // The read grant lets the viewer open the content Uri, and NEW_TASK lets a
            // non-Activity context start it.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, type == null ? "*/*" : type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Tools.toast("没有可以打开此文件的应用");
        }
    }
}
