/*
 * Lists one conversation's image and video messages and loads more pages as the user scrolls to
 * the end. The view model reads the intent built by start. The observer hands each emitted list to
 * the adapter and clears the loading flag. The scroll listener sets that flag before asking for
 * another page, so only one page request runs at a time.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.adapter.MessageSearchImageActivityAdapter;
import com.zalvibex.message.databinding.ActivityMessageSearchImageBinding;
import com.zalvibex.message.vm.MessageSearchImageActivityVM;

public class MessageSearchImageActivity extends BaseActivity {
    private ActivityMessageSearchImageBinding bind;
    private MessageSearchImageActivityVM model;
    /**
     * True from the moment a page is requested until messageList next emits.
     */
    private boolean loading;

    private MessageSearchImageActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(MessageSearchImageActivityVM.class);
        model.init(getIntent());
        bind = ActivityMessageSearchImageBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("图片/视频");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageSearchImageActivityAdapter();
        bind.recycler.setAdapter(adapter);

        model.messageList.observe(this, messages -> {
            loading = false;
            adapter.setData(messages);
        });

        // Load the next page once the last item becomes visible
        bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Requests only when rows exist and the last one is visible, e.g. with 15 rows
                // once position 14 appears.
                if (!loading && layoutManager.getItemCount() > 0
                    && layoutManager.getItemCount() - 1 == lastVisiblePosition) {
                    loading = true;
                    // Passes false, the same value the keyword search screen uses for its
                    // follow-up pages.
                    model.getImageMessage(false);
                }
            }
        });
    }

    /**
     * Writes the same "id" and "type" extras as the keyword search screen, which forwards its
     * conversation here through this method.
     */
    public static void start(Context context, String id, int conversationType) {
        Intent starter = new Intent(context, MessageSearchImageActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", conversationType);
        context.startActivity(starter);
    }
}
