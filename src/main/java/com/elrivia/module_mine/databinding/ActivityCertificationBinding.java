/*
 * Holds typed references to the views of the activity_certification layout and the factories that
 * build them. The views are two ConstraintLayout containers, four ClearEditText inputs, two
 * AvatarImageView images, a LinearLayoutCompat, four label and two hint TextViews, and a
 * RoundTextView. There are no variables and no binding logic. The short bind and inflate overloads
 * supply DataBindingUtil's default component and forward to the deprecated variants that take it
 * explicitly.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The four ClearEditText fields share one type, so only constructor order keeps each field on
   * its view.
   */
  @NonNull
  public final ClearEditText etRealName;

  @NonNull
  public final ClearEditText etIdCard;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final AvatarImageView ivFront;

  @NonNull
  public final AvatarImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llAvatar;

  /**
   * The six TextView fields, labels and hints alike, are likewise told apart only by argument
   * position.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final RoundTextView btnSubmit;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Takes sixteen views after the base arguments. Several share a type (four ClearEditText, six
   * TextView), so a subclass that swaps two of them still compiles but fills the wrong fields; the
   * argument order must follow the parameter list exactly.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      ClearEditText etRealName, ClearEditText etIdCard, ClearEditText etPhone, ClearEditText etCode,
      AvatarImageView ivFront, AvatarImageView ivBack, LinearLayoutCompat llAvatar,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4,
      RoundTextView btnSubmit, TextView tvHint1, TextView tvHint2) {
    // The base constructor runs first, before any field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.etRealName = etRealName;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.ivFront = ivFront;
    this.ivBack = ivBack;
    this.llAvatar = llAvatar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.btnSubmit = btnSubmit;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  /**
   * Uses the default component, so binding adapters registered there apply.
   */
  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind builds for the certification layout id.
    return (ActivityCertificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_certification);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, a non-null root only provides layout parameters.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding, and the cast narrows the
    // result to this type.
    return (ActivityCertificationBinding)inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (ActivityCertificationBinding)inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }
}
