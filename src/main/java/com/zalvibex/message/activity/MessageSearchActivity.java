/*
 * Searches one conversation's chat history by keyword and shows the matches in a paged list.
 * onCreate gives the launching intent to the view model before the layout is bound. The search
 * button starts a new query, and scrolling to the last row asks for the next page. The observer on
 * messageList switches between the result list and the find-by-type group. The loading flag is set
 * by the scroll listener and cleared by the observer, so only one page request runs at a time.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.adapter.MessageSearchActivityAdapter;
import com.zalvibex.message.databinding.ActivityMessageSearchBinding;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.vm.MessageSearchActivityVM;

import java.util.ArrayList;

public class MessageSearchActivity extends BaseActivity {
    private MessageSearchActivityVM model;
    private boolean loading;
    private ActivityMessageSearchBinding bind;
    private MessageSearchActivityAdapter adapter;
    /**
     * The last submitted keyword, reused for every later page so paging continues the same query
     * even if the text box has changed since.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(MessageSearchActivityVM.class);
        // The view model receives the intent here; its id and conversationType fields are later
        // passed to the image and video search screen.
        model.init(getIntent());
        bind = ActivityMessageSearchBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
    }

    void initView() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.title.setText("查找聊天记录");
        // Clearing resets the keyword and posts an empty list, which the observer below turns into
        // the find-by-type view with the result list hidden.
        bind.layoutSearch.ivClear.setOnClickListener(v -> {
            bind.layoutSearch.etSearch.setText("");
            key = "";
            bind.findTypeGroup.setVisibility(View.VISIBLE);
            model.messageList.setValue(new ArrayList<>());
        });
        bind.layoutSearch.ivSearch.setOnClickListener(v -> {
            key = bind.layoutSearch.etSearch.getText().toString();
            // Passes true, while the scroll listener passes false for the pages that follow.
            model.searchMsg(key, true);
        });
        ViewUtils.showCleanText(bind.layoutSearch.etSearch, bind.layoutSearch.ivClear);

        bind.findType.setOnClickListener(v -> {
            MessageSearchImageActivity.start(this, model.id, model.conversationType);
        });

        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageSearchActivityAdapter();
        bind.recycler.setAdapter(adapter);

        // Load the next page once the last item becomes visible
        bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Fires only when the adapter has items and its final position is visible; e.g.
                // with 20 items the request goes out once position 19 shows, and loading stays
                // true until the next list arrives, so repeated scroll events send nothing more.
                if (!loading && layoutManager.getItemCount() > 0
                    && layoutManager.getItemCount() - 1 == lastVisiblePosition) {
                    loading = true;
                    model.searchMsg(key, false);
                }
            }
        });

        model.messageList.observe(this, messages -> {
            // Any emission, empty or not, allows paging again.
            loading = false;
            if (messages.size() == 0) {
                bind.findTypeGroup.setVisibility(View.VISIBLE);
                bind.recycler.setVisibility(View.GONE);
            } else {
                bind.findTypeGroup.setVisibility(View.GONE);
                bind.recycler.setVisibility(View.VISIBLE);
            }
            adapter.setData(messages);
        });
    }

    public static void start(Context context, String id, int conversationType) {
        Intent starter = new Intent(context, MessageSearchActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", conversationType);
        context.startActivity(starter);
    }
}
