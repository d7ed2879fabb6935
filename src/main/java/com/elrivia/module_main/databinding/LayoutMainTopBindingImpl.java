/*
 * Concrete binding for layout_main_top. Two child IDs map to slots 1 and 2 of the array that
 * mapBindings fills, slot 0 holds the root, and the constructor hands these to the superclass
 * fields. Nothing is bound to data. mDirtyFlags only records a requested rebind: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.elrivia.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_main.R;

public class LayoutMainTopBindingImpl extends LayoutMainTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tvName fills slot 1, which becomes nameText; rvTop fills slot 2, which becomes topList.
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.rvTop, 2);
  }
  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;

  public LayoutMainTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutMainTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local field count means no observable fields are watched.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        );
    // Here this.root is the inherited field from slot 0; its tag is cleared after mapping.
    this.root.setTag(null);
    // The unqualified root is the View parameter, which shadows the inherited field; setRootTag
    // records this binding on it.
    setRootTag(root);
    // Marks a rebind as pending right after construction.
    invalidateAll();
  }

  /**
   * Accepts any variable without storing it.
   *
   * @return always {@code true}.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, executing only resets the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock used by the writers, so the flag's value is consistent.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with 1; both count as pending.
        mDirtyFlags = 0x1L;
    }
    // Requested after the lock is released.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object valuesIntroducedBySetter,
      int rebindCallbackTrigger) {
    // No field is observed, so every index returns false and no rebind is triggered.
    switch (index) {
      default: return false;
    }
  }
}
