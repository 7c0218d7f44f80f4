/*
 * A fragment that inflates its linear video layout, binds tvTitle through ButterKnife and shows
 * the title passed to newInstance. The title travels in the arguments bundle under "title", so it
 * is still there when the fragment is recreated.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseFragment;

/**
 * 视频列表（Linear布局）：shows the title it was created with.
 */
public class EnDianLinearLayoutVideoFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public static Fragment newInstance(String title) {
        Fragment fragment = new EnDianLinearLayoutVideoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linear_layout_endian_video, container, false);
        // Binding before the view is returned makes tvTitle non-null by the time onViewCreated
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment created without arguments shows an empty title instead of failing on a null
        // bundle.
        tvTitle.setText(getArguments() == null ? "" : getArguments().getString("title"));
    }
}
