/*
 * Shows an outgoing file message with its name, size and icon, plus a download status driven by
 * callbacks from ResourceApi.downloadFile. setData resets the status to 0 and starts a download
 * call with a fresh callback. Before status 100 a tap asks for the download again; at 100 a tap
 * opens the local copy under IM.CacheDir. setFileStatus turns the current status code into the
 * status text and icon.
 */
package com.zalvibex.message.viewholder.message;

import android.view.View;

import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.LayoutMessageRightFileBinding;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.OpenFileUtil;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;

import java.io.File;

public class MessageRightFileHolder extends MessageBaseHolder {
    private LayoutMessageRightFileBinding bind;
    /**
     * Download state reported by the callback. The values handled are -2, -1, 0, 1 and 100, and
     * only 100 makes a tap open the file.
     */
    private int fileStatus;
    private Result<Integer> callback;

    public MessageRightFileHolder(LayoutMessageRightFileBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }

    @Override
    public void setData(Message msg) {
        setHeader(msg, false);
        fileStatus = 0;

        FileElem fileElem = msg.getFileElem();
        bind.fileName.setText(fileElem.getFileName());
        bind.fileSize.setText(FileUtils.getSize(fileElem.getFileSize()));
        bind.fileIcon.setImageResource(FileUtils.getFileIcon(fileElem.getFileName()));


        // A new callback is made for each bind. The identity check drops reports from a callback
        // left over from the holder's previous message, because only the callback stored in the
        // field passes.
        callback = new Result<Integer>() {
            @Override
            public void observe(Integer flag) {
                if (MessageRightFileHolder.this.callback != this) return;

                fileStatus = flag;
                setFileStatus();
            }
        };
        ResourceApi.downloadFile(fileElem, callback,false);


        bind.content.setOnLongClickListener(v -> {
            showDialog(v, msg,false);
            return true;
        });
        bind.content.setOnClickListener(view -> {
            if(fileStatus != 100){
                // Passes true where the call in setData passes false. It reuses the same callback,
                // so status updates still reach this row.
                ResourceApi.downloadFile(fileElem, callback,true);
            }else{
                // The local name is the last path segment: "/a/b/report.pdf" gives "report.pdf",
                // which is then looked up in IM.CacheDir.
                String[] split = fileElem.getFilePath().split("/");
                String name = split[split.length - 1];
                String filePath = IM.CacheDir + File.separator + name;
                OpenFileUtil.openFile(mContext,filePath);
            }
        });

        isRead(bind.isRead, msg);
        countDown(bind.countDown, msg);
    }


    void setFileStatus() {
        bind.status.setVisibility(View.VISIBLE);
        bind.statusIcon.setVisibility(View.VISIBLE);

        // Status -2 and 100 hide both views. -1 and 0 show the download prompt, with -1 also
        // showing an error toast. 1 shows the downloading icon. Any other value leaves both views
        // visible with whatever they last showed.
        if(fileStatus==-2){
            Tools.toast("文件已经失效");
            bind.status.setVisibility(View.GONE);
            bind.statusIcon.setVisibility(View.GONE);
        }else if(fileStatus==-1){
            Tools.toast("文件下载出错,请重试");
            bind.status.setText("点击下载");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_download);
        }else if (fileStatus == 0) {
            bind.status.setText("点击下载");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_download);
        }else if(fileStatus==1){
            bind.status.setText("下载中");
            bind.statusIcon.setImageResource(R.mipmap.icon_small_downloading);
        }else if(fileStatus==100){
            bind.status.setVisibility(View.GONE);
            bind.statusIcon.setVisibility(View.GONE);
        }
    }
}
