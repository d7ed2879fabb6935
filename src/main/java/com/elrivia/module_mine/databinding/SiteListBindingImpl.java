/*
 * Binds the views of R.layout.activity_choose_site, a RecyclerView and a tvExitLogin button under
 * a root LinearLayoutCompat, into the fields of SiteListBinding. mapBindings collects the views by
 * slot, the private constructor passes them to the superclass, and the binding is then marked
 * dirty. No variables or observable fields exist, so a binding pass only clears the flags.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class SiteListBindingImpl extends SiteListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Two ids take slots 1 and 2. Slot 0 is the root LinearLayoutCompat, so mapBindings is
        // asked for 3 slots.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.recyclerView, 1);
        viewIndexById.put(R.id.tvExitLogin, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * All bits are set at first, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public SiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById));
    }
    private SiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order agree: bindings[1] is the RecyclerView and
        // bindings[2] is tvExitLogin.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.elrivia.module_common.widget.round.RoundTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag that mapping read from the root. setRootTag then lets this binding be
        // found from root.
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
        requestRebind();
    }
    /**
     * Takes any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view gets a value, so the pass only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
