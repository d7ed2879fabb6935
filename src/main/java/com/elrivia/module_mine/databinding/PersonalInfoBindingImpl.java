/*
 * Binds the views of a form layout into the fields of ActivityCertificationBinding. The form holds
 * name and number text fields, two image areas (cl1 and cl2), each with an AvatarImageView and a
 * caption, bank fields, a tips line and a tvNext button. The public constructor has mapBindings
 * collect the views into an array by slot. The private constructor passes them to the superclass
 * in its parameter order and marks the binding dirty. No variables or observable fields exist, so
 * binding passes only reset the dirty flags.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_mine.R;

public class PersonalInfoBindingImpl extends ActivityCertificationBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        // Sixteen ids fill slots 1 through 16. Slot 0 is the root ConstraintLayout, so mapBindings
        // is asked for 17 slots.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvName, 1);
        viewIndexById.put(R.id.etName, 2);
        viewIndexById.put(R.id.tvNumber, 3);
        viewIndexById.put(R.id.etNumber, 4);
        viewIndexById.put(R.id.llPhoto, 5);
        viewIndexById.put(R.id.tvImage, 6);
        viewIndexById.put(R.id.cl1, 7);
        viewIndexById.put(R.id.image1, 8);
        viewIndexById.put(R.id.tv1, 9);
        viewIndexById.put(R.id.cl2, 10);
        viewIndexById.put(R.id.image2, 11);
        viewIndexById.put(R.id.tv2, 12);
        viewIndexById.put(R.id.etBank, 13);
        viewIndexById.put(R.id.etBankNum, 14);
        viewIndexById.put(R.id.tvTips, 15);
        viewIndexById.put(R.id.tvNext, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first, so a pass counts as pending from construction on. invalidateAll
     * narrows this to bit 0, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexById));
    }
    private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not the slot order. cl1 and cl2 from slots 7 and 10
        // lead. The four ClearEditText views follow from slots 13, 14, 2 and 4, then the
        // AvatarImageViews from 8 and 11 and llPhoto from 5. After those come the TextViews in
        // slots 9, 12, 6 and 1, tvNext in slot 16, and the TextViews in 3 and 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.elrivia.module_common.widget.ClearEditText) bindings[13]
            , (com.elrivia.module_common.widget.ClearEditText) bindings[14]
            , (com.elrivia.module_common.widget.ClearEditText) bindings[2]
            , (com.elrivia.module_common.widget.ClearEditText) bindings[4]
            , (com.elrivia.module_common.widget.AvatarImageView) bindings[8]
            , (com.elrivia.module_common.widget.AvatarImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.elrivia.module_common.widget.round.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping has read it, before setRootTag links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass while still inside the constructor, so the
        // first pass needs no call from the owner.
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
     * Any variable id is accepted and ignored, and the call reports true.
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
     * No expressions are bound to these views, so only the flags are reset here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
