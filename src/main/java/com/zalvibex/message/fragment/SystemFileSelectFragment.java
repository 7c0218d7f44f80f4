/*
 * Lets the user pick a file through the system picker and hands its uri back to the host activity
 * as the data of a RESULT_OK intent, then finishes that activity.
 */
package com.zalvibex.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvibex.message.databinding.FragmentSystemFileSelectBinding;
import com.zalvibex.message.tools.ResourceApi;

public class SystemFileSelectFragment extends BaseFragment {

    private FragmentSystemFileSelectBinding bind;
    private ActivityResultLauncher<Void> file;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered while the view is created, before the button can launch it, and a null uri
        // leaves the activity open with no result set.
        file = ResourceApi.selectFile(this, uri -> {
            if (null == uri) {
                return;
            }
            Intent intent = new Intent();
            intent.setData(uri);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        bind = FragmentSystemFileSelectBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bind.openSystem.setOnClickListener(v -> {
            // The launcher takes no input, so null is passed.
            file.launch(null);
        });
    }

    public static Fragment start() {
        return new SystemFileSelectFragment();
    }
}
