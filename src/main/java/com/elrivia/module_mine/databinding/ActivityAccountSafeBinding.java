/*
 * Declares the typed view fields and factory methods for the activity_account_safe layout, plus a
 * bindable ClickHandler slot. A subclass must supply setClickHandler and the binding work. bind
 * wraps views that are already inflated, and inflate creates them. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;
import com.elrivia.module_mine.ui.activity.AccountSafeActivity;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  /**
   * Holds the handler given to setClickHandler. The subclass reads it each time a row is clicked,
   * and it stays null until set.
   */
  @Bindable
  protected AccountSafeActivity.ClickHandler mClickHandler;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View divider;

  /**
   * Receives the views the subclass found in the layout. The fields are final, so they cannot be
   * replaced for the life of the binding.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView phoneText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.phoneText = phoneText;
    this.divider = divider;
  }

  /**
   * Uses the default component, so custom binding adapters registered there apply.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for this layout id to this type.
    return (ActivityAccountSafeBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_safe);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountSafeBinding)inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the layout's root comes back detached.
    return (ActivityAccountSafeBinding)inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * The implementation stores the handler, notifies observers of the onClick property and requests
   * a rebind.
   */
  public abstract void setClickHandler(@Nullable AccountSafeActivity.ClickHandler clickHandler);

  /**
   * Returns null if no handler has been set.
   */
  @Nullable
  public AccountSafeActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
