/*
 * Exposes the two inner containers of an inflated header layout through final fields. The inflate
 * overloads inflate the layout resource and call bind. bind finds both containers by id under the
 * root and throws, naming the id, if either is missing.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class LayoutTeachSubject2And3HeaderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout llHeader;

   @NonNull
   public final LinearLayout llTeachState;

   private LayoutTeachSubject2And3HeaderBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout llHeader, @NonNull LinearLayout llTeachState) {
     this.rootView = rootView;
     this.llHeader = llHeader;
     this.llTeachState = llTeachState;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutTeachSubject2And3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTeachSubject2And3HeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, when given, only provides layout params here. Attaching is left to addView
     // below, so attachToParent set to true with a null parent fails there.
     View root = inflater.inflate(R.layout.layout_teach_subject_2_and_3_header, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutTeachSubject2And3HeaderBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // llHeader is a found child here, a separate view from the root returned by getRoot.
       id = R.id.llHeader;
       LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
       if (llHeader == null) {
         break missingId;
       }

       id = R.id.llTeachState;
       LinearLayout llTeachState = ViewBindings.findChildViewById(rootView, id);
       if (llTeachState == null) {
         break missingId;
       }

       // The root is cast to LinearLayout only at this point, so a root of another type fails
       // after both lookups succeed.
       return new LayoutTeachSubject2And3HeaderBinding((LinearLayout) rootView, llHeader,
           llTeachState);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
