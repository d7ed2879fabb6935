/*
 * Declares the data-binding holder for the popup_share layout, with fields for an image container
 * and image, a QR-code avatar view, share, save and cancel texts, and a divider. Unlike the
 * ViewBinding classes beside it, construction goes through ViewDataBinding. inflate and bind pass
 * the layout id to inflateInternal or ViewDataBinding.bind, which produce a concrete subclass such
 * as PopupShareBindingImpl that fills these fields. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.AvatarImageView;

public abstract class PopupShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AvatarImageView ivQrCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  @NonNull
  public final View viewLine;

  /**
   * Protected so that only a subclass builds it; _localFieldCount is the number of observable
   * fields the subclass tracks, and the remaining arguments are views it has already located.
   */
  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, AppCompatImageView ivImg, AvatarImageView ivQrCode,
      TextView tvCancel, TextView tvSaveImg, TextView tvWx, TextView tvWxCircle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.ivImg = ivImg;
    this.ivQrCode = ivQrCode;
    this.tvCancel = tvCancel;
    this.tvSaveImg = tvSaveImg;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root receives no layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through, so when true the
    // attaching happens inside inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  public static PopupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from popup_share, whose layout id is passed so the
    // matching binding type is built.
    return (PopupShareBinding)ViewDataBinding.bind(component, view, R.layout.popup_share);
  }
}
