/*
 * Fills in the concrete binding for fragment_main. It maps the inflated tree into an 11-slot
 * array, hands the slots to the parent constructor and then drives the two nested include
 * bindings. State is a single dirty-flag word guarded by synchronized(this). invalidateAll and the
 * two change handlers set bits in that word, and executeBindings clears it and runs the nested
 * bindings' pending work. hasPendingBindings reports true if this binding or either nested binding
 * still has work. The constructor must finish by calling invalidateAll, which schedules the first
 * pass.
 */
package com.elrivia.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.module_main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets eleven slots in total: 0 is the root, 1 the content layout, 2 and 3 the included
        // layouts, and 4 to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside slot 1. layout_main_top fills slot 2 and layout_main_middle
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_top", "layout_main_middle"},
            new int[] {2, 3},
            new int[] {R.layout.layout_main_top,
                R.layout.layout_main_middle});
        // Maps each view id to its array slot, so that mapBindings can place views found by id.
        // For example, R.id.toolbar goes to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingService, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.magicIndicator, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    @NonNull
    private final LinearLayoutCompat contentLayout;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching local ids 0 and 1 handled in onFieldChange. Slot
        // 0, the root, becomes refreshLayout.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (CoordinatorLayout) bindings[4]
            , (LayoutMainMiddleBinding) bindings[3]
            , (LayoutMainTopBinding) bindings[2]
            , (MagicIndicator) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            , (ViewPager) bindings[10]
            );
        // Registers each nested binding as contained in this one, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutMainTop);
        setContainedBinding(this.layoutMainMiddle);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        // Clears the layout tags that data binding puts on views, once the views are captured.
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view, so that a later bind on the root can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 or 0x2 bits are folded into
                // the invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested bindings too, so that a full rebind reaches the included layouts.
        layoutMainMiddle.invalidateAll();
        layoutMainTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The nested bindings are
            // checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainMiddle.hasPendingBindings()) {
            return true;
        }
        if (layoutMainTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down, so that the included layouts observe the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainMiddle.setLifecycleOwner(lifecycleOwner);
        layoutMainTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to one handler and 1 to the other. Any other id returns false, meaning
        // nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onLayoutMainMiddleChanged((LayoutMainTopBinding) object, fieldId);
            case 1 :
                return onLayoutMainTopChanged((LayoutMainMiddleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutMainMiddleChanged(LayoutMainTopBinding LayoutMainMiddle, int fieldId) {
        // Only a whole-object change (_all) dirties the slot. Other field ids are ignored and
        // return false.
        if (fieldId == com.elrivia.module_main.BR._all) {
            synchronized(this) {
                    // ORs in bit 0x1. For example, flags of 0x4 become 0x5, so the pending full
                    // rebind is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutMainTopChanged(LayoutMainMiddleBinding LayoutMainTop, int fieldId) {
        if (fieldId == com.elrivia.module_main.BR._all) {
            synchronized(this) {
                    // ORs in bit 0x2 without touching the other bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before the nested work. The flags are not inspected, so any dirty
            // state leads to the same two calls.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work right away, in place of waiting for its own
        // scheduled pass.
        executeBindingsOn(layoutMainMiddle);
        executeBindingsOn(layoutMainTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMainMiddle
        flag 1 (0x2L): layoutMainTop
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
