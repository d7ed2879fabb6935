/*
 * Declares the typed fields for R.layout.activity_with_draw: an etMoney input, three TextViews and
 * a tvWithDraw button. It also offers the static factories that bind an existing view or inflate
 * the layout. Overloads without a component use DataBindingUtil's default component and forward to
 * a deprecated overload that takes one. A concrete subclass passes the views through the protected
 * constructor.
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
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class WithDrawBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final TextView tvAllWithDraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final RoundTextView tvWithDraw;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and the five views are stored as
   * passed.
   */
  protected WithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etMoney, TextView tvAllWithDraw, TextView tvAmount, TextView tvBank,
      RoundTextView tvWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tvAllWithDraw = tvAllWithDraw;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvWithDraw = tvWithDraw;
  }

  public static WithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the library build the binding registered for R.layout.activity_with_draw on an existing
    // view. The cast requires a subtype of this class.
    return (WithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }

  @NonNull
  public static WithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag on unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters, and attachToRoot true also adds the view
    // to root.
    return (WithDrawBinding)inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // parameters.
    return (WithDrawBinding)inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }
}
