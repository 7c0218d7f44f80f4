/*
 * Base class for the app's fragments, and its onCreate just calls the Fragment implementation and
 * adds no behaviour.
 */
package com.zalvibex.message.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * fragment基类
 */
public class BaseFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
