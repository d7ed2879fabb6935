/*
 * Declares the view handles and the bindable LoginCodeActions variable for the activity_login_code
 * layout: a separated code input, a form container and four text views. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_login_code, and
 * the result is cast to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Views are fixed once in the constructor, while the
 * listener changes only through the abstract setListener, left to a subclass.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.core.login.LoginCodeActivity;
import com.kenny.separatededittext.SeparatedEditText;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText codeInput;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Holds the action handler for this screen; it is null until setListener supplies one, and
   * getListener returns it as is.
   */
  @Bindable
  protected LoginCodeActivity.LoginCodeActions mListener;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeparatedEditText codeInput, LinearLayoutCompat formLayout, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.formLayout = formLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from activity_login_code and casts the result to this type.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays out of root, which then only supplies layout
    // parameters.
    return (ActivityLoginCodeBinding)inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached.
    return (ActivityLoginCodeBinding)inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  @Nullable
  public LoginCodeActivity.LoginCodeActions getListener() {
    return mListener;
  }

  /**
   * A subclass must store the listener and decides how a change reaches the views.
   */
  public abstract void setListener(@Nullable LoginCodeActivity.LoginCodeActions listener);

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
