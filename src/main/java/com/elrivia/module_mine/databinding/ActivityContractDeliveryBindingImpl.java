/*
 * Builds the delivery form binding from an inflated tree. The five views with ids are located in
 * one mapping pass and handed to the parent in its parameter order, and the root is tagged with
 * this binding. Because nothing is bound, the only state is a dirty flag: it is set on
 * invalidation and cleared when bindings execute.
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
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;

public class ActivityContractDeliveryBindingImpl extends ActivityContractDeliveryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Each id gets a fixed slot in the bindings array, with slot 0 kept for the root. For example,
   * tvSiteName takes slot 1 and tvSubmit takes slot 5.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tvSiteName, 1);
    viewsWithIds.put(R.id.tvName1, 2);
    viewsWithIds.put(R.id.etName1, 3);
    viewsWithIds.put(R.id.etTracking, 4);
    viewsWithIds.put(R.id.tvSubmit, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // nonzero while bindings are pending
  private long dirtyFlags = -1L;

  public ActivityContractDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 covers the root plus five views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private ActivityContractDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here to match the parent's parameters. etName1 comes from slot 3 and
    // tvSiteName from slot 1.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[3]
        , (ClearEditText) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (RoundTextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so a later bind call on the same view can reuse it.
    setRootTag(root);
    // Starts with one rebind request so a first pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction (-1) or after invalidateAll (1) until executeBindings
        // clears the flag.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , @Nullable Object variable)  {
    // No variables exist, but any id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since there are no expressions to run.
      this.dirtyFlags = 0;
    }
  }
}
