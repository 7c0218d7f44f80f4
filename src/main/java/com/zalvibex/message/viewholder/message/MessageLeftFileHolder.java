/*
 * Binds an incoming file message and tracks its download state so that taps either start a
 * download or open the downloaded file. setData resets the state, fills the name, size and icon
 * from the FileElem, and registers a status callback with ResourceApi.downloadFile. Status updates
 * go into fileStatus and are drawn by setFileStatus. Codes used are -2 expired, -1 error, 0 not
 * downloaded, 1 downloading and 100 done.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.LayoutMessageLeftFileBinding;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.OpenFileUtil;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;

import java.io.File;

public class MessageLeftFileHolder extends MessageBaseHolder {

    /**
     * Last status reported for the file bound to this holder; 100 means the file can be opened.
     */
    private int fileStatus;
    /**
     * Holds the callback created by the latest bind, which lets older callbacks recognise that
     * they are stale.
     */
    private Result<Integer> callback;

    private LayoutMessageLeftFileBinding bind;

    public MessageLeftFileHolder(@NonNull LayoutMessageLeftFileBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        setHeader(message, true);
        fileStatus = 0;//重置成下载状态
        //获取结构体
        FileElem elem = message.getFileElem();
        bind.fileName.setText(elem.getFileName());
        bind.fileSize.setText(FileUtils.getSize(elem.getFileSize()));
        bind.fileIcon.setImageResource(FileUtils.getFileIcon(elem.getFileName()));
        // The bind-time call passes false and the tap passes true; both use the same callback, so
        // every update goes through setFileStatus.
        ResourceApi.downloadFile(elem, callback = new Result<Integer>() {
            @Override
            public void observe(Integer status) {
                // A recycled holder may still receive updates for a file it showed before; those
                // callbacks are no longer the current one and are ignored.
                if (callback != this) return;
                fileStatus = status;
                setFileStatus();
            }
        }, false);

        bind.content.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        bind.content.setOnClickListener(v -> {
            if (fileStatus != 100)
                ResourceApi.downloadFile(elem, callback, true);
            else {
                //分割elem.filePath，取文件名后在缓存目录中打开
                String[] s = elem.getFilePath().split("/");
                String fileName = s[s.length - 1];
                String path = IM.CacheDir + File.separator + fileName;
                OpenFileUtil.openFile(mContext, path);
            }
        });
        countDown(bind.countDown, message);
    }

    void setFileStatus() {
        // Both views are made visible first and each branch then hides or relabels them. A status
        // not listed below leaves the previous text and icon in place, but visible.
        bind.status.setVisibility(View.VISIBLE);
        bind.statusIcon.setVisibility(View.VISIBLE);
        // -2 and -1 also show a toast. The error state falls back to the same "tap to download"
        // look as status 0, so it can be retried.
        if (fileStatus == -2) {
            Tools.toast("文件已经失效");
            bind.status.setVisibility(View.GONE);
            bind.statusIcon.setVisibility(View.GONE);
        } else if (fileStatus == -1) {
            Tools.toast("文件下载出错,请重试");
            bind.status.setText("点击下载");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_download);
        } else if (fileStatus == 0) {
            bind.status.setText("点击下载");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_download);
        } else if (fileStatus == 1) {
            bind.status.setText("下载中");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_downloading);
        } else if (fileStatus == 100) {
            bind.status.setVisibility(View.GONE);
            bind.statusIcon.setVisibility(View.GONE);
        }
    }
}
