/*
 * Abstract view holder for the activity_phone layout: it keeps final references to the phone
 * input, the send-code button and the tips text, and offers static inflate and bind factories.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and those twins hand the layout id to ViewDataBinding, which returns the
 * binding for that layout with the three fields filled through the protected constructor.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.R;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RoundButton rbSendCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPhone, RoundButton rbSendCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.rbSendCode = rbSendCode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied; use
    // the root overload when they matter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_phone layout; the result is cast to this
    // type.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
