/*
 * Abstract binding for activity_set_up that holds seven row containers, eight text items and five
 * dividers, all final and set once by the protected constructor, plus a bindable
 * SetUpActivity.SetUpClickHandler presenter. The row containers are plain LinearLayouts except
 * llItem4, which is a LinearLayoutCompat, so code that casts these fields has to allow for that.
 * Callers obtain an instance through the inflate or bind factories, where each form without a
 * component delegates to a deprecated form with DataBindingUtil's default component, then call
 * setPresenter so row clicks have a handler to reach.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;
import com.elrivia.module_mine.ui.activity.SetUpActivity;

public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayoutCompat llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  /**
   * Null until setPresenter runs; the subclass reads it on each click, so a null here makes taps
   * do nothing.
   */
  @Bindable
  protected SetUpActivity.SetUpClickHandler presenter;

  /**
   * Twenty views arrive in parameter order; the subclass passes array slots that do not follow the
   * field numbering (llItem1 is slot 6, llItem2 is slot 1), so reordering parameters would
   * silently swap views.
   */
  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, LinearLayoutCompat llItem4,
      LinearLayout llItem5, LinearLayout llItem6, LinearLayout llItem7, TextView tvItem1,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem5, TextView tvItem6,
      TextView tvItem7, TextView tvItem8, View viewDivider1, View viewDivider2, View viewDivider3,
      View viewDivider4, View viewDivider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here with the activity_set_up id; the component
    // argument may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view, which should be the root of an activity_set_up
    // layout.
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }

  @Nullable
  public SetUpActivity.SetUpClickHandler getPresenter() {
    // Returns the last presenter set, or null if none has been.
    return presenter;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setPresenter(
      @Nullable SetUpActivity.SetUpClickHandler presenter);
}
