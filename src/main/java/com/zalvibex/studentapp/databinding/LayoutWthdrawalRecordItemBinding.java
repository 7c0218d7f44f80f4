/*
 * Holds typed references to the views of one inflated layout: an image, five text views and the
 * LinearLayout root. Callers create it with inflate, which builds the view tree and passes its
 * root to bind, or call bind directly on an already inflated root. bind searches for each of the
 * six children in turn and either returns a binding with every field set or throws for the first
 * missing id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class LayoutWthdrawalRecordItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imgHeader;

   @NonNull
   public final TextView stateTextView;

   @NonNull
   public final TextView timeTv;

   @NonNull
   public final TextView tvAmount;

   @NonNull
   public final TextView txtTitle;

   @NonNull
   public final TextView userInfoTv;

   private LayoutWthdrawalRecordItemBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView imgHeader, @NonNull TextView stateTextView, @NonNull TextView timeTv,
       @NonNull TextView tvAmount, @NonNull TextView txtTitle, @NonNull TextView userInfoTv) {
     this.rootView = rootView;
     this.imgHeader = imgHeader;
     this.stateTextView = stateTextView;
     this.timeTv = timeTv;
     this.tvAmount = tvAmount;
     this.txtTitle = txtTitle;
     this.userInfoTv = userInfoTv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutWthdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is given, so the root is created detached and without parent layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutWthdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // inflate never attaches here; the parent only supplies layout params, and addView below
     // needs a non-null parent whenever attachToParent is true.
     View root = inflater.inflate(R.layout.layout_wthdrawal_record_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutWthdrawalRecordItemBinding bind(@NonNull View rootView) {
     int id;
     // Each lookup first records its id, so after a break the code below can name the failure. A
     // tree with imgHeader and stateTextView but no timeTv throws naming timeTv, and the remaining
     // three ids are not searched.
     missingId: {
       id = R.id.imgHeader;
       ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
       if (imgHeader == null) {
         break missingId;
       }

       id = R.id.stateTextView;
       TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
       if (stateTextView == null) {
         break missingId;
       }

       id = R.id.timeTv;
       TextView timeTv = ViewBindings.findChildViewById(rootView, id);
       if (timeTv == null) {
         break missingId;
       }

       id = R.id.tvAmount;
       TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
       if (tvAmount == null) {
         break missingId;
       }

       id = R.id.txtTitle;
       TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtTitle == null) {
         break missingId;
       }

       id = R.id.userInfoTv;
       TextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
       if (userInfoTv == null) {
         break missingId;
       }

       // The root is cast at construction, so a non-LinearLayout root fails only after all six
       // lookups succeed.
       return new LayoutWthdrawalRecordItemBinding((LinearLayout) rootView, imgHeader,
           stateTextView, timeTv, tvAmount, txtTitle, userInfoTv);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
