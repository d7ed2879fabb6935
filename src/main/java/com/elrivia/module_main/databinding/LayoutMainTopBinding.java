/*
 * Declares the typed views of layout_main_top as an abstract ViewDataBinding: a RecyclerView, a
 * name TextView and the LinearLayoutCompat root, which is exposed as a public field. Static
 * inflate and bind pass the layout ID to ViewDataBinding and return the result as this type. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_main.R;

public abstract class LayoutMainTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Arguments must come in the order topList, nameText, root; the subclass casts its mapped slots
   * to match this order.
   */
  protected LayoutMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topList, TextView nameText, LinearLayoutCompat root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topList = topList;
    this.nameText = nameText;
    this.root = root;
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false inflate the layout without container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_top, null, false, component);
  }

  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_top, root, attachToRoot, component);
  }

  public static LayoutMainTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_main_top, so that ViewDataBinding resolves a
    // LayoutMainTopBinding for it.
    return (LayoutMainTopBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_top);
  }
}
