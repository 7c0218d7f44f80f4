/*
 * Declares the view fields of the PDF preview screen and the static factories that return a
 * concrete subclass through the data binding runtime. The fields are an included empty-state
 * binding, an included toolbar binding and three LinearLayouts. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * inflateInternal with R.layout.activity_pdf_preview, while bind goes through ViewDataBinding.bind
 * with the same layout id. Each field is set once in the constructor and never reassigned.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout navContent;

  @NonNull
  public final LinearLayout navWxShare;

  @NonNull
  public final LinearLayout pdfView;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the subclass
   * passes 1 for the included empty-state binding.
   */
  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNotDataBinding includeNotData, IncludeToolbarBinding includeToolbar,
      LinearLayout navContent, LinearLayout navWxShare, LinearLayout pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.navContent = navContent;
    this.navWxShare = navWxShare;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no custom DataBindingComponent get the default one through this
    // delegation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached hierarchy that the caller must attach
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to activity_pdf_preview; the layout id argument selects which
    // binding the runtime builds for it.
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
