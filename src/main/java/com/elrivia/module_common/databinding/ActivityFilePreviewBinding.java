/*
 * Data-binding base type for activity_file_preview, exposing a LinearLayout container and a
 * com.tencent.smtt.sdk WebView. All inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.activity_file_preview, and those without a component pass DataBindingUtil's
 * default component. bind casts the binding that ViewDataBinding.bind returns for an existing
 * view.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final WebView webView;

  /**
   * Only the concrete subclass calls this, after looking up both views; the fields are final and
   * assigned once.
   */
  protected ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout previewLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewLayout = previewLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_preview, null, false, component);
  }

  /**
   * The view should be the root of an activity_file_preview layout, since the result is cast to
   * this type.
   */
  public static ActivityFilePreviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilePreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_file_preview);
  }
}
