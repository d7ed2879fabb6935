/*
 * View binding for load_image_text_small; it holds only the LinearLayoutCompat root and exposes no
 * child views.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elrivia.module_common.R;

public final class LoadImageTextSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LoadImageTextSmallBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadImageTextSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadImageTextSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the new layout rather than parent; addView attaches
    // it when requested.
    View root = inflater.inflate(R.layout.load_image_text_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadImageTextSmallBinding bind(@NonNull View rootView) {
    // A null slips past @NonNull at run time, so it is caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayoutCompat fails this cast with ClassCastException.
    return new LoadImageTextSmallBinding((LinearLayoutCompat) rootView);
  }
}
