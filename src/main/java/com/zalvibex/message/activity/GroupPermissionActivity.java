/*
 * Lets a user edit a group's name, avatar and search setting, reporting back whether anything
 * changed. The view model is created from the group ID in the intent, and its `groupInfo` LiveData
 * drives `initView`, which re-renders and re-binds the click handlers on every change. Edits go
 * out through result launchers and bottom dialogs. Each one mutates the current `GroupInfo` and
 * then either pushes it with `model.setGroupInfo()` or starts an avatar upload. The view model
 * answers through `listen`, and any successful change sets `isUpdate` so that `finish` returns
 * `RESULT_OK` to the caller of `start`.
 */
package com.zalvibex.message.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityGroupPermissionBinding;
import com.zalvibex.message.databinding.DialogGroupPermissionActivityFindTypeBinding;
import com.zalvibex.message.databinding.DialogPickerImageBinding;
import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.entity.GroupExBean;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UriUtils;
import com.zalvibex.message.vm.GroupPermissionActivityVM;

import io.openim.android.sdk.models.GroupInfo;

/**
 * 群管理
 */
public class GroupPermissionActivity extends BaseActivity {
    private ActivityGroupPermissionBinding bind;
    private GroupPermissionActivityVM model;
    /**
     * Set once any edit succeeds; `finish` turns it into `RESULT_OK` or `RESULT_CANCELED`, and it
     * is never reset.
     */
    private boolean isUpdate = false;

    private ActivityResultLauncher groupNameLauncher;
    private BottomDialogFragment pickerImageDialog;
    private ActivityResultLauncher pickerImageLauncher;
    private ActivityResultLauncher makePhotoLauncher;
    private BottomDialogFragment findTypeDialog;//查找源
    /**
     * File the camera writes to, or the file resolved from a picked image; it is the path handed
     * to `model.upload`.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path, so a recreated activity can still upload the photo when
        // the camera result arrives.
        if (savedInstanceState != null)
            imagePath = savedInstanceState.getString("imagePath");
        model = new ViewModelProvider(this).get(GroupPermissionActivityVM.class);
        // Reads the group ID under the key that `start` writes: the class's `toString()`, which is
        // the same string on both sides.
        model.init(getIntent().getStringExtra(getClass().toString()));
        model.getNotify(this, this::listen);
        // Every `setValue` on `groupInfo`, including re-setting the same object, re-runs
        // `initView` and refreshes the screen.
        model.groupInfo.observe(this, this::initView);
        bind = ActivityGroupPermissionBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // `init` registers the result launchers inside `onCreate`, because the Activity Result API
        // requires registration before the activity is started.
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    void init() {
        //更改群名称
        groupNameLauncher = SetRemarkActivity.start(this, str -> {
            GroupInfo groupInfo = model.groupInfo.getValue();
            if (groupInfo == null) {
                return;
            }
            // Only a name that really differs marks the screen as updated and triggers a
            // re-render; returning the same name changes nothing.
            if (!groupInfo.getGroupName().equals(str)) {
                isUpdate = true;
                groupInfo.setGroupName(str);
                model.groupInfo.setValue(groupInfo);
            }
        });

        //选择图片
        pickerImageLauncher = ResourceApi.imagePick(this, uri -> {
            if (uri == null) return;
            imagePath = UriUtils.getFilePath(this, uri);
            model.upload(imagePath);
        });
        //拍照
        makePhotoLauncher = ResourceApi.makePhoto(this, integer -> {
            // `-1` equals `Activity.RESULT_OK`; on any other result the photo file is not
            // uploaded.
            if (integer == -1) {
                model.upload(imagePath);
            }
        });
        pickerImageDialog = BottomDialogFragment.getInstance(DialogPickerImageBinding.class);
        pickerImageDialog.callBack = dialogFragment -> {
            DialogPickerImageBinding dialogPickerImageBinding = (DialogPickerImageBinding) dialogFragment.bind;
            //选择图片
            dialogPickerImageBinding.pickerImage.setOnClickListener(v -> {
                pickerImageLauncher.launch(null);
                dialogFragment.dismiss();
            });
            //拍照
            dialogPickerImageBinding.makePhoto.setOnClickListener(v -> {
                // The target file is created before the permission check, so `imagePath` already
                // points at it when the camera result comes back.
                imagePath = ResourceApi.createPhotoFile();
                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    makePhotoLauncher.launch(imagePath);
                } else {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .request(
                                    null
                            );
                }
                dialogFragment.dismiss();
            });
            //取消
            dialogPickerImageBinding.cancel.setOnClickListener(v -> {
                dialogFragment.dismiss();
            });

        };
        //查找源
        findTypeDialog = BottomDialogFragment.getInstance(DialogGroupPermissionActivityFindTypeBinding.class);
        findTypeDialog.callBack = dialogFragment -> {
            DialogGroupPermissionActivityFindTypeBinding bind = (DialogGroupPermissionActivityFindTypeBinding) dialogFragment.bind;
            bind.cancel.setOnClickListener(v -> {
                dialogFragment.dismiss();
            });
            //不允许查找
            bind.findDisable.setOnClickListener(v -> {
                setFindType(1);
                dialogFragment.dismiss();
            });
            //二维码、群号查找
            bind.findQrcodeGid.setOnClickListener(v -> {
                setFindType(2);
                dialogFragment.dismiss();
            });
        };
    }

    /**
     * Runs on each `groupInfo` emission; the listeners capture this `groupInfo` instance, so they
     * always act on the latest value.
     */
    void initView(GroupInfo groupInfo) {
        bind.layoutTitle.title.setText("群管理");
        bind.layoutTitle.leftButton.setOnClickListener(v -> {
            finish();
        });

        bind.groupName.setText(groupInfo.getGroupName());
        ImageLoader.load(bind.groupFace, groupInfo.getFaceURL(), R.mipmap.group_header);
        GroupExBean groupExBean = GroupExBean.Ins(groupInfo.getEx());
        // A `find` value of 1 shows the no-search label; every other value, including the default,
        // shows the QR code and group ID label.
        if (groupExBean.find == 1) {
            bind.groupFind.setText("不允许查找");
        } else {
            bind.groupFind.setText("二维码、群号查找");
        }

        //改变群名称
        bind.groupNameLabel.setOnClickListener(v -> {
            groupNameLauncher.launch(SetRemarkActivity.setGroupName(this, groupInfo.getGroupID(), groupInfo.getGroupName()));
        });

        //改变群头像
        bind.groupFaceLabel.setOnClickListener(v -> {
            pickerImageDialog.show(getSupportFragmentManager(), "imagePicker");
        });

        //改变查找源
        bind.groupFindLabel.setOnClickListener(v -> {
            findTypeDialog.show(getSupportFragmentManager(), "findType");
        });
    }

    /**
     * Rewrites the `find` field inside the group's `ex` JSON in place, then saves the whole
     * `GroupInfo`. Success or failure comes back as `change_ok` or `change_er`. For example,
     * `type` 2 stores `find = 2` and re-serialises `ex`.
     */
    void setFindType(int type) {
        GroupInfo groupInfo = model.groupInfo.getValue();
        if (groupInfo == null) return;
        GroupExBean groupExBean = GroupExBean.Ins(groupInfo.getEx());
        groupExBean.find = type;
        groupInfo.setEx(groupExBean.toJson());
        model.setGroupInfo();
    }

    /**
     * Handles the four view-model codes and returns true for them, false for any other code.
     */
    boolean listen(Pair<Integer, Object> pair) {
        switch (pair.first) {
            //设置成功
            case GroupPermissionActivityVM.change_ok: {
                isUpdate = true;
                // Re-emits the already-mutated object so that the observer redraws the name,
                // avatar and find label.
                model.groupInfo.setValue(model.groupInfo.getValue());
                Tools.toast("保存成功");
                return true;
            }
            case GroupPermissionActivityVM.change_er: {
                Tools.toast("保存失败,请重试");
                return true;
            }
            case GroupPermissionActivityVM.upload_ok: {
                GroupInfo groupInfo = model.groupInfo.getValue();
                if (groupInfo == null) return true;
                // `pair.second` carries the uploaded avatar URL. Saving it through `setGroupInfo`
                // makes the final outcome arrive as `change_ok` or `change_er`.
                groupInfo.setFaceURL((String) pair.second);
                model.setGroupInfo();
                return true;
            }
            case GroupPermissionActivityVM.upload_er: {
                Tools.toast("保存失败,请重试");
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        if (isUpdate) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    /**
     * Registers a contract that passes the group ID as the intent extra. It returns the raw result
     * code unchanged, so the callback receives -1 after a change and 0 otherwise.
     */
    public static ActivityResultLauncher<String> start(ActivityResultCaller caller, ActivityResultCallback<Integer> callback) {
        return caller.registerForActivityResult(new ActivityResultContract<String, Integer>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                Intent intent = new Intent(context, GroupPermissionActivity.class);
                intent.putExtra(GroupPermissionActivity.class.toString(), input);
                return intent;
            }

            @Override
            public Integer parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode;
            }
        }, callback);
    }
}
