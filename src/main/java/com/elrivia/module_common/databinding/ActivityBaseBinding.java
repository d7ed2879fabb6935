/*
 * Data-binding base type for the activity_base layout. It exposes the toolbar, back and close
 * icons, title, right-side text and icon, divider line and content container as non-null fields.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_base, and bind maps an existing view through ViewDataBinding.bind. The
 * concrete subclass does the per-view lookup and fills these fields through the protected
 * constructor.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundTextView;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView backCloseIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat baseLayout;

  @NonNull
  public final View lineView;

  /**
   * Fields are final and set once here; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView backCloseIcon, AppCompatImageView rightIcon,
      ConstraintLayout rootLayout, Toolbar toolbar, RoundTextView rightText, TextView titleText,
      LinearLayoutCompat baseLayout, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.backCloseIcon = backCloseIcon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.rightText = rightText;
    this.titleText = titleText;
    this.baseLayout = baseLayout;
    this.lineView = lineView;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * The result is cast to this type, so view is expected to be the root of an activity_base
   * layout.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_base);
  }
}
