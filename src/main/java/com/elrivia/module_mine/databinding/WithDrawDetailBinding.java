/*
 * Declares the typed fields for R.layout.activity_with_draw_detail and the static factories that
 * bind or inflate it. The fields are an rvProgress list, text views for bank, amount, time, order
 * and invoice number, an upload row with its text, and an invoice image. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to a deprecated
 * overload that takes one. The protected constructor receives every view from a concrete subclass,
 * and the fields stay fixed afterwards.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_mine.R;

public abstract class WithDrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView ivInvoice;

  @NonNull
  public final LinearLayoutCompat llInvoiceNumber;

  @NonNull
  public final LinearLayoutCompat llUpload;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  /**
   * _localFieldCount goes directly to ViewDataBinding. The ten views are stored in the order and
   * form the subclass passes them.
   */
  protected WithDrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView ivInvoice, LinearLayoutCompat llInvoiceNumber,
      LinearLayoutCompat llUpload, RecyclerView rvProgress, TextView tvAmount, TextView tvBank,
      TextView tvInvoiceNumber, TextView tvOrderNo, TextView tvTime, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvoice = ivInvoice;
    this.llInvoiceNumber = llInvoiceNumber;
    this.llUpload = llUpload;
    this.rvProgress = rvProgress;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  public static WithDrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the library create the binding registered for R.layout.activity_with_draw_detail on a
    // view that is already inflated. The cast requires that binding to be a subtype of this class.
    return (WithDrawDetailBinding)bind(component, view, R.layout.activity_with_draw_detail);
  }

  @NonNull
  public static WithDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters to the inflated view, and attachToRoot true also makes the
    // view one of root's children.
    return (WithDrawDetailBinding)inflateInternal(inflater, R.layout.activity_with_draw_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that gets no layout
    // parameters from a parent.
    return (WithDrawDetailBinding)inflateInternal(inflater, R.layout.activity_with_draw_detail, null, false, component);
  }
}
