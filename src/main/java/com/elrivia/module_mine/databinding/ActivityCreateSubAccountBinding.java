/*
 * Declares the typed view fields and the handler variable for the create-sub-account layout,
 * leaving setModel to the concrete subclass that wires the clicks. Every static inflate and bind
 * method resolves R.layout.activity_create_sub_account through ViewDataBinding and casts the
 * result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.module_common.widget.ClearEditText;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_mine.R;
import com.elrivia.module_mine.ui.activity.CreateSubAccountActivity;

public abstract class ActivityCreateSubAccountBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText etName;
    @NonNull
    public final ClearEditText etNumber;
    @NonNull
    public final AppCompatImageView ivFirstIcon;
    @NonNull
    public final AppCompatImageView ivSecondIcon;
    @NonNull
    public final AppCompatImageView ivThirdIcon;
    @Bindable
    protected CreateSubAccountActivity.ClickHandler model;
    @NonNull
    public final RoundTextView btnFirst;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final RoundTextView btnSecond;
    @NonNull
    public final TextView tvSwitch;

    /**
     * Each view argument is stored unchanged in the public final field of the same name. The
     * subclass must pass the views in exactly this order, because several arguments share a type
     * and a swap would still compile.
     */
    protected ActivityCreateSubAccountBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ClearEditText etName,
                                              ClearEditText etNumber,
                                              AppCompatImageView ivFirstIcon, AppCompatImageView ivSecondIcon, AppCompatImageView ivThirdIcon, RoundTextView btnFirst, TextView tvName,
                                              TextView tvNumber, RoundTextView btnSecond, TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etNumber = etNumber;
        this.ivFirstIcon = ivFirstIcon;
        this.ivSecondIcon = ivSecondIcon;
        this.ivThirdIcon = ivThirdIcon;
        this.btnFirst = btnFirst;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.btnSecond = btnSecond;
        this.tvSwitch = tvSwitch;
    }

    @Nullable
    public CreateSubAccountActivity.ClickHandler getModel() {
        return model;
    }

    /**
     * The implementation stores the handler in model, sets dirty bit 0x1 and requests a rebind;
     * null is allowed.
     */
    public abstract void setModel(@Nullable CreateSubAccountActivity.ClickHandler model);

    @NonNull
    public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as a ViewDataBinding, which
        // is narrowed here by the cast.
        return (ActivityCreateSubAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_sub_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the caller
        // must add the root view to a hierarchy itself.
        return (ActivityCreateSubAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_sub_account, null, false, component);
    }

    public static ActivityCreateSubAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_create_sub_account.
        return (ActivityCreateSubAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_create_sub_account);
    }
}
