/*
 * Connects the create-sub-account layout to a CreateSubAccountActivity.ClickHandler. The
 * constructor maps thirteen view slots, keeps the root and two label views in private fields, and
 * creates seven ClickCallback listeners numbered 1 to 7. Once invalidateAll has set bit 0x2,
 * executeBindings attaches those listeners, and _internalCallbackOnClick turns each number into a
 * call on whatever model is current. Some icons share an action with a label: the first icon and
 * the first label both select the admin role, and the third icon and the second label both select
 * the staff role. mDirtyFlags is guarded by the instance lock.
 */
package com.elrivia.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.BR;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.generated.callback.ClickCallback;
import com.elrivia.module_mine.ui.activity.CreateSubAccountActivity;

public class ActivityCreateSubAccountBindingImpl extends ActivityCreateSubAccountBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the id-only views at slots 8 to 12 of the 13-slot array; the constructor reads them
     * back as tvName, etNumber, tvNumber, etName and tvSwitch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.etNumber, 9);
        sViewsWithIds.put(R.id.tvNumber, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.tvSwitch, 12);
    }

    @Nullable
    private final View.OnClickListener mCallback7;
    @NonNull
    private final TextView tvLabel1;
    @NonNull
    private final TextView tvLabel2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityCreateSubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 is the LinearLayoutCompat root, slots 1 to 7 are the
        // clickable icons, labels and buttons, and slots 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCreateSubAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 11 etName, 9 etNumber, 1 ivFirstIcon, 5 ivSecondIcon, 3
        // ivThirdIcon, 7 btnFirst, 8 tvName, 10 tvNumber, 6 btnSecond, 12 tvSwitch. This must
        // match the superclass parameter order exactly.
        super(bindingComponent, root, 0, (ClearEditText) bindings[11]
                , (ClearEditText) bindings[9], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3], (RoundTextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (RoundTextView) bindings[6],
                (TextView) bindings[12]);
        this.ivFirstIcon.setTag(null);
        this.ivSecondIcon.setTag(null);
        this.ivThirdIcon.setTag(null);
        // The root and the two labels (slots 2 and 4) have no superclass field, so they are kept
        // here for executeBindings to attach listeners to.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel1 = (TextView) bindings[2];
        this.tvLabel1.setTag(null);
        this.tvLabel2 = (TextView) bindings[4];
        this.tvLabel2.setTag(null);
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);

        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x2, the one bit that makes executeBindings attach
            // the seven listeners.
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
        // The handler is registered under BR.onClick, not a model id. A value of another type
        // throws ClassCastException from the cast, and any other id returns false.
        if (BR.onClick == variableId) {
            setModel((CreateSubAccountActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CreateSubAccountActivity.ClickHandler Model) {
        this.model = Model;
        synchronized (this) {
            // 0x1 marks the model change, but executeBindings does not test it; clicks read the
            // model at click time, so the new handler applies from the next click.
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
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which only invalidateAll does; a model
        // change alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFirstIcon.setOnClickListener(mCallback1);
            this.ivSecondIcon.setOnClickListener(mCallback5);
            this.ivThirdIcon.setOnClickListener(mCallback3);
            this.tvLabel2.setOnClickListener(mCallback4);
            this.tvLabel1.setOnClickListener(mCallback2);
            this.btnFirst.setOnClickListener(mCallback7);
            this.btnSecond.setOnClickListener(mCallback6);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): model
    //   flag 1 (0x2L): null
    // flag mapping end

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CreateSubAccountActivity.ClickHandler model = this.model;


        // Example: the listener built with 4 sits on tvLabel2, and case 4 calls selectRoleStaff,
        // the same action as ivThirdIcon's case 3. An id with no case does nothing.
        switch (sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectRoleAdmin();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectRoleAdmin();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectRoleStaff();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectRoleStaff();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.toggleState();
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onSaveClick();
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.resetPassword();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
