/*
 * View binding for load_main_content, whose root is a LinearLayoutCompat that also serves as the
 * content container. inflate never attaches through the inflater and adds the root to the parent
 * itself only when asked. bind then wraps the root, so both fields refer to the same view object.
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

public final class LoadMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  private LoadMainContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_main_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMainContentBinding bind(@NonNull View rootView) {
    // Fails at once, with the parameter name as the message, if null is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the content layout
    LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

    // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
    return new LoadMainContentBinding((LinearLayoutCompat) rootView, contentLayout);
  }
}
