/*
 * Lists system messages and loads them in pages from the view model, which publishes the result
 * through historyMessage. An observer switches between the list and an empty-state label. Opening
 * the screen also clears the unread count of the system conversation.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.adapter.SystemMessageAdapter;
import com.zalvibex.message.databinding.ActivitySystemMessageBinding;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.vm.SystemMessageVM;

public class SystemMessageActivity extends BaseActivity {

    private ActivitySystemMessageBinding bind;
    private SystemMessageVM model;

    private SystemMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(SystemMessageVM.class);
        bind = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        init();
    }

    void init() {
        bind.layoutTitle.title.setText("系统消息");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        adapter = new SystemMessageAdapter(this);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);

        bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // isLoad is true only while scrolling is idle, so a load attempt happens only after a
            // drag or fling settles.
            private boolean isLoad = true;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 不滚动
                        isLoad = true;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:  // 手指拖动
                    case RecyclerView.SCROLL_STATE_SETTLING:  // 惯性滑动
                        isLoad = false; // 正在滚动
                        break;
                }

                if (!isLoad) return;
                // canScrollVertically(-1) is false when the list is at its top, so getMessage is
                // asked for more only when the user stops there.
                if (!recyclerView.canScrollVertically(-1)) {
                    model.getMessage();
                }
            }
        });

        model.historyMessage.observe(this,
            msgs -> {
                // For an empty result the adapter is not given data, so any rows it already holds
                // stay in it, hidden behind the label.
                if (msgs.size() == 0) {
                    bind.tvNothing.setVisibility(View.VISIBLE);
                    bind.recycler.setVisibility(View.GONE);
                }
                else {
                    bind.recycler.setVisibility(View.VISIBLE);
                    bind.tvNothing.setVisibility(View.GONE);
                    adapter.setData(msgs);
                }
            });

        // This is the first load; later loads come from the scroll listener.
        model.getMessage();

        // The system conversation is cleared as a single-chat session keyed by Constant.SystemUid.
        ConversationApi.clearConversationUnread(Constant.SystemUid, Constant.SessionType.single);
    }

    public static void start(Context ctx) {
        Intent starter = new Intent(ctx, SystemMessageActivity.class);
        ctx.startActivity(starter);
    }
}
