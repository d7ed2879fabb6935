/*
 * Declares the abstract data-binding holder for fragment_base: a toolbar with a title, start, end
 * and action icons, an action text, a divider line and a FrameLayout content container. It has no
 * lookup code of its own. Every inflate and bind overload hands the layout id to ViewDataBinding,
 * which creates the concrete subclass that supplies these views through the protected constructor.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundTextView;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View lineDivider;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks
   * for this layout. The views are stored as given, with no null checks here.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, AppCompatImageView ivStart, AppCompatImageView ivEnd,
      AppCompatImageView ivAction, Toolbar toolbar, RoundTextView tvAction, TextView tvTitle,
      View lineDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.ivAction = ivAction;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.lineDivider = lineDivider;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate uses the app-wide default binding component set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_base and binds it. The result is cast to this type, so the
    // binding created for that layout must extend FragmentBaseBinding.
    return (FragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base,
        parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base,
        null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from fragment_base.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base);
  }
}
