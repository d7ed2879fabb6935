/*
 * Abstract binding for activity_client_detail. It exposes the layout's ten id-bearing views as
 * final fields: an AvatarImageView, four TextViews, three RoundTextViews and two RecyclerViews.
 * Static inflate and bind factories pass R.layout.activity_client_detail to ViewDataBinding. The
 * concrete instance is ActivityClientDetailBindingImpl, which DataBinderMapperImpl builds after
 * matching the root tag. The widget types here must match the ones the layout declares, or the
 * casts in the Impl fail.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_main.R;

public abstract class ActivityClientDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvOperate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical field order rather than in their slot order in the view array;
   * the Impl does the reordering.
   */
  protected ActivityClientDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView ivAvatar, RecyclerView rvRecord, RecyclerView rvStatistics,
      RoundTextView tvCopy, TextView tvIntention, TextView tvName, RoundTextView tvOperate,
      TextView tvRemark, RoundTextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvRecord = rvRecord;
    this.rvStatistics = rvStatistics;
    this.tvCopy = tvCopy;
    this.tvIntention = tvIntention;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view, not attached, and the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_client_detail, null, false, component);
  }

  /**
   * Binds an already inflated tree; its root must carry the activity_client_detail layout tag, or
   * DataBinderMapperImpl throws.
   */
  public static ActivityClientDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientDetailBinding bind(@NonNull View root, @Nullable Object component) {
    // Safe to cast only because the mapper builds ActivityClientDetailBindingImpl for this layout
    // id.
    return (ActivityClientDetailBinding) ViewDataBinding.bind(component, root, R.layout.activity_client_detail);
  }
}
