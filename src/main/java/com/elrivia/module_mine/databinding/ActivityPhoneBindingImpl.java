/*
 * Concrete binding for activity_phone that has no variables and no expressions, so its only work
 * is locating views and tracking whether a rebind is pending. The constructor has mapBindings scan
 * the root into a four-slot array, with sViewsWithIds placing the id-bearing views at slots 1 to 3
 * and slot 0 holding the root layout, then passes the slots to the parent constructor and requests
 * an initial rebind. mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.R;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indices into the array mapBindings returns; slot 0 is taken by the root, so
    // the numbering starts at 1.
    sViewsWithIds.put(R.id.tvTips, 1);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.rbSendCode, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so a rebind reads as pending even before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // The count 4 is the array size, one more than the highest slot used.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (ClearEditText) bindings[2]
      , (RoundButton) bindings[3]
      , (TextView) bindings[1]
      );
    // Clears the root's plain tag left from the layout; setRootTag then ties this binding to the
    // root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // With no variables declared, every id is accepted and true is returned without anything
      // being stored.
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is applied here; clearing the flags is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
