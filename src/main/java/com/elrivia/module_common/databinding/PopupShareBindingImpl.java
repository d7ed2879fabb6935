/*
 * Concrete binding for popup_share that maps its views once at construction and has no variables
 * or observed fields. A static id table gives each view with an id a slot in the bindings array.
 * mapBindings fills that array from the inflated tree, and the private constructor passes the
 * slots to PopupShareBinding in that class's field order. invalidateAll marks work pending and
 * executeBindings clears it, with nothing to apply in between.
 */
package com.elrivia.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;

public class PopupShareBindingImpl extends PopupShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root layout and the ids take slots 1 to 8, which is why mapBindings is asked
    // for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clImg, 1);
    sViewsWithIds.put(R.id.ivImg, 2);
    sViewsWithIds.put(R.id.ivQrCode, 3);
    // Resource ids tvWX and tvWXCircle feed the fields tvWx and tvWxCircle; the case differs
    // between the two names.
    sViewsWithIds.put(R.id.tvWX, 4);
    sViewsWithIds.put(R.id.tvWXCircle, 5);
    sViewsWithIds.put(R.id.tvSaveImg, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public PopupShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopupShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass parameters; for example, tvCancel takes slot 8 and
    // tvSaveImg slot 6, because the superclass lists tvCancel before tvSaveImg.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.elrivia.module_common.widget.AvatarImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the plain tag left on the root layout after mapping; setRootTag then attaches this
    // binding to the root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any non-zero value makes
        // hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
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
    // This layout declares no variables, so nothing is stored and true is returned for any
    // variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to apply, clearing the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
