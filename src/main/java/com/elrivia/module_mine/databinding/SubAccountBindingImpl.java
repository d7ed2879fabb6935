/*
 * Concrete binding for activity_sub_account that only finds views. It maps the root and two
 * id-registered views, passes the two views to the base class, and has no variables or
 * expressions. The dirty-flag cycle still runs: invalidateAll sets a bit and requests a rebind,
 * and executeBindings clears it.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubAccountBindingImpl extends ActivitySubAccountBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // smartRefreshLayout gets slot 1 and recyclerView slot 2, and the constructor passes them to
    // the base in its parameter order, recyclerView first.
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A single bit, 0x1, marks pending work. The -1 start value is replaced when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds three slots: the root and the two registered views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SubAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    // The root sits in slot 0, and its tag is cleared once mapping is done.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id without storing anything, since this binding keeps no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all that is needed because no view depends on data here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
