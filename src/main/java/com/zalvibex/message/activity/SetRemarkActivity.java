/*
 * Provides one edit screen reused for three edits chosen by the "type" extra: a friend's remark, a
 * group's name and the user's nickname in a group. initView sets the title, pre-fills the field,
 * caps the length at 10, 30 or 10 characters and picks the save handler. Each save calls the
 * OpenIM SDK or GroupApi; on success it stores the new text in content and closes. finish always
 * returns content, so the caller receives the original text after a plain back and the saved text
 * after success. The static builders only create Intents, which are meant to be launched through
 * the launcher returned by start(BaseActivity, callback).
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.zalvibex.message.databinding.ActivitySetRemarkBinding;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

public class SetRemarkActivity extends BaseActivity {
    private ActivitySetRemarkBinding bind;
    /**
     * Compared against the three static constants below; a missing extra gives 0, the
     * friend-remark mode.
     */
    private int type;
    private String uid;
    private String gid;
    private String content;
    /**
     * These constants are used both by the Intent builders and by initView, so their values must
     * stay in step.
     */
    private static int userNameType = 0;

    private static int groupNameType = 1;

    private static int groupMemberNameType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = ActivitySetRemarkBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initParams();
        initView();
    }

    void initParams() {
        type = getIntent().getIntExtra("type", 0);
        uid = getIntent().getStringExtra("uid");
        gid = getIntent().getStringExtra("gid");
        // Starts as the pre-filled text and is replaced only after a successful save; finish
        // returns whatever it holds then.
        content = getIntent().getStringExtra("content");

    }

    void initView() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        if (type == userNameType) {
            bind.layoutTitle.title.setText("设置备注");
            bind.content.setText(content);
            bind.tvSave.setOnClickListener(v -> {
                setRemark(bind.content.getText().toString());
            });
            // A friend remark is capped at 10 characters, and the ViewUtils filter is given the
            // carriage-return and newline characters.
            bind.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), ViewUtils.editTextFilterBlockChar("\n\r")});
        } else if (type == groupNameType) {
            bind.layoutTitle.title.setText("修改群名");
            bind.content.setText(content);
            bind.tvSave.setOnClickListener(v -> {
                setGroupName(bind.content.getText().toString());
            });
            // A group name allows up to 30 characters, unlike the other two modes.
            bind.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), ViewUtils.editTextFilterBlockChar("\n\r")});
        } else if (type == groupMemberNameType) {
            bind.layoutTitle.title.setText("设置群组昵称");
            bind.content.setText(content);
            bind.tvSave.setOnClickListener(v -> {
                setGroupMemberName(bind.content.getText().toString());
            });
            bind.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), ViewUtils.editTextFilterBlockChar("\n\r")});
        }
    }

    void setRemark(String remark) {
        OpenIMClient.getInstance().friendshipManager.setFriendRemark(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                // Logs the code and message joined with no separator, for example code 5 and "err"
                // become "5err".
                IMLog.e(code + error);
                Tools.toast("修改失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                Tools.toast("修改成功");
                // content is updated before finish, so the returned result carries the new remark.
                content = remark;
                finish();
            }
        }, uid, remark);
    }

    void setGroupName(String name) {
        OpenIMClient.getInstance().groupManager.setGroupInfo(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                Tools.toast("修改失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                Tools.toast("修改成功");
                content = name;
                finish();
            }
        }, gid, name, null, null, null, null);
    }

    void setGroupMemberName(String name) {
        GroupApi.setGroupMemberNick(gid, name, code -> {
            // GroupApi reports success as -1 here; any other code is treated as failure, and the
            // screen stays open.
            if (code == -1) {
                Tools.toast("修改成功");
                content = name;
                finish();
            } else {
                Tools.toast("修改失败,请重试");
            }
        });
    }

    @Override
    public void finish() {
        // The result is RESULT_OK on every exit, keyed by the string form of this class, the same
        // key parseResult reads.
        Intent result = new Intent();
        result.putExtra(this.getClass().toString(), content);
        setResult(RESULT_OK, result);
        super.finish();
    }

    /**
     * Returns the Intent instead of starting it, so it can be passed to the launcher from
     * start(BaseActivity, callback).
     */
    public static Intent start(Context context, String uid, String name) {
        Intent starter = new Intent(context, SetRemarkActivity.class);
        starter.putExtra("type", userNameType);
        starter.putExtra("uid", uid);
        starter.putExtra("content", name);
        return starter;
    }

    public static Intent setGroupName(Context context, String gid, String name) {
        Intent starter = new Intent(context, SetRemarkActivity.class);
        starter.putExtra("type", groupNameType);
        starter.putExtra("gid", gid);
        starter.putExtra("content", name);
        return starter;
    }

    public static Intent setGroupMemberName(Context context, String gid, String name) {
        Intent starter = new Intent(context, SetRemarkActivity.class);
        starter.putExtra("type", groupMemberNameType);
        starter.putExtra("gid", gid);
        starter.putExtra("content", name);
        return starter;
    }

    /**
     * Registers a contract that passes the given Intent through and yields the returned text;
     * under AndroidX rules this must be called before the activity reaches STARTED.
     */
    public static ActivityResultLauncher<Intent> start(BaseActivity context, ActivityResultCallback<String> callback) {
        ActivityResultLauncher<Intent> launcher = context.registerForActivityResult(new ActivityResultContract<Intent, String>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            // resultCode is ignored, because finish always sets RESULT_OK with this key.
            @Override
            public String parseResult(int resultCode, Intent intent) {
                // 返回结果
                return intent.getStringExtra(SetRemarkActivity.class.toString());
            }
        }, callback);
        return launcher;
    }

}
