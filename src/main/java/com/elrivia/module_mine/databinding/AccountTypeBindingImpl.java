/*
 * Binds the views of a layout with two rows (llPersonal and llCompany), each holding an image and
 * a check image, plus a tvNext button, into the public fields of ChooseCerBinding. The public
 * constructor has the library's mapBindings collect the views into an array. The private
 * constructor passes them to the superclass by index and then marks the binding dirty. There are
 * no variables or observable fields, so a binding pass only resets the dirty flags.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class AccountTypeBindingImpl extends ChooseCerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root layout, which is why mapBindings is asked for 8 slots for seven ids.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.llPersonal, 1);
        viewIndexById.put(R.id.ivPersonal, 2);
        viewIndexById.put(R.id.ivCheckPersonal, 3);
        viewIndexById.put(R.id.llCompany, 4);
        viewIndexById.put(R.id.ivCompany, 5);
        viewIndexById.put(R.id.ivCheckCompany, 6);
        viewIndexById.put(R.id.tvNext, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs.
     * invalidateAll narrows the flags to bit 0, and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;

    public AccountTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexById));
    }
    private AccountTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange returning false. Views follow the superclass parameter order, not slot
        // order: R.id.ivCheckCompany is slot 6, so bindings[6] becomes the first view argument,
        // ivCheckCompany.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.elrivia.module_common.widget.round.RoundTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the mapping step read from the root layout. setRootTag then records
        // this binding on root so it can be looked up from that view.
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
     * Accepts any variable id and value, stores nothing and reports true.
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
     * Nothing is bound to the views, so a pass only resets mDirtyFlags, and hasPendingBindings
     * stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
