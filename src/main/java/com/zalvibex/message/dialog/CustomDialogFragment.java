/*
 * Generic dialog fragment that inflates a view binding class named in its arguments, by the same
 * reflective lookup as BottomDialogFragment, but also reads its theme and a full-screen option
 * from the arguments. getInstance stores only the binding name, so the caller must add the Theme
 * int and match_parent boolean to the arguments for them to take effect. onViewCreated hands the
 * fragment to callBack, which must be set before the view is created.
 */
package com.zalvibex.message.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomDialogFragment<T extends ViewBinding> extends DialogFragment {
    private static final String VIEW_BINDING = "view_binding";
    private static final String Theme = "Theme";
    private static final String match_parent = "match_parent";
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
            // The invoke target is null because inflate is static; false leaves attaching the root
            // to the fragment framework.
            bind = (T) vbMethod.invoke(null, inflater, container, false);
        } catch (ClassNotFoundException | NoSuchMethodException |
                 InvocationTargetException | IllegalAccessException e) {
            // On reflection failure an empty LinearLayout is returned and bind stays null, and
            // callBack still runs with that null bind.
            return new LinearLayout(inflater.getContext());
        }
        // With match_parent true the window is stretched to full width and height, first through
        // its attributes and then through setLayout.
        if (getArguments().getBoolean(match_parent)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // A transparent window background lets the binding's root draw the only visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return bind.getRoot();
    }

    @Override
    public int getTheme() {
        // Bundle.getInt returns 0 when the Theme key is absent, and getInstance never sets that
        // key.
        return getArguments().getInt(Theme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (null == callBack) return;
        callBack.op(this);
    }


    public static <T extends ViewBinding> CustomDialogFragment getInstance(
            Class<T> vb) {
        CustomDialogFragment customDialogFragment = new CustomDialogFragment();
        Bundle b = new Bundle();
        b.putString(VIEW_BINDING, vb.getCanonicalName());
        customDialogFragment.setArguments(b);
        return customDialogFragment;
    }

    public interface CallBack {
        void op(CustomDialogFragment me);
    }
}
