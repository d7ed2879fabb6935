/*
 * Gives typed access to the create-site form: two clearable inputs, two labels, a round submit
 * button and one bindable variable holding a CreateSiteActivity.SubmitActions handler. The static
 * inflate and bind overloads pass the activity_create_site layout to the data binding library. The
 * overloads without a component resolve DataBindingUtil's default component first. The handler can
 * be read through getClickProxy. Storing it, and any rebinding that follows, is left to the
 * subclass's setClickProxy implementation.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.ui.activity.CreateSiteActivity;

public abstract class ActivityCreateSiteBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName1;

  @NonNull
  public final ClearEditText etTracking;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final RoundTextView tvSubmit;

  @Bindable
  protected CreateSiteActivity.SubmitActions clickProxy;

  /**
   * This constructor receives only views. The handler is not a parameter and must be set
   * afterwards through setClickProxy.
   */
  protected ActivityCreateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etName1, ClearEditText etTracking, TextView tvName1, TextView tvSiteName,
      RoundTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName1 = etName1;
    this.etTracking = etTracking;
    this.tvName1 = tvName1;
    this.tvSiteName = tvSiteName;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and delegates to the overload that takes a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. The layout joins root only when the flag is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_site, null, false, component);
  }

  public static ActivityCreateSiteBinding bind(@NonNull View view) {
    // Binds with the default component, so it matches the inflate overloads that take no
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_create_site layout.
    return (ActivityCreateSiteBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_site);
  }

  @Nullable
  public CreateSiteActivity.SubmitActions getClickProxy() {
    // Returns null if no handler has been set yet.
    return clickProxy;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the value is stored and rebound. The
   * parameter is annotated nullable.
   */
  public abstract void setClickProxy(@Nullable CreateSiteActivity.SubmitActions clickProxy);
}
