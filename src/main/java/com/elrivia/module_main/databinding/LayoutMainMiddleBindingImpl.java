/*
 * Concrete binding for layout_main_middle. A static table maps each child view ID to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the superclass
 * fields. No variables or observable fields are bound, so mDirtyFlags only tracks whether a rebind
 * has been requested. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.elrivia.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_main.R;

public class LayoutMainMiddleBindingImpl extends LayoutMainMiddleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the constructor. For example, llManage goes to slot 1,
    // which the constructor passes on as manageLayout, and clCer goes to slot 2, which becomes
    // certificateCard. Slot 0 is kept for the root.
    sViewsWithIds.put(R.id.llManage, 1);
    sViewsWithIds.put(R.id.clCer, 2);
    sViewsWithIds.put(R.id.image1, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.llCer, 6);
    sViewsWithIds.put(R.id.tvCerStatus, 7);
    sViewsWithIds.put(R.id.viewLine, 8);
    sViewsWithIds.put(R.id.clSign, 9);
    sViewsWithIds.put(R.id.image2, 10);
    sViewsWithIds.put(R.id.tv3, 11);
    sViewsWithIds.put(R.id.tv4, 12);
    sViewsWithIds.put(R.id.llSign, 13);
    sViewsWithIds.put(R.id.tvSignStatus, 14);
    sViewsWithIds.put(R.id.rvOperation, 15);
    sViewsWithIds.put(R.id.llFunction, 16);
    sViewsWithIds.put(R.id.rvFunction, 17);
  }
  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat root;

  public LayoutMainMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: the root in slot 0 plus 17 mapped IDs in slots 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutMainMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is consistent with onFieldChange
    // returning false for every index.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[2]
        , (LinearLayoutCompat) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[10]
        , (RoundLinearLayout) bindings[6]
        , (RoundLinearLayout) bindings[16]
        , (RoundLinearLayout) bindings[1]
        , (RoundLinearLayout) bindings[13]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (View) bindings[8]
        );
    // Slot 0 is taken as the root layout and kept in this class's private field.
    this.root = (LinearLayoutCompat) bindings[0];
    // Clears the root view's tag after mapping. setRootTag then records this binding on the root;
    // there, root is the constructor's View parameter, which shadows the field.
    this.root.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending and requests one, so executeBindings runs after construction.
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
      // No expressions are bound, so executing only clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that executeBindings and invalidateAll use when
      // writing it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 1; hasPendingBindings treats either value as pending.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request does not run while holding this
    // object's monitor.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object valuesIntroducedBySetter,
      int rebindCallbackTrigger) {
    // With no observed fields, every index returns false, so no field change triggers a rebind.
    switch (index) {
      default: return false;
    }
  }
}
