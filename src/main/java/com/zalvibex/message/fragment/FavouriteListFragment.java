/*
 * Shows one type of favourite messages as a paged list with pull to refresh. Each request goes
 * through FavouriteVM.getFavouriteList with the current page, type and key, and the favouriteList
 * LiveData feeds the adapter. The fields page and loading are the shared state that the refresh,
 * scroll and observer callbacks coordinate. Item taps come back from the view model as
 * notifications and are forwarded to the click and longClick callbacks the host sets.
 */
package com.zalvibex.message.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.adapter.FavouriteListAdapter;
import com.zalvibex.message.databinding.FragmentFavouriteFileListBinding;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.vm.FavouriteVM;

import io.openim.android.sdk.models.Message;

public class FavouriteListFragment extends BaseFragment {
    private FragmentFavouriteFileListBinding bind;
    private FavouriteVM model;
    /**
     * Page number of the latest request, starting at 1 and reset to 1 by refresh and update.
     */
    private int page = 1;
    /**
     * True while a next page request is pending: the scroll listener sets it and the LiveData
     * observer clears it when results arrive.
     */
    private boolean loading;
    private FavouriteListAdapter adapter;
    /**
     * Search key sent with every request, set by the host and used from the next request on, for
     * example through update.
     */
    public String key;
    /**
     * Favourite type read from the "type" argument that start writes, and it stays 0 when the
     * fragment has no arguments.
     */
    private int type = 0;
    public Result<Message> click;
    public Result<Message> longClick;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = FragmentFavouriteFileListBinding.inflate(inflater, container, false);
        model = new ViewModelProvider(this).get(FavouriteVM.class);
        if (null != getArguments()) {
            type = getArguments().getInt("type");
        }
        return bind.getRoot();
    }

    private float density;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Cached for getItemOffsets, which turns its dp margins into pixels with it.
        density = view.getContext().getResources().getDisplayMetrics().density;
        bind.refresh.setOnRefreshListener(() -> {
            page = 1;
            model.getFavouriteList(page, type, key);
            // The spinner is hidden as soon as the request is issued, not when the data arrives.
            bind.refresh.setRefreshing(false);
        });
        adapter = new FavouriteListAdapter(this);
        bind.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recycler.setAdapter(adapter);
        bind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 14 dp in pixels, so at density 3.0 this gives 42 px.
                int dividerWidth = (int) (14 * density);
                // Adds left, top and right margins to every item and none below, so the space
                // between items comes only from each item's top margin.
                outRect.set(dividerWidth, dividerWidth, dividerWidth, 0);
            }
        });
        bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Requests the next page once when the last item is visible, and waits for the
                // result before asking again. An empty list does not match.
                if (!loading && linearLayoutManager.getItemCount() > 0
                    && linearLayoutManager.getItemCount() - 1 == lastItemPosition) {
                    loading = true;
                    page++;
                    model.getFavouriteList(page, type, key);
                }
            }
        });
        model.favouriteList.observe(getViewLifecycleOwner(), messages -> {
            // Clears the pending flag so the scroll listener can ask for the next page again.
            loading = false;
            // Only an empty first page shows the empty hint, while an empty later page still goes
            // to the adapter and hides the hint.
            if (page == 1 && (null == messages || messages.isEmpty())) {
                adapter.setData(null);
                bind.tvNothing.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(messages);
                bind.tvNothing.setVisibility(View.GONE);
            }
        });
        // Registers listen to handle notifications from the view model, such as item clicks.
        model.getNotify(this, this::listen);
        // First load, for page 1.
        model.getFavouriteList(page, type, key);
    }

    /**
     * Returns true for the two click kinds, casting the payload to Message, and false for any
     * other notification, and a click with no callback set still counts as handled.
     */
    boolean listen(Pair<Integer, Object> pair) {
        boolean handled = true;
        switch (pair.first) {
            case FavouriteVM.Click:
                if (null != click) {
                    click.observe((Message) pair.second);
                }
                break;
            case FavouriteVM.LongClick:
                if (null != longClick) {
                    longClick.observe((Message) pair.second);
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Reloads from the first page with the current key, for example after the host changes key.
     */
    public void update() {
        page = 1;
        model.getFavouriteList(page, type, key);
    }

    /**
     * Creates the fragment with type stored under the "type" argument that onCreateView reads
     * back.
     */
    public static FavouriteListFragment start(int type) {
        FavouriteListFragment fragment = new FavouriteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
