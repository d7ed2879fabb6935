/*
 * Exposes the ClearEditText input and prompt TextView of the activity_update_invoice layout, along
 * with factories to obtain the binding. bind attaches to views that already exist, and inflate
 * builds them from the layout. Each convenience overload supplies DataBindingUtil's default
 * component to its deprecated counterpart. A concrete subclass maps the views and passes them in.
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
import com.elrivia.module_mine.R;

public abstract class ActivityUpdateInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Stores the two views given by the subclass and forwards the field count to the base.
   */
  protected ActivityUpdateInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etName, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Binds through the default component.
   */
  public static ActivityUpdateInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding built for the update-invoice layout id.
    return (ActivityUpdateInvoiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_invoice);
  }

  @NonNull
  public static ActivityUpdateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed. With attachToRoot false, the new view stays outside root.
   */
  @NonNull
  public static ActivityUpdateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together in inflateInternal.
    return (ActivityUpdateInvoiceBinding)inflateInternal(inflater, R.layout.activity_update_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view has no layout parameters from one.
    return (ActivityUpdateInvoiceBinding)inflateInternal(inflater, R.layout.activity_update_invoice, null, false, component);
  }
}
