/*
 * Generic bottom sheet that inflates whichever view binding class was named when it was created.
 * getInstance stores the binding's canonical class name in the arguments, and onCreateView finds
 * that class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and keeps the
 * result in bind. onViewCreated then passes the fragment to callBack, so callBack must be set
 * before the view is created, or no setup runs.
 */
package com.zalvibex.message.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvibex.message.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BottomDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    private static final String VIEW_BINDING = "view_binding";
    public CallBack callBack;
    public T bind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String bindingClass = getArguments().getString(VIEW_BINDING);
        try {
            Method vbMethod = Class.forName(bindingClass).getMethod("inflate",
                    LayoutInflater.class, ViewGroup.class, boolean.class);
            // The invoke target is null because inflate is static; attachToParent is false so the
            // fragment framework attaches the root itself.
            bind = (T) vbMethod.invoke(null, inflater, container, false);
        } catch (ClassNotFoundException | NoSuchMethodException |
                 InvocationTargetException | IllegalAccessException e) {
            // On any reflection failure an empty LinearLayout is shown and bind stays null, yet
            // callBack still runs in onViewCreated with that null bind.
            return new LinearLayout(inflater.getContext());
        }
        // A null background removes the window's default drawable, so only the binding's own
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(null);
        return bind.getRoot();
    }



    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (null == callBack) return;
        callBack.op(this);
    }


    public static <T extends ViewBinding> BottomDialogFragment getInstance(
            Class<T> vb) {
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        Bundle b = new Bundle();
        b.putString(VIEW_BINDING, vb.getCanonicalName());
        bottomDialogFragment.setArguments(b);
        return bottomDialogFragment;
    }

    public interface CallBack {
        void op(BottomDialogFragment me);
    }
}
