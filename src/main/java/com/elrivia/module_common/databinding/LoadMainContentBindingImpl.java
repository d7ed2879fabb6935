/*
 * Data-binding implementation that extends ActivityFilePreviewBinding over a three-slot tree: the
 * root ConstraintLayout at slot 0, and a LinearLayout and a WebView at slots 1 and 2. It declares
 * no variables and no observable fields. Its dirty flag therefore only records that a pass is due,
 * and executeBindings does nothing but clear it.
 */
package com.elrivia.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;

public class LoadMainContentBindingImpl extends ActivityFilePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by these ids; slot 0, the root, is not listed and is found
        // through its tag, which the constructor clears.
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final ConstraintLayout contentRoot;

    public LoadMainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two children passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        this.contentRoot = (ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no bindings to apply.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
