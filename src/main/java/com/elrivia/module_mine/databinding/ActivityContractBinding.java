/*
 * Holds typed references to the six views of the contract screen layout: a web view, a content
 * container and a bottom bar with two round text views. Its static factories either inflate that
 * layout or attach to a view tree that is already inflated. Every inflate and bind overload ends
 * in the data binding library with the activity_contract layout resource. The overloads without a
 * component first fetch DataBindingUtil's default component. The concrete subclass finds the views
 * and passes them in through the protected constructor.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundTextView tvAttachment;

  @NonNull
  public final RoundTextView tvDelivery;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found by the subclass, so this constructor only stores them. The
   * local field count tells the base class how many observable fields the binding tracks.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llBottom, LinearLayout llContent, RoundTextView tvAttachment,
      RoundTextView tvDelivery, View viewBottom, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvAttachment = tvAttachment;
    this.tvDelivery = tvDelivery;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default binding component, which may be null, and delegates to the component
    // overload so this path also ends in inflateInternal.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_contract layout. The
    // library uses the layout id to choose the binding class.
    return (ActivityContractBinding)ViewDataBinding.bind(component, view, R.layout.activity_contract);
  }
}
