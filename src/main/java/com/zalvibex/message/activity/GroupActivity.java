/*
 * Lists the user's groups in one of two modes, read from an int extra whose key is the class's
 * toString(). Type 0 opens the tapped group's chat. Type 1, set only by the result contract,
 * returns the tapped group's value and finishes. A non-empty search key opens SearchActivity. The
 * list comes from the view model's groupInfo LiveData, with an empty-state text shown when there
 * are no groups.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.adapter.GroupActivityAdapter;
import com.zalvibex.message.databinding.ActivityGroupBinding;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.GroupActivityVM;

public class GroupActivity extends BaseActivity {
    private GroupActivityAdapter adapter;
    private GroupActivityVM model;
    private ActivityGroupBinding bind;
    /**
     * 0 when the extra is absent, as with start(Context); 1 when launched through the result
     * contract.
     */
    private int Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(GroupActivityVM.class);
        bind = ActivityGroupBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // The key is a string such as "class com.zalvibex.message.activity.GroupActivity". It
        // matches the key the contract writes because both come from the same class.
        Type = getIntent().getIntExtra(this.getClass().toString(), 0);
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("我的群聊");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutSearch.ivClear.setOnClickListener(v -> bind.layoutSearch.etSearch.setText(""));
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            String key = bind.layoutSearch.etSearch.getText().toString();
            // An empty key does nothing; only a non-empty key leaves this screen for
            // SearchActivity.
            if ("".equals(key)) {
                return;
            }
            SearchActivity.start(this, key);
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);
        adapter = new GroupActivityAdapter();
        adapter.callBack = d -> {
            // Any Type other than 0 or 1 makes a tap do nothing.
            if (Type == 0) {
                MessageActivity.start(this, d, Constant.SessionType.group);
            } else if (Type == 1) {
                Intent intent = new Intent();
                // Stored under the same class-name key that parseResult reads back with
                // getStringExtra.
                intent.putExtra(this.getClass().toString(), d);
                setResult(RESULT_OK, intent);
                finish();
            }

        };
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);

        model.groupInfo.observe(this, list -> {
            if (list.size() > 0) {
                adapter.setData(list);
                bind.tvNothing.setVisibility(View.GONE);
            } else {
                adapter.setData(list);
                bind.tvNothing.setVisibility(View.VISIBLE);
            }
        });
        // Calls setListen before the initial getGroupList load; results from both arrive through
        // the groupInfo observer above.
        model.setListen();
        model.getGroupList();

    }

    public static void start(Context c) {
        c.startActivity(new Intent(c, GroupActivity.class));
    }

    public static ActivityResultLauncher<Void> start(ActivityResultCaller c, ActivityResultCallback<String> callback) {
        return c.registerForActivityResult(new ActivityResultContract<Void, String>() {
            @Override
            public String parseResult(int resultCode, @Nullable Intent intent) {
                // Cancellation yields an empty string rather than null; any other code reads the
                // extra from the Intent.
                if (resultCode == RESULT_CANCELED) {
                    return "";
                }
                return intent.getStringExtra(GroupActivity.class.toString());
            }

            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                Intent intent = new Intent(context, GroupActivity.class);
                // type 1: select a group and return it
                intent.putExtra(GroupActivity.class.toString(), 1);
                return intent;
            }
        }, callback);
    }
}
