/*
 * Binds the views of R.layout.activity_with_draw under a root LinearLayoutCompat into the fields
 * of WithDrawBinding. The public constructor lets mapBindings collect views by slot, and the
 * private one passes them to the superclass in its parameter order. It then marks the binding
 * dirty. With no variables or observable fields, binding passes only reset the dirty flags.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class WithDrawBindingImpl extends WithDrawBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Five ids take slots 1 through 5. Slot 0 is the root, so mapBindings is asked for 6
        // slots.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvBank, 1);
        viewIndexById.put(R.id.etMoney, 2);
        viewIndexById.put(R.id.tvAmount, 3);
        viewIndexById.put(R.id.tvAllWithDraw, 4);
        viewIndexById.put(R.id.tvWithDraw, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Every bit set means a pass is pending from the start. invalidateAll sets bit 0 only, and
     * executeBindings clears all bits.
     */
    private long mDirtyFlags = -1L;

    public WithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }
    private WithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order. etMoney comes from slot 2,
        // tvAllWithDraw from 4, tvAmount from 3, tvBank from 1 and tvWithDraw from 5.
        super(bindingComponent, root, 0
            , (com.elrivia.module_common.widget.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.elrivia.module_common.widget.round.RoundTextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag after mapping, before setRootTag records this binding on
        // root.
        this.rootLayout.setTag(null);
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
        // Asks the library for a later pass, issued after the lock is released.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // All variable ids are accepted, the value is dropped, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flags are reset, because no expression writes to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
