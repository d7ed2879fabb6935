/*
 * Fills the fields of ActivityDataDetailBinding from an inflated activity_data_detail tree and
 * tracks whether a rebind is pending. sViewsWithIds gives each view id a slot, and mapBindings
 * walks the tree into a 13-slot array, with slot 0 for the root plus slots 1 to 12. The private
 * constructor then casts each slot into its field. Nothing is bound from data, so executeBindings
 * only clears the dirty flag.
 */
package com.elrivia.module_data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_data.R;

public class ActivityDataDetailBindingImpl extends ActivityDataDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.llBottom is put at slot 8, and bindings[8] becomes bottomLayout;
        // R.id.tvDate at slot 5 becomes dateText.
        sViewsWithIds.put(R.id.rvTab, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rvDataMonth, 3);
        sViewsWithIds.put(R.id.llDataDetail, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvChangeTime, 6);
        sViewsWithIds.put(R.id.rvDataGrid, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.tvDataKey, 9);
        sViewsWithIds.put(R.id.tvDataValue, 10);
        sViewsWithIds.put(R.id.llDetail, 11);
        sViewsWithIds.put(R.id.rvDataDetail, 12);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ActivityDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must cover slot 0 and every slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivia.module_common.widget.round.RoundLinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.elrivia.module_common.widget.round.RoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag once mapping is done; setRootTag then marks the root view as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; requestRebind below schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
