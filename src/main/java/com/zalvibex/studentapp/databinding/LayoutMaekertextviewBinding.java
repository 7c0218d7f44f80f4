/*
 * Gives typed access to a layout whose LinearLayout root wraps two text views. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. The instance is built only if both text views are found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class LayoutMaekertextviewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout llContent;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvContent1;

   private LayoutMaekertextviewBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvContent1) {
     this.rootView = rootView;
     this.llContent = llContent;
     this.tvContent = tvContent;
     this.tvContent1 = tvContent1;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutMaekertextviewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutMaekertextviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.layout_maekertextview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutMaekertextviewBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // llContent is the root itself rather than a found child, so it and getRoot return the same
       // object. This cast runs before any lookup, so a root of another type throws
       // ClassCastException rather than the missing-view exception.
       LinearLayout llContent = (LinearLayout) rootView;

       id = R.id.tvContent;
       TextView tvContent = ViewBindings.findChildViewById(rootView, id);
       if (tvContent == null) {
         break missingId;
       }

       // Checked after tvContent, so when both are absent the exception names tvContent.
       id = R.id.tvContent1;
       TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
       if (tvContent1 == null) {
         break missingId;
       }

       return new LayoutMaekertextviewBinding((LinearLayout) rootView, llContent, tvContent,
           tvContent1);
     }
     // id still holds the value set before the failed lookup, which supplies the name in the
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
