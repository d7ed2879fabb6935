/*
 * Binds the views of a layout with three tip and value text pairs, a tvWithDraw button, an
 * llRecord row and a RecyclerView into the fields of ActivityWalletBinding. mapBindings fills an
 * array of views by slot, and the private constructor hands each slot to the superclass in its
 * parameter order before marking the binding dirty. No variables or observable fields are
 * declared, so setVariable, onFieldChange and executeBindings do no binding work.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class IncomeBindingImpl extends ActivityWalletBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Nine ids take slots 1 through 9. Slot 0 is kept for the root ConstraintLayout, so
        // mapBindings below is asked for 10 slots.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvTips1, 1);
        viewIndexById.put(R.id.tvAmount, 2);
        viewIndexById.put(R.id.tvTips2, 3);
        viewIndexById.put(R.id.tvBalance, 4);
        viewIndexById.put(R.id.tvTips3, 5);
        viewIndexById.put(R.id.tvIncome, 6);
        viewIndexById.put(R.id.tvWithDraw, 7);
        viewIndexById.put(R.id.llRecord, 8);
        viewIndexById.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * All bits are set at first, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexById));
    }
    private IncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. bindings[8] (R.id.llRecord) comes
        // first, then bindings[9] (the RecyclerView), then the TextViews in slots 2, 4, 6, 1, 3
        // and 5, and finally the RoundTextView in slot 7.
        super(bindingComponent, root, 0
            , (com.elrivia.module_common.widget.round.RoundLinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.elrivia.module_common.widget.round.RoundTextView) bindings[7]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag left on the root layout after mapping. setRootTag then ties this binding
        // to the root view for later lookups.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass outside this lock, and that pass reaches
        // executeBindings.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variable id and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, the pass just resets the flags, which makes hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
