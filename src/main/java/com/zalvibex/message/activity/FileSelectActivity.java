/*
 * Lets the user choose a file, either from favourites or through a system file picker, shown on
 * two tabs. A tap in the favourites list calls observe, which puts the message as JSON under the
 * "msg" extra and finishes with RESULT_OK. The start contract passes the result Intent through
 * unchanged only for RESULT_OK. The search box acts only on the favourites tab.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvibex.message.databinding.ActivityFileSelectBinding;
import com.zalvibex.message.databinding.LayoutCustomTabItemBinding;
import com.zalvibex.message.fragment.FavouriteListFragment;
import com.zalvibex.message.fragment.SystemFileSelectFragment;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.ViewUtils;

import io.openim.android.sdk.models.Message;

/**
 * Implementing Result<Message> lets observe serve directly as the favourites list's click handler.
 */
public class FileSelectActivity extends BaseActivity implements Result<Message> {
    private ActivityFileSelectBinding bind;
    private FragmentStateAdapter adapter;
    /**
     * One instance is shared by the adapter, the search button and the clear button, so all three
     * act on the same list.
     */
    private FavouriteListFragment favouriteListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityFileSelectBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("选择文件");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        // Built up front, or taken from the restored fragments, so search and clear can reach it.
        // Position 3 matches the files tab in FavouriteActivity. createFragment returns this same
        // instance for tab 0.
        favouriteListFragment = FavouriteListFragment.start(3);
        // After recreation, the fragment the FragmentManager restored replaces the freshly built
        // one. If more than one is found, the last one wins.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FavouriteListFragment)
                favouriteListFragment = (FavouriteListFragment) f;
        }
        // Set on every onCreate, because a restored fragment does not keep this callback.
        favouriteListFragment.click = this::observe;
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return favouriteListFragment;
                } else {
                    // A new system picker instance is made each time the adapter asks for page 1.
                    return SystemFileSelectFragment.start();
                }
            }

            @Override
            public int getItemCount() {
                // Must agree with the two titles set in the tab mediator below.
                return 2;
            }
        };

        bind.viewPager.setAdapter(adapter);
        new TabLayoutMediator(bind.tabLayout, bind.viewPager, (tab, position) -> {
            LayoutCustomTabItemBinding item = LayoutCustomTabItemBinding.inflate(LayoutInflater.from(this));
            if (position == 0) {
                item.title.setText("收藏");
            } else {
                item.title.setText("文件选择");
            }
            tab.setCustomView(item.getRoot());
        }).attach();

        ViewUtils.showCleanText(bind.search.etSearch, bind.search.ivClear);
        bind.search.etSearch.setHint("请输入搜索内容");

        // Clears both the text and the stored key, so update reloads the unfiltered list.
        bind.search.ivClear.setOnClickListener(v -> {
            bind.search.etSearch.setText(null);
            favouriteListFragment.key = null;
            favouriteListFragment.update();
        });

        bind.search.ivSearch.setOnClickListener(v -> {
            String key = bind.search.etSearch.getText().toString();
            // An empty key is ignored here; the filter is removed only through the clear button.
            if (TextUtils.isEmpty(key))
                return;
            favouriteListFragment.key = key;
            favouriteListFragment.update();
        });
    }

    public static ActivityResultLauncher<Void> start(ActivityResultCaller c, ActivityResultCallback<Intent> callback) {
        return c.registerForActivityResult(new ActivityResultContract<Void, Intent>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return new Intent(context, FileSelectActivity.class);
            }

            @Override
            public Intent parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode == RESULT_OK ? intent : null;
            }
        }, callback);
    }

    @Override
    public void observe(Message message) {
        Intent i = new Intent();
        i.putExtra("msg", JsonUtils.toString(message));
        setResult(RESULT_OK, i);
        finish();
    }
}
