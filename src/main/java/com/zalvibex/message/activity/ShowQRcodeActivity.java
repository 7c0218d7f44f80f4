/*
 * Shows a group's QR code, name, avatar and number, and saves the rendered card to the gallery.
 * The group ID comes from the intent under the class's toString key. init asks the OpenIM group
 * manager for that one group's info and also draws the QR bitmap. initData fills the views and
 * binds the save button, and savePicture renders the card view to a bitmap and stores it.
 */
package com.zalvibex.message.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.hjq.permissions.XXPermissions;
import com.king.zxing.util.CodeUtils;
import com.zalvibex.message.databinding.ActivityShowQrcodeBinding;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;

import java.util.Collections;
import java.util.List;

public class ShowQRcodeActivity extends BaseActivity {
    private ActivityShowQrcodeBinding bind;

    private String gid;
    private Bitmap qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gid = getIntent().getStringExtra(ShowQRcodeActivity.class.toString());
        bind = ActivityShowQrcodeBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        init();

    }

    void init() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                // A failed lookup is only logged, so the screen stays without group details.
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                // An empty result leaves the views unfilled and the save button unbound.
                if (groupInfos.size() == 0) return;
                initData(groupInfos.get(0));
            }
        }, Collections.singletonList(gid));

        // The QR side is 222 dp converted to pixels; at density 3.0 that is (int)(222 × 3.0) = 666
        // px.
        float scale = getResources().getDisplayMetrics().density;
        qrcode = CodeUtils.createQRCode("type=90001&session=2&userid=" + gid,
            (int) (222 * scale));
    }

    void initData(GroupInfo groupInfo) {
        bind.groupName.setText("群聊：" + GroupApi.getName(groupInfo));
        ImageLoader.loadGroupHeader(bind.groupFace, groupInfo.getGroupID(), groupInfo.getFaceURL());
        bind.groupNumber.setText("群号：" + groupInfo.getGroupID());
        bind.groupQrcode.setImageBitmap(qrcode);

        // Without the storage permission a tap only requests it, passing a null callback, so the
        // user must tap again after granting it.
        bind.saveQrcode.setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                savePicture();
            } else {
                XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(null);
            }
        });
    }


    void savePicture() {
        FileUtils.OnFileListener saveListener = new FileUtils.OnFileListener() {
            @Override
            public void onSaveSuccess() {
                Tools.toast("保存到相册成功");
            }

            @Override
            public void onSaveFailed(String errMsg) {
                Tools.toast("保存到相册失败" + errMsg);
            }
        };

        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The saved image is the whole bind.picture view rendered to a bitmap, not the bare QR
            // bitmap, and its name is "qrcode_" plus the group ID.
            FileUtils.saveImage(this, ViewUtils.view2Bitmap(bind.picture),
                "qrcode_" + gid, saveListener);
        } else {
            XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(null);
        }
    }

    public static void start(Context ctx, String groupId) {
        Intent starter = new Intent(ctx, ShowQRcodeActivity.class);
        starter.putExtra(ShowQRcodeActivity.class.toString(), groupId);
        ctx.startActivity(starter);
    }
}
