/*
 * Turns an inflated contract layout into a ready binding. One pass over the tree collects the six
 * views that have ids, hands them to the parent constructor and tags the root. A dirty flag
 * records whether a rebind is still pending. No variables or observable fields are bound, so
 * executing bindings only clears that flag.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;
import com.tencent.smtt.sdk.WebView;

public class ActivityContractBindingImpl extends ActivityContractBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids fill
   * slots 1 to 6 in the order listed.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.llContent, 1);
    viewsWithIds.put(R.id.webView, 2);
    viewsWithIds.put(R.id.viewBottom, 3);
    viewsWithIds.put(R.id.llBottom, 4);
    viewsWithIds.put(R.id.tvAttachment, 5);
    viewsWithIds.put(R.id.tvDelivery, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // nonzero while bindings are pending
  private long dirtyFlags = -1L;

  public ActivityContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the array size: the root plus six views with ids. For example, R.id.webView ends up
    // in bindings[2] and is cast to WebView in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private ActivityContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are tracked, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayout) bindings[1]
        , (RoundTextView) bindings[5]
        , (RoundTextView) bindings[6]
        , (View) bindings[3]
        , (WebView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout's tag on the root before setRootTag stores this binding on the root view,
    // which lets a later bind on the same view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a first binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag starts at -1 and invalidateAll sets it to 1. Only executeBindings sets it to 0,
        // so a new instance reports pending work until its first pass.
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
    // Accepts any id and value, stores nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate. Resetting the flag to 0 is the only effect, and it
      // is what turns hasPendingBindings false.
      this.dirtyFlags = 0;
    }
  }
}
