/*
 * Declares the typed view handles for the fragment_main layout and the static entry points that
 * produce them. The inflate overloads and the bind overloads all end in the data-binding base
 * class, passing R.layout.fragment_main. The base class builds the concrete binding and casts it
 * to this type. The fields are final and set once by the constructor from views the subclass has
 * already resolved. Callers use the fields directly after inflation, and two of the fields are
 * nested bindings for included layouts rather than plain views.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.module_main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Holds a nested binding object for an included layout rather than a view, so its views are
     * reached through this object.
     */
    @NonNull
    public final LayoutMainMiddleBinding layoutMainTop;

    /**
     * Also a nested binding. Its declared type is LayoutMainTopBinding, and a subclass must pass
     * an object of that type.
     */
    @NonNull
    public final LayoutMainTopBinding layoutMainMiddle;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views already looked up by the subclass. _localFieldCount sizes the base class's
     * table of observed fields, one entry per field that the subclass watches for changes.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
        LayoutMainMiddleBinding layoutMainTop, LayoutMainTopBinding layoutMainMiddle,
        MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, Toolbar toolbar,
        TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.layoutMainTop = layoutMainTop;
        this.layoutMainMiddle = layoutMainMiddle;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered as default through DataBindingUtil, so a globally set
        // component also applies here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false inflate the tree detached, without layout params from any
        // parent.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent is used to resolve the root's layout params. The root joins the parent only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_main instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view, and the result
        // is cast to this type.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
