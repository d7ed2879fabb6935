/*
 * Holds typed references to the views of the activity_wallet layout and the factories that produce
 * them. The views are a RoundLinearLayout, a RecyclerView, six TextViews and a RoundTextView.
 * There are no variables or binding expressions here. The short bind and inflate overloads pass
 * DataBindingUtil's default component to deprecated variants that take it directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The six TextView fields share one type, so nothing but constructor order ties each field to
   * its view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * The nine views must arrive in parameter order. The six TextView arguments sit side by side, so
   * swapping any two still compiles but fills the wrong fields.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout rootLayout, RecyclerView recyclerView, TextView tvTitle, TextView tvBalance,
      TextView tvFrozen, TextView tvTotal, TextView tvWithdraw, TextView tvHint,
      RoundTextView btnConfirm) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvBalance = tvBalance;
    this.tvFrozen = tvFrozen;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.tvHint = tvHint;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Forwards using the default component.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the wallet layout id.
    return (ActivityWalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, and the result is narrowed to
    // this type.
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and no attaching.
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }
}
