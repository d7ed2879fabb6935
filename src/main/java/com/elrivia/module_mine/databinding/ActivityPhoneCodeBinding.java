/*
 * Abstract binding for activity_phone_code that exposes the code entry field, its container, the
 * submit button, two labels and the title, plus a bindable presenter of type
 * PhoneCodeActivity.PhoneCodeActions whose setter is left to the subclass. The static inflate and
 * bind factories mirror each other: the short forms pass DataBindingUtil's default component to
 * the deprecated forms, which resolve the layout id through ViewDataBinding. Clicks on the bound
 * views reach the presenter only after setPresenter has been called on the instance a factory
 * returns.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.ui.activity.PhoneCodeActivity;
import com.kenny.separatededittext.SeparatedEditText;

public abstract class ActivityPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final RoundButton btnSendCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvCipher;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PhoneCodeActivity.PhoneCodeActions presenter;

  /**
   * Parameter order must match the subclass's super call, which passes array slots in exactly this
   * order.
   */
  protected ActivityPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeparatedEditText etCode, LinearLayoutCompat llCode, RoundButton btnSendCode, TextView tvLabel,
      TextView tvCipher, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.llCode = llCode;
    this.btnSendCode = btnSendCode;
    this.tvLabel = tvLabel;
    this.tvCipher = tvCipher;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_code, null, false, component);
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case attachToRoot has no effect and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneCodeBinding)bind(component, view, R.layout.activity_phone_code);
  }

  @Nullable
  public PhoneCodeActivity.PhoneCodeActions getPresenter() {
    // Returns whatever setPresenter last stored, or null before any call.
    return presenter;
  }

  /**
   * Implementations store the presenter and schedule a rebind; clicks check it for null when they
   * happen.
   */
  public abstract void setPresenter(
      @Nullable PhoneCodeActivity.PhoneCodeActions presenter);
}
