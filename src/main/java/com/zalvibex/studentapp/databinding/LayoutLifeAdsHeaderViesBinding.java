/*
 * Maps the views of an inflated header layout (a banner, a rounded image, a container and two text
 * views) to public final fields set once in the private constructor. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on an existing root. bind
 * looks up each child by id in a fixed order and throws if any is missing, so a returned binding
 * has every child field filled.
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
import com.zalvibex.widget.RoundImageView;
import com.to.aboomy.pager2banner.Banner;

public final class LayoutLifeAdsHeaderViesBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Banner banner;

   @NonNull
   public final RoundImageView imgXmCover;

   @NonNull
   public final LinearLayout llXm;

   @NonNull
   public final TextView tvTrendsMore;

   @NonNull
   public final TextView tvXmMore;

   private LayoutLifeAdsHeaderViesBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
       @NonNull RoundImageView imgXmCover, @NonNull LinearLayout llXm,
       @NonNull TextView tvTrendsMore, @NonNull TextView tvXmMore) {
     this.rootView = rootView;
     this.banner = banner;
     this.imgXmCover = imgXmCover;
     this.llXm = llXm;
     this.tvTrendsMore = tvTrendsMore;
     this.tvXmMore = tvXmMore;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutLifeAdsHeaderViesBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLifeAdsHeaderViesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps inflate from attaching; the parent only provides layout params.
     // Attaching, when requested, is done by addView, which needs parent to be non-null.
     View root = inflater.inflate(R.layout.layout_life_ads_header_vies, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutLifeAdsHeaderViesBinding bind(@NonNull View rootView) {
     int id;
     // The id variable is overwritten before every lookup so the code after the block can report
     // which one failed. For example, a layout lacking tvTrendsMore throws with that name, and
     // tvXmMore is never searched.
     missingId: {
       id = R.id.banner;
       Banner banner = ViewBindings.findChildViewById(rootView, id);
       if (banner == null) {
         break missingId;
       }

       id = R.id.imgXmCover;
       RoundImageView imgXmCover = ViewBindings.findChildViewById(rootView, id);
       if (imgXmCover == null) {
         break missingId;
       }

       id = R.id.llXm;
       LinearLayout llXm = ViewBindings.findChildViewById(rootView, id);
       if (llXm == null) {
         break missingId;
       }

       id = R.id.tvTrendsMore;
       TextView tvTrendsMore = ViewBindings.findChildViewById(rootView, id);
       if (tvTrendsMore == null) {
         break missingId;
       }

       id = R.id.tvXmMore;
       TextView tvXmMore = ViewBindings.findChildViewById(rootView, id);
       if (tvXmMore == null) {
         break missingId;
       }

       return new LayoutLifeAdsHeaderViesBinding((LinearLayout) rootView, banner, imgXmCover, llXm,
           tvTrendsMore, tvXmMore);
     }
     // Runs only after a break; the numeric id is converted to its resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
