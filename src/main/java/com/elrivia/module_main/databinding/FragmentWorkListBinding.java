/*
 * Declares the typed handle for the fragment_work_list layout, a single RecyclerView. It also
 * declares the static inflate and bind entry points, which all end in the data-binding base class
 * with R.layout.fragment_work_list. The base class creates the concrete binding, and this type
 * only stores the view that the subclass resolved.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.module_main.R;

public abstract class FragmentWorkListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the RecyclerView already located by the subclass. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected FragmentWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Applies the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: a null parent and false mean no parent layout params are applied.
        return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, null, false, component);
    }

    @NonNull
    public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the parent only for layout params, unless attachToRoot is true.
        return ViewDataBinding.<FragmentWorkListBinding>inflateInternal(inflater, R.layout.fragment_work_list, root, attachToRoot, component);
    }

    public static FragmentWorkListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_work_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the result is cast to this type.
        return (FragmentWorkListBinding)bind(component, view, R.layout.fragment_work_list);
    }
}
