/*
 * Declares the typed fields for R.layout.activity_choose_site, a RecyclerView and a tvExitLogin
 * button, and the static factories that create a binding for it. Overloads without a component
 * argument add DataBindingUtil's default component and forward to a deprecated overload that takes
 * one. The views come from a concrete subclass through the protected constructor.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class SiteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvExitLogin;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the two views are stored as passed.
   */
  protected SiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RoundTextView tvExitLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvExitLogin = tvExitLogin;
  }

  public static SiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the library create the binding registered for R.layout.activity_choose_site on an
    // existing view. The cast requires it to be a subtype of this class.
    return (SiteListBinding)bind(component, view, R.layout.activity_choose_site);
  }

  @NonNull
  public static SiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to root.
    return (SiteListBinding)inflateInternal(inflater, R.layout.activity_choose_site, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached root view that has no parent layout parameters.
    return (SiteListBinding)inflateInternal(inflater, R.layout.activity_choose_site, null, false, component);
  }
}
