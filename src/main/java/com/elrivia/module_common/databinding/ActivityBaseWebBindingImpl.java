/*
 * Concrete binding for activity_base_web. A three-slot array is filled by mapBindings: slot 0 is
 * the root container, slot 1 the view with R.id.progressBar, and slot 2 the view with
 * R.id.webBase, which becomes the webView field. With no variables or observed fields, the dirty
 * flag is the only state. invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.elrivia.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.R;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.webBase, 2);
    }

    public ActivityBaseWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    private ActivityBaseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (com.tencent.smtt.sdk.WebView) bindings[2]
        );
        // Clears the root's tag once mapping is done, then stores this binding on the root via
        // setRootTag.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
