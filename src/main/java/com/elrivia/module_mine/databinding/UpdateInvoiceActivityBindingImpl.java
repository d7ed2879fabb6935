/*
 * Concrete binding for activity_update_invoice that only finds views. It maps the root, the
 * ClearEditText and the prompt TextView by id, passes the last two to the base class, and has no
 * variables or expressions. invalidateAll sets a single flag and requests a rebind, and
 * executeBindings just clears it.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_mine.R;

public class UpdateInvoiceActivityBindingImpl extends ActivityUpdateInvoiceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // etName goes to slot 1 and tvPrompt to slot 2, which matches the base constructor's parameter
    // order.
    sViewsWithIds.put(R.id.etName, 1);
    sViewsWithIds.put(R.id.tvPrompt, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a pending rebind. The -1 start value is replaced when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public UpdateInvoiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, input and prompt.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UpdateInvoiceActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[1]
        , (TextView) bindings[2]
        );
    // Slot 0 holds the root, and its tag is cleared once mapping is done.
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
    // Returns true whatever the id, and nothing is stored because this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to data, so a rebind only clears the flag and leaves hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
