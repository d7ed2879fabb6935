/*
 * Builds the fragment_mine binding from an inflated tree whose root is a NestedScrollView. One
 * mapping pass finds the three views that have ids and passes them to the parent, and the root is
 * tagged with this binding. With no variables or observable fields, a binding pass just clears a
 * dirty flag that marks pending work.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot 0 is the root, so these ids occupy slots 1 to 3. viewTop is slot 1 and recyclerView is
   * slot 3.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.viewTop, 1);
    viewsWithIds.put(R.id.tvSiteName, 2);
    viewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final NestedScrollView scrollRoot;
  // nonzero while bindings are pending
  private long dirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the scroll root plus the three views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order: recyclerView comes from slot 3
    // and viewTop from slot 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    // The root is kept only so its tag can be cleared on the next line.
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    // Stores this binding on the root for later bind lookups on that view.
    setRootTag(root);
    // Marks the binding dirty and asks for a first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work from construction until executeBindings has run once, and again
        // after each invalidateAll.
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
    boolean variableSet = true;
    // Ignores both arguments and reports success for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass evaluates nothing. Resetting the flag is what ends the pending state.
      this.dirtyFlags = 0;
    }
  }
}
