/*
 * Binds an inflated layout's root container, two inner containers and six text views to public
 * fields for the calling screen. inflate creates the view tree from the layout resource and
 * forwards its root to bind. bind resolves eight children by id in field order before constructing
 * the binding. One missing child stops the lookups and throws a NullPointerException naming it, so
 * a partly filled binding is never returned.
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

public final class LayoutOpenVipBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout flTwoVip;

   @NonNull
   public final LinearLayout llOneVip;

   /**
    * Refers to the root view itself, not a child, so it is the same object as rootView and
    * getRoot().
    */
   @NonNull
   public final LinearLayout llOpenVip;

   @NonNull
   public final TextView tvMemberPolicy;

   @NonNull
   public final TextView tvOneValidity;

   @NonNull
   public final TextView tvOpenVip;

   @NonNull
   public final TextView tvTwoValidity;

   @NonNull
   public final TextView tvVipOneMoney;

   @NonNull
   public final TextView tvVipTwoMoney;

   private LayoutOpenVipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTwoVip,
       @NonNull LinearLayout llOneVip, @NonNull LinearLayout llOpenVip,
       @NonNull TextView tvMemberPolicy, @NonNull TextView tvOneValidity,
       @NonNull TextView tvOpenVip, @NonNull TextView tvTwoValidity,
       @NonNull TextView tvVipOneMoney, @NonNull TextView tvVipTwoMoney) {
     this.rootView = rootView;
     this.flTwoVip = flTwoVip;
     this.llOneVip = llOneVip;
     this.llOpenVip = llOpenVip;
     this.tvMemberPolicy = tvMemberPolicy;
     this.tvOneValidity = tvOneValidity;
     this.tvOpenVip = tvOpenVip;
     this.tvTwoValidity = tvTwoValidity;
     this.tvVipOneMoney = tvVipOneMoney;
     this.tvVipTwoMoney = tvVipTwoMoney;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
     // Without a parent, the root is inflated detached and gets no parent-derived layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // inflate is told never to attach, so attaching is a separate addView step that needs a
     // non-null parent whenever attachToParent is true.
     View root = inflater.inflate(R.layout.layout_open_vip, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutOpenVipBinding bind(@NonNull View rootView) {
     int id;
     // Lookups run in a fixed order and stop at the first missing view, whose id is left in id for
     // the message. If tvOpenVip is absent, the four earlier children were found, the exception
     // names tvOpenVip, and the last three ids are never searched.
     missingId: {
       id = R.id.flTwoVip;
       FrameLayout flTwoVip = ViewBindings.findChildViewById(rootView, id);
       if (flTwoVip == null) {
         break missingId;
       }

       id = R.id.llOneVip;
       LinearLayout llOneVip = ViewBindings.findChildViewById(rootView, id);
       if (llOneVip == null) {
         break missingId;
       }

       // Taken from the root by a cast instead of a search, so a root that is not a LinearLayout
       // throws ClassCastException after the first two lookups succeed.
       LinearLayout llOpenVip = (LinearLayout) rootView;

       id = R.id.tvMemberPolicy;
       TextView tvMemberPolicy = ViewBindings.findChildViewById(rootView, id);
       if (tvMemberPolicy == null) {
         break missingId;
       }

       id = R.id.tvOneValidity;
       TextView tvOneValidity = ViewBindings.findChildViewById(rootView, id);
       if (tvOneValidity == null) {
         break missingId;
       }

       id = R.id.tvOpenVip;
       TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
       if (tvOpenVip == null) {
         break missingId;
       }

       id = R.id.tvTwoValidity;
       TextView tvTwoValidity = ViewBindings.findChildViewById(rootView, id);
       if (tvTwoValidity == null) {
         break missingId;
       }

       id = R.id.tvVipOneMoney;
       TextView tvVipOneMoney = ViewBindings.findChildViewById(rootView, id);
       if (tvVipOneMoney == null) {
         break missingId;
       }

       id = R.id.tvVipTwoMoney;
       TextView tvVipTwoMoney = ViewBindings.findChildViewById(rootView, id);
       if (tvVipTwoMoney == null) {
         break missingId;
       }

       return new LayoutOpenVipBinding((LinearLayout) rootView, flTwoVip, llOneVip, llOpenVip,
           tvMemberPolicy, tvOneValidity, tvOpenVip, tvTwoValidity, tvVipOneMoney, tvVipTwoMoney);
     }
     // Reached only by a break; the numeric id becomes its resource name for a readable message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
