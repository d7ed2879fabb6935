/*
 * Exposes the log-off layout's views as public final fields: five text views, the agreement row
 * with its checkbox and label, and the next button. There are no bindable variables, so callers
 * only read the views. The static inflate and bind methods resolve R.layout.activity_log_off and
 * cast the returned binding to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.R;

public abstract class ActivityLogOffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final RoundButton rbNext;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Stores each view in the field of the same name. The subclass must pass them in this exact
   * order, because six of the nine are TextViews and a swap would still compile.
   */
  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayoutCompat llAgreement, RoundButton rbNext, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llAgreement = llAgreement;
    this.rbNext = rbNext;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return (ActivityLogOffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with this layout id and narrows the
    // result.
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
