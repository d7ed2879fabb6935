/*
 * Gives typed access to the delivery form on the contract screen: two clearable edit texts, two
 * text labels and a round submit button. The static overloads inflate activity_contract_delivery
 * or bind an existing root through the data binding library. The default-component variants look
 * up DataBindingUtil's default component first, then delegate. A subclass finds the five views and
 * supplies them to the protected constructor, which stores them in final fields.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class ActivityContractDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName1;

  @NonNull
  public final ClearEditText etTracking;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * The parameters arrive in alphabetical field order, not layout order. The subclass must pass
   * each view in its matching position, because views of the same type are not checked by the
   * compiler.
   */
  protected ActivityContractDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etName1, ClearEditText etTracking, TextView tvName1,
      TextView tvSiteName, RoundTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName1 = etName1;
    this.etTracking = etTracking;
    this.tvName1 = tvName1;
    this.tvSiteName = tvSiteName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityContractDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and delegates, so all inflate paths share the overload that
    // takes a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContractDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contract_delivery, null, false, component);
  }

  public static ActivityContractDeliveryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, so binding and inflating behave the
    // same way.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_contract_delivery layout, or the cast to this type
    // fails.
    return (ActivityContractDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.activity_contract_delivery);
  }
}
