/*
 * Holds typed references to the views of one inflated header layout (a banner, two containers and
 * two text views) so callers don't repeat id lookups. Both inflate overloads end in bind, which is
 * also the entry point for a root inflated elsewhere. bind builds an instance only when every
 * required child is found, and otherwise throws naming the missing id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public final class LayoutKe3VidoeRecyclerHeaderBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Banner banner;

   @NonNull
   public final LinearLayout flTeach;

   @NonNull
   public final FrameLayout flTerminal;

   @NonNull
   public final LinearLayout llHeader;

   @NonNull
   public final TextView tvExamName;

   @NonNull
   public final TextView tvSwitchExam;

   private LayoutKe3VidoeRecyclerHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
       @NonNull LinearLayout flTeach, @NonNull FrameLayout flTerminal,
       @NonNull LinearLayout llHeader, @NonNull TextView tvExamName,
       @NonNull TextView tvSwitchExam) {
     this.rootView = rootView;
     this.banner = banner;
     this.flTeach = flTeach;
     this.flTerminal = flTerminal;
     this.llHeader = llHeader;
     this.tvExamName = tvExamName;
     this.tvSwitchExam = tvSwitchExam;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutKe3VidoeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutKe3VidoeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation never attaches here, so parent only lends layout params; attaching happens in
     // addView below, which needs a non-null parent whenever attachToParent is true.
     View root = inflater.inflate(R.layout.layout_ke3_vidoe_recycler_header, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutKe3VidoeRecyclerHeaderBinding bind(@NonNull View rootView) {
     int id;
     // Each id is stored before its lookup, so after a break it names the view that was missing.
     // Checks stop at the first failure: if banner is found but flTeach is not, the message names
     // flTeach and later ids are never searched.
     missingId: {
       id = R.id.banner;
       Banner banner = ViewBindings.findChildViewById(rootView, id);
       if (banner == null) {
         break missingId;
       }

       id = R.id.flTeach;
       LinearLayout flTeach = ViewBindings.findChildViewById(rootView, id);
       if (flTeach == null) {
         break missingId;
       }

       id = R.id.flTerminal;
       FrameLayout flTerminal = ViewBindings.findChildViewById(rootView, id);
       if (flTerminal == null) {
         break missingId;
       }

       // llHeader is not looked up: it is the root itself, the same object getRoot returns, and a
       // root that is not a LinearLayout fails here with ClassCastException.
       LinearLayout llHeader = (LinearLayout) rootView;

       id = R.id.tvExamName;
       TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
       if (tvExamName == null) {
         break missingId;
       }

       id = R.id.tvSwitchExam;
       TextView tvSwitchExam = ViewBindings.findChildViewById(rootView, id);
       if (tvSwitchExam == null) {
         break missingId;
       }

       return new LayoutKe3VidoeRecyclerHeaderBinding((LinearLayout) rootView, banner, flTeach,
           flTerminal, llHeader, tvExamName, tvSwitchExam);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
