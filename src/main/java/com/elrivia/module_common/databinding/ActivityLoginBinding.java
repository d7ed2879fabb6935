/*
 * Declares the view handles and the click-listener variable for the activity_login data-binding
 * layout, along with the static ways to obtain a binding for it. Every inflate or bind overload
 * ends in the library's inflateInternal or bind with R.layout.activity_login, and the result is
 * cast to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor. mListener can change, but only through the abstract setListener, whose
 * implementation also schedules a rebind.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.core.login.LoginActivity;
import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundButton;

/** 登录 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat agreementLayout;

  @NonNull
  public final RoundButton loginButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView agreementText;

  /**
   * Receives the screen's close and submit actions. It stays null until setListener is called, and
   * while it is null the implementation ignores clicks.
   */
  @Bindable
  protected LoginActivity.LoginActions mListener;

  /**
   * The subclass passes in views it has already located in the inflated tree; _localFieldCount is
   * the number of observable fields the binding watches, and the login subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ClearEditText phoneEdit, AppCompatImageView imageView,
      LinearLayoutCompat agreementLayout, RoundButton loginButton, TextView tvTitle,
      TextView tvSubtitle, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.phoneEdit = phoneEdit;
    this.imageView = imageView;
    this.agreementLayout = agreementLayout;
    this.loginButton = loginButton;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.agreementText = agreementText;
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from activity_login and casts the result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, without parent layout parameters.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Returns the last value passed to setListener, or null if none has been set.
   */
  @Nullable
  public LoginActivity.LoginActions getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable LoginActivity.LoginActions listener);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same default-component rule as the inflate overloads, applied to an already inflated tree.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
