/*
 * Declares typed view fields for layout_main_middle as an abstract ViewDataBinding: two
 * LinearLayoutCompat cards, two images, four RoundLinearLayouts, two RecyclerViews, six TextViews
 * and a divider. Its static inflate and bind methods pass the layout ID to ViewDataBinding, which
 * produces the binding for that layout, and the result is returned as this type. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_main.R;

public abstract class LayoutMainMiddleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final RoundLinearLayout certificateLayout;

  @NonNull
  public final RoundLinearLayout functionLayout;

  @NonNull
  public final RoundLinearLayout manageLayout;

  @NonNull
  public final RoundLinearLayout signLayout;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final RecyclerView operationList;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView certificateStatus;

  @NonNull
  public final TextView signStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat certificateCard;

  @NonNull
  public final LinearLayoutCompat signCard;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass views in
   * exactly this order, starting with certificateCard and signCard. Swapping two arguments of the
   * same type still compiles but wires the wrong view to a field.
   */
  protected LayoutMainMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat certificateCard, LinearLayoutCompat signCard, AppCompatImageView image1,
      AppCompatImageView image2, RoundLinearLayout certificateLayout,
      RoundLinearLayout functionLayout, RoundLinearLayout manageLayout,
      RoundLinearLayout signLayout, RecyclerView functionList, RecyclerView operationList,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView certificateStatus,
      TextView signStatus, View divider) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateCard = certificateCard;
    this.signCard = signCard;
    this.image1 = image1;
    this.image2 = image2;
    this.certificateLayout = certificateLayout;
    this.functionLayout = functionLayout;
    this.manageLayout = manageLayout;
    this.signLayout = signLayout;
    this.functionList = functionList;
    this.operationList = operationList;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.certificateStatus = certificateStatus;
    this.signStatus = signStatus;
    this.divider = divider;
  }

  @NonNull
  public static LayoutMainMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false inflates the layout standalone, without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_middle, null, false, component);
  }

  @NonNull
  public static LayoutMainMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the caller's root and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_middle, root, attachToRoot, component);
  }

  public static LayoutMainMiddleBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding from this layout ID. The cast depends on the view
    // having been inflated from layout_main_middle.
    return (LayoutMainMiddleBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_middle);
  }
}
