/*
 * Shows a group's notice and lets users whose level is not 1 edit or clear it. The launch bundle
 * carries the group id, notice text, level, author id and a time in seconds. The screen switches
 * between a read view and an edit view through isEdit, and the view model both resolves the
 * author's nickname and applies changes. A success message from the view model updates the local
 * notice, author and time and closes the screen. The caller then receives those three values, or
 * null when nothing changed.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityGroupNotificationBinding;
import com.zalvibex.message.store.Preference;
import com.zalvibex.message.tools.Time;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.GroupNotificationActivityVM;

public class GroupNotificationActivity extends BaseActivity {
    
    private String notificationStr;
    /**
     * 1 means read-only; any other value allows editing. Defaults to 1 when the extra is absent.
     */
    private int level;
    private ActivityGroupNotificationBinding bind;
    private GroupNotificationActivityVM model;
    private String author;
    /**
     * Seconds since the epoch; multiplied by 1000 wherever it is formatted.
     */
    private long time;
    private String gid;
    
    /**
     * True while the edit view is shown; commit, finish and the result toasts branch on it.
     */
    private boolean isEdit = false;
    private boolean isUpdate = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(GroupNotificationActivityVM.class);
        bind = ActivityGroupNotificationBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        gid = getIntent().getStringExtra("gid");
        notificationStr = getIntent().getStringExtra("notify");
        level = getIntent().getIntExtra("level", 1);// -- 1 不可编辑
        author = getIntent().getStringExtra("author");
        time = getIntent().getLongExtra("time", 0L);
        model.getNotify(this, this::listen);
        // Shows the nickname when the lookup returns a user and the raw author id otherwise,
        // followed by the time converted from seconds to milliseconds.
        model.userinfo.observe(this, userInfo -> {
            String name;
            if (userInfo != null) name = userInfo.getNickname();
            else name = author;
            bind.editInfo.setText(name + "    " + Time.getDate(time * 1000, "yyyy-MM-dd HH:mm"));
        });
        
        bind.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                charSequence.toString();
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                charSequence.toString();
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                // Toasts only when the length is exactly 255, so it fires as the text reaches that
                // count.
                if (editable.length() == 255) Tools.toast("公告最多255字符");
            }
        });
        // In the edit view the typed text is published. In the read view the same call with a
        // single space clears the notice, and when there is no existing notice only a toast is
        // shown.
        bind.commit.setOnClickListener(v -> {
            if (isEdit) {
                String content = bind.content.getText().toString();
                // Blank input is sent as one space, the same value used to clear the notice.
                if (content.trim().isEmpty()){
                    content = " ";
                }
                model.setGroupNotification(gid, content);
            } else if (notificationStr != null && !notificationStr.trim().isEmpty()) {
                model.setGroupNotification(gid, " ");
            } else
                Tools.toast("没有公告");
        });
        initView();
        // Editors with no existing notice skip the read view and start editing.
        if (level != 1  && TextUtils.isEmpty(notificationStr.trim()) ) {
            initViewForEdit();
        }
    }
    
    void initView() {
        isEdit = false;
        bind.layoutTitle.title.setText("群公告");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_group_notification_activity_edit);
        bind.layoutTitle.rightButton.setOnClickListener(v -> initViewForEdit());
        if (level == 1) {// -- 普通成员
            bind.layoutTitle.rightButton.setVisibility(View.GONE);
            bind.commit.setVisibility(View.GONE);
        } else {
            bind.layoutTitle.rightButton.setVisibility(View.VISIBLE);
            bind.commit.setVisibility(View.VISIBLE);
        }
        bind.contentBg.setBackgroundColor(Color.parseColor("#F8F8F8"));
        bind.editBg.setBackgroundResource(R.drawable.bg_rectangle_ffffff_ra_6);
        bind.commit.setBackgroundResource(R.drawable.bg_rectangle_fb6060_ra_6);
        bind.commit.setText("删除");
        // The commit button is hidden last, whatever the level check above chose.
        bind.commit.setVisibility(View.GONE);
        bind.showContent.setText(notificationStr);
        bind.showContent.setVisibility(View.VISIBLE);
        bind.content.setVisibility(View.GONE);
        // A non-empty author starts the nickname lookup that fills editInfo through the userinfo
        // observer.
        if (author.isEmpty())
            bind.editInfo.setVisibility(View.GONE);
        else {
            bind.editInfo.setVisibility(View.VISIBLE);
            model.getUserInfo(author);
        }
    }
    
    void initViewForEdit() {
        isEdit = true;
        bind.layoutTitle.title.setText("编辑公告");
        bind.layoutTitle.rightButton.setVisibility(View.GONE);
        bind.contentBg.setBackgroundColor(Color.WHITE);
        bind.editBg.setBackgroundResource(R.drawable.bg_rectangle_f6f6f6_ra_6);
        bind.editInfo.setVisibility(View.GONE);
        bind.showContent.setVisibility(View.GONE);
        bind.content.setVisibility(View.VISIBLE);
        bind.commit.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_6);
        bind.commit.setText("发布");
        bind.commit.setVisibility(View.VISIBLE);
        // The editor starts from the current notice with surrounding spaces removed, so a cleared
        // notice opens empty.
        bind.content.setText(notificationStr.trim());
    }
    
    @Override
    public void finish() {
        // Back from the edit view returns to the read view instead of closing.
        if (isEdit) {
            initView();
            return;
        }
        // The result keys differ from the launch keys: notification, notification_time and
        // notification_author.
        if (isUpdate) {
            Bundle bundle = new Bundle();
            bundle.putString("notification", notificationStr);
            bundle.putLong("notification_time", time);
            bundle.putString("notification_author", author);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
        } else
            setResult(RESULT_CANCELED);
        
        super.finish();
    }
    
    boolean listen(Pair<Integer, Object> msg) {
        switch (msg.first) {
            case GroupNotificationActivityVM.update_ok: {// -- 提交,修改,删除 成功
                // The toast reads isEdit before it is cleared below.
                if (isEdit) Tools.toast("更新成功");
                else Tools.toast("删除成功");
                notificationStr = (String) msg.second;
                // The new time is stored in seconds, matching the launch value.
                time = System.currentTimeMillis() / 1000;
                author = Preference.getInstance().getUserID();
                isUpdate = true;
                // isEdit is cleared before finish so the call closes the screen rather than going
                // back to the read view.
                isEdit = false;
                finish();
                break;
            }
            // On failure the view and input stay as they were so the user can retry.
            case GroupNotificationActivityVM.update_er: {// -- 失败
                if (isEdit) Tools.toast("更新失败,请重试");
                else Tools.toast("删除失败,请重试");
                break;
            }
            default:
                return false;
        }
        return true;
    }
    
    public static ActivityResultLauncher<Bundle> start(ActivityResultCaller caller, ActivityResultCallback<Intent> callback) {
        return caller.registerForActivityResult(new ActivityResultContract<Bundle, Intent>() {
            @Override
            public Intent createIntent(@NonNull Context context, Bundle bundle) {
                Intent intent = new Intent(context, GroupNotificationActivity.class);
                intent.putExtras(bundle);
                return intent;
            }
            
            @Override
            public Intent parseResult(int i, @Nullable Intent intent) {
                // A cancelled result reaches the callback as null.
                if (i == RESULT_CANCELED)
                    return null;
                return intent;
            }
        }, callback);
    }
    
    /**
     * Builds the launch bundle; its keys match the ones read in onCreate.
     */
    public static Bundle getBundle(String gid, String notify, int level, String author, long time) {
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);// -- 群id
        bundle.putString("notify", notify);// -- 公告
        bundle.putInt("level", level);// -- 操作权限
        bundle.putString("author", author);// -- 作者
        bundle.putLong("time", time);// -- 时间
        return bundle;
    }
    
}
