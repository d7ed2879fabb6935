/*
 * Data-binding base type for activity_base_web. It exposes the container, the progress bar and a
 * com.tencent.smtt.sdk WebView as non-null fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_base_web, and bind casts the result of
 * ViewDataBinding.bind. Callers get this abstract type, while the subclass fills the fields.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat baseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Called by the subclass with views already looked up; the three fields are final and set only
   * here.
   */
  protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat baseLayout, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Forms without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_base_web layout, since the result is cast
   * to this type.
   */
  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_base_web);
  }
}
