/*
 * Abstract binding for fragment_doctor_list, whose only id-bearing view is a RecyclerView. Static
 * inflate and bind factories pass R.layout.fragment_doctor_list to ViewDataBinding, which returns
 * the FragmentDoctorListBindingImpl that DataBinderMapperImpl builds once the root tag matches.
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

public abstract class FragmentDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is 0 when called from FragmentDoctorListBindingImpl, because the layout has
   * no observable fields.
   */
  protected FragmentDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root can be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list, null, false, component);
  }

  /**
   * root must be the tagged root of an inflated fragment_doctor_list tree, or DataBinderMapperImpl
   * throws.
   */
  public static FragmentDoctorListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorListBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentDoctorListBindingImpl for this layout id.
    return (FragmentDoctorListBinding) ViewDataBinding.bind(component, root, R.layout.fragment_doctor_list);
  }
}
