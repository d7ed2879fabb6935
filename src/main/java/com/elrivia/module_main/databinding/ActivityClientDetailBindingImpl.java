/*
 * Concrete binding for activity_client_detail. The constructor maps the tree once into an 11-slot
 * array, reorders the ten id-bearing views into the superclass constructor's parameter order and
 * keeps the root ConstraintLayout. The layout has no variables, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test a single dirty bit.
 */
package com.elrivia.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_main.R;

public class ActivityClientDetailBindingImpl extends ActivityClientDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvCopy, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvStatus, 5);
    sViewsWithIds.put(R.id.tvIntention, 6);
    sViewsWithIds.put(R.id.tvRemark, 7);
    sViewsWithIds.put(R.id.rvStatistics, 8);
    sViewsWithIds.put(R.id.rvRecord, 9);
    sViewsWithIds.put(R.id.tvOperate, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityClientDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten id-bearing views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityClientDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: tvName sits in slot 2 but
    // is the sixth view argument, and rvRecord, in slot 9, comes second.
    super(bindingComponent, root, 0
        , (com.elrivia.module_common.widget.AvatarImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.elrivia.module_common.widget.round.RoundTextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.elrivia.module_common.widget.round.RoundTextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (com.elrivia.module_common.widget.round.RoundTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped; setRootTag then records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which here only clears the bit set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout; any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observable fields registered there is never a change to react to.
    return false;
  }

}
