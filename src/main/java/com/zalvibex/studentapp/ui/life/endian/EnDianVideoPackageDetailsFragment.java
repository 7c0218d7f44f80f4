/*
 * Shows one class group of a video package as a two-column grid under a description line. The
 * activity creates it through newInstance, which packs the video list and description into the
 * arguments bundle. onViewCreated then sets up the recycler and adapter in initViews and fills
 * them from those arguments in initData. That order matters, because initData uses the adapter
 * that initViews creates.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianGridLayoutVideoAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.ui.widget.GridSpaceItemDecoration;
import com.zalvibex.tools.utils.UIUtils;

import java.io.Serializable;
import java.util.List;

public class EnDianVideoPackageDetailsFragment extends BaseFragment {
    private static final String TAG = EnDianVideoPackageDetailsFragment.class.getSimpleName();
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private EnDianGridLayoutVideoAdapter mAdapter;
    private List<EnDianVideoListData> mData;
    private String mDesc;

    /**
     * The list is stored as a Serializable, so it must be a serializable list implementation or
     * the cast throws ClassCastException. Keeping the data in the arguments lets the fragment
     * rebuild its content when the system recreates it.
     */
    public static Fragment newInstance(List<EnDianVideoListData> data, String desc) {
        EnDianVideoPackageDetailsFragment fragment = new EnDianVideoPackageDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) data);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_endian_video_package_details, container, false);
        ButterKnife.bind(this, view);
        // Detaches the inflated view from any parent it already has before returning it, because
        // the framework attaches it itself.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    public void initData() {
        // Reads back the list and description that newInstance packed. The unchecked cast relies
        // on newInstance having stored a list of EnDianVideoListData.
        mData = (List<EnDianVideoListData>) getArguments().getSerializable("data");
        mDesc = getArguments().getString("desc");
        tvDesc.setText(mDesc);
        mAdapter.setNewInstance(mData);
    }

    public void initViews(View v) {
        mAdapter = new EnDianGridLayoutVideoAdapter(false);
        // Uses two columns, matching the span count given to the spacing decoration so the gaps
        // line up.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Applies 10dp of spacing, converted to pixels for the current screen density.
        mRecycler.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dip2px(mContext, 10)));
        mRecycler.setAdapter(mAdapter);
    }
}
