/*
 * Wraps the inflated dialog_fragment_base layout, whose single FrameLayout is both the binding
 * root and dialogContainer. No child lookup happens, so bind only checks for null and casts.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivia.module_common.R;

public final class DialogFragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  private DialogFragmentBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-attach pattern as the other bindings: parent supplies layout
    // params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.dialog_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the dialog container.
    FrameLayout dialogContainer = (FrameLayout) rootView;

    // The same view fills both fields, so getRoot() and dialogContainer are one object. A root
    // that is not a FrameLayout fails at the cast with ClassCastException.
    return new DialogFragmentBaseBinding(dialogContainer, dialogContainer);
  }
}
