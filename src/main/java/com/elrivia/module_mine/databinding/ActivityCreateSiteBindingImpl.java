/*
 * Connects the create-site layout to a CreateSiteActivity.SubmitActions handler. The constructor
 * maps the layout's views into the superclass fields, wraps click ids 1 to 3 in ClickCallback
 * listeners and marks the binding dirty. executeBindings then attaches those listeners to
 * tvSiteName, tvName1 and tvSubmit. Each click reaches _internalCallbackOnClick with its id and is
 * forwarded to whatever handler clickProxy holds at that moment. mDirtyFlags is the state shared
 * by the setters, invalidateAll and executeBindings, and it is read and written under the instance
 * lock.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.BR;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.generated.callback.ClickCallback;
import com.elrivia.module_mine.ui.activity.CreateSiteActivity;

public class ActivityCreateSiteBindingImpl extends ActivityCreateSiteBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts etSiteName at slot 4 and etAddress at slot 5 of the array that mapBindings returns,
     * which are the slots the constructor passes on as the two ClearEditText arguments.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etSiteName, 4);
        sViewsWithIds.put(R.id.etAddress, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityCreateSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: slot 0 is the root ConstraintLayout, slots 1 to 3 are the views
        // that receive click listeners, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCreateSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: etName1 is the site-name view
        // (index 4, etSiteName) and etTracking the address view (index 5, etAddress).
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RoundTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName1.setTag(null);
        this.tvSiteName.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets bit 0x2 so that the first executeBindings pass installs the three click listeners;
        // nothing else sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value or any pending bits are
            // replaced by 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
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
        // Only BR.onClick is accepted; a value that is not a SubmitActions throws
        // ClassCastException from the cast, and any other id returns false without changing state.
        if (BR.onClick == variableId) {
            setClickProxy((CreateSiteActivity.SubmitActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable CreateSiteActivity.SubmitActions ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized (this) {
            // Bit 0x1 records the handler change, but executeBindings tests only 0x2, so a new
            // handler takes effect through the clickProxy read at click time, not through a
            // listener re-attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means bits set by another thread after
            // this point stay for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvName1.setOnClickListener(mCallback2);
            this.tvSiteName.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // All checks and the call use this one read; when the handler is null, each of the three
        // click ids does nothing.
        CreateSiteActivity.SubmitActions clickProxy = this.clickProxy;

        switch (sourceId) {
            case 1: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onNextClick();
                }
                break;
            }
            case 2: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onSaveClick();
                }
                break;
            }
            case 3: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.validateAndSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
