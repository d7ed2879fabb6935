/*
 * Concrete binding for activity_login that maps the inflated tree into a nine-slot array, hands
 * the views to the abstract parent, and routes clicks on the image view and the login button to
 * the current LoginActions. A dirty-flag word guarded by synchronized(this) records what must be
 * re-applied: 0x2 after invalidateAll and 0x1 after setListener. executeBindings takes and clears
 * the flags, then attaches the two ClickCallback objects only when 0x2 is set. Because the
 * callbacks read mListener at click time, swapping the listener needs no view update.
 */
package com.elrivia.module_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.BR;
import com.elrivia.module_common.R;
import com.elrivia.module_common.generated.callback.ClickCallback;

/** 登录 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are found by view id. Slots 0 to 2 (root, image view, login button) are not
        // listed here; mapBindings finds them through their binding tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.llAgreement, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, and 1 to 8 are the child views passed on to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (com.elrivia.module_common.widget.ClearEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.elrivia.module_common.widget.round.RoundButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that were used to locate these views; setRootTag then records
        // this binding on the root view.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickCallback(this, 2);
        firstClickListener = new ClickCallback(this, 1);
        // Sets the full-rebind flag so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a listener change or a full rebind, counts as pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x1 alone causes no view
            // work, so only 0x2 matters to the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClick is the listener's variable ID. Any other ID is rejected
        // with false.
        if (BR.onClick == variableId) {
            setListener((com.elrivia.module_common.core.login.LoginActivity.LoginActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.elrivia.module_common.core.login.LoginActivity.LoginActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit; the click listeners are not re-attached for it, since
            // each callback reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the BR.onClick property, then schedules executeBindings.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setListener that runs during this pass
        // sets a bit that triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: right after construction the flags are 2, and 2 & 2 is nonzero, so both
        // listeners are set. After setListener alone the flags are 1, 1 & 2 is 0, and no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.imageView.setOnClickListener(firstClickListener);
            this.loginButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same listener even if
        // setListener runs in between.
        com.elrivia.module_common.core.login.LoginActivity.LoginActions listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            // Source 2, the login button: calls submit if a listener is set, otherwise the click
            // is ignored.
            case 2: {
                listenerJavaLangObjectNull = (((listener) != (null)) ? (true) : (false));
                if (listenerJavaLangObjectNull) {



                    listener.submit();
                }
                break;
            }
            // Source 1, the image view: calls close under the same null rule.
            case 1: {
                listenerJavaLangObjectNull = (((listener) != (null)) ? (true) : (false));
                if (listenerJavaLangObjectNull) {



                    listener.close();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 listener changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
