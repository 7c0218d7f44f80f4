/*
 * Wraps an inflated slider layout holding a list view and a description text view, giving callers
 * typed access to both. The inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up the two children in order and either returns a new binding or throws naming
 * the first missing id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class LayoutKetwoErrorSliderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListView errorList;

   @NonNull
   public final TextView tvAllDepositDesc;

   private LayoutKetwoErrorSliderBinding(@NonNull LinearLayout rootView,
       @NonNull ListView errorList, @NonNull TextView tvAllDepositDesc) {
     this.rootView = rootView;
     this.errorList = errorList;
     this.tvAllDepositDesc = tvAllDepositDesc;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutKetwoErrorSliderBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root is inflated detached and without parent-supplied layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutKetwoErrorSliderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is applied by addView rather than by inflate, so passing true with a null
     // parent fails at addView.
     View root = inflater.inflate(R.layout.layout_ketwo_error_slider, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutKetwoErrorSliderBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.error_list;
       ListView errorList = ViewBindings.findChildViewById(rootView, id);
       if (errorList == null) {
         break missingId;
       }

       id = R.id.tvAllDepositDesc;
       TextView tvAllDepositDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvAllDepositDesc == null) {
         break missingId;
       }

       // The root is cast, not looked up, so bind accepts only a LinearLayout root; anything else
       // raises ClassCastException even when both children exist.
       return new LayoutKetwoErrorSliderBinding((LinearLayout) rootView, errorList,
           tvAllDepositDesc);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
