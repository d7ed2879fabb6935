/*
 * Implements the login code screen's data binding. mapBindings gathers seven views into an array,
 * the private constructor hands them to the superclass, and executeBindings attaches the click
 * listener when bit 0x2 is set. Setting the listener stores it and marks bit 0x1. The click path
 * reads mListener only when a click arrives, so a later listener change takes effect without
 * reattaching anything.
 */
package com.elrivia.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.BR;
import com.elrivia.module_common.R;
import com.elrivia.module_common.core.login.LoginCodeActivity;
import com.elrivia.module_common.generated.callback.ClickCallback;
import com.kenny.separatededittext.SeparatedEditText;

/**
 * Data-binding implementation for the login code screen. Clicks on tvFourth go to the
 * LoginCodeActions listener through a single ClickCallback.
 */
public class LoginCodeBindingImpl extends ActivityLoginCodeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view found only by id to its slot in the seven-entry bindings array. Slots 0
        // and 1 are read as the root and tvFourth by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tvCipher, 5);
        sViewsWithIds.put(R.id.etCode, 6);
    }

    public LoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(
              bindingComponent,
              root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.onClick is accepted. Any other id returns false, so the caller knows the
        // variable was not set.
        if (BR.onClick == variableId) {
            setListener((LoginCodeActivity.LoginCodeActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including 0x1 from setListener alone, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so any pending 0x1 bit is dropped. That does no harm
            // because executeBindings ignores that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LoginCodeBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(
              bindingComponent,
                root,
                0,
                    (SeparatedEditText) bindings[6],
                    (LinearLayoutCompat) bindings[3],
                    (TextView) bindings[2],
                    (TextView) bindings[4],
                    (TextView) bindings[5],
                    (TextView) bindings[1]
                   );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the rebind that invalidateAll requests finds it already
        // set.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Copied to a local once so the null check and the call use the same listener, even if
        // setListener runs in between. sourceId is ignored because only one callback exists.
        LoginCodeActivity.LoginCodeActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.resend();
        }
    }

    @Override
    public void setListener(@Nullable LoginCodeActivity.LoginCodeActions listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a bit set at the same time by
            // setListener or invalidateAll lands in the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFourth.setOnClickListener(mCallback2);
        }
    }
}
