/*
 * Binds the views of R.layout.activity_with_draw_detail, whose root is a NestedScrollView, into
 * the fields of WithDrawDetailBinding. mapBindings gathers the views into an array by slot, and
 * the private constructor hands the slots to the superclass in its parameter order before marking
 * the binding dirty. No variables or observable fields are declared, so executeBindings only
 * resets the dirty flags.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class WithDrawDetailBindingImpl extends WithDrawDetailBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Ten ids take slots 1 through 10. Slot 0 holds the root NestedScrollView, so mapBindings
        // is asked for 11 slots.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvBank, 1);
        viewIndexById.put(R.id.tvAmount, 2);
        viewIndexById.put(R.id.rvProgress, 3);
        viewIndexById.put(R.id.tvTime, 4);
        viewIndexById.put(R.id.tvOrderNo, 5);
        viewIndexById.put(R.id.llUpload, 6);
        viewIndexById.put(R.id.tvUpload, 7);
        viewIndexById.put(R.id.ivInvoice, 8);
        viewIndexById.put(R.id.llInvoiceNumber, 9);
        viewIndexById.put(R.id.tvInvoiceNumber, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings resets
     * the flags.
     */
    private long mDirtyFlags = -1L;

    public WithDrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexById));
    }
    private WithDrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order. ivInvoice is slot 8,
        // llInvoiceNumber 9, llUpload 6 and rvProgress 3. These are followed by tvAmount 2, tvBank
        // 1, tvInvoiceNumber 10, tvOrderNo 5, tvTime 4 and tvUpload 7.
        super(bindingComponent, root, 0
            , (com.elrivia.module_common.widget.AvatarImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapping read from the scroll view, after which setRootTag links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass before the constructor returns.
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
     * Any variable id is taken, nothing is stored, and the result is true.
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
     * No view receives bound data, so the pass only resets the flags and hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
