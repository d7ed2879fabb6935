/*
 * Holds the RecyclerView of pop_filter and provides the inflate and bind entry points. Each short
 * overload fills in DataBindingUtil.getDefaultComponent and defers to a variant that takes a
 * component. That variant inflates pop_filter through ViewDataBinding.inflateInternal or, for
 * bind, wraps a view that already holds the layout.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.R;

/**
 * Binding for pop_filter: the list of filter options.
 */
public abstract class PopFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only when attachToRoot is true is the new root added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_filter, null, false, component);
  }

  public static PopFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for the pop_filter id, and the cast
    // relies on the view holding that layout.
    return (PopFilterBinding)ViewDataBinding.bind(component, view, R.layout.pop_filter);
  }
}
