/*
 * Declares the typed view fields for R.layout.activity_choose_cer and the static factories that
 * produce a binding for it. A binding is made either by binding an already inflated view or by
 * inflating the layout. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one. A concrete subclass
 * supplies the views through the protected constructor, and the fields cannot change after that.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class ChooseCerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheckCompany;

  @NonNull
  public final AppCompatImageView ivCheckPersonal;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final AppCompatImageView ivPersonal;

  @NonNull
  public final LinearLayoutCompat llCompany;

  @NonNull
  public final LinearLayoutCompat llPersonal;

  @NonNull
  public final RoundTextView tvNext;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. Each view is stored exactly as the subclass passes it.
   */
  protected ChooseCerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheckCompany, AppCompatImageView ivCheckPersonal,
      AppCompatImageView ivCompany, AppCompatImageView ivPersonal,
      LinearLayoutCompat llCompany, LinearLayoutCompat llPersonal, RoundTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckCompany = ivCheckCompany;
    this.ivCheckPersonal = ivCheckPersonal;
    this.ivCompany = ivCompany;
    this.ivPersonal = ivPersonal;
    this.llCompany = llCompany;
    this.llPersonal = llPersonal;
    this.tvNext = tvNext;
  }

  public static ChooseCerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for R.layout.activity_choose_cer on an existing
    // view. The cast requires that binding to be a subtype of this class.
    return (ChooseCerBinding)bind(component, view, R.layout.activity_choose_cer);
  }

  @NonNull
  public static ChooseCerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the view
    // is also added to root.
    return (ChooseCerBinding)inflateInternal(inflater, R.layout.activity_choose_cer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseCerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that takes no layout
    // parameters from any parent.
    return (ChooseCerBinding)inflateInternal(inflater, R.layout.activity_choose_cer, null, false, component);
  }
}
