/*
 * Concrete binding for the log-off layout that only locates views. It has no variables, listeners
 * or observed fields, so executeBindings just clears the dirty flags. The constructor reads ten
 * slots from mapBindings, hands slots 1 to 9 to the superclass fields and keeps slot 0 as the root
 * ConstraintLayout.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_mine.R;

public class ActivityLogOffBindingImpl extends ActivityLogOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every child view is found by id, so slots 1 to 9 all come from this table, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.text3, 3);
        sViewsWithIds.put(R.id.text4, 4);
        sViewsWithIds.put(R.id.text5, 5);
        sViewsWithIds.put(R.id.llAgreement, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.rbNext, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x1
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLogOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLogOffBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass parameters: slot 7 checkbox, 6 llAgreement, 9 rbNext, 1 to
        // 5 text1 to text5, and 8 tvAgreement.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (LinearLayoutCompat) bindings[6]
            , (RoundButton) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until
        // invalidateAll sets 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
