/*
 * View binding for loading_dialog_layout: a FrameLayout with two image views found by the
 * load_dialog_point1 and load_dialog_point2 ids. Inflation never attaches through the inflater;
 * the root is added to the parent only when requested. bind then resolves both children and throws
 * NullPointerException naming the first one that is absent.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  private LoadingDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView point1,
      @NonNull ImageView point2) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflated root rather than the parent is returned.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error message can name it.
    int id;
    missingId: {
      // Example: if load_dialog_point1 resolves but load_dialog_point2 does not, id holds the
      // second id when the block is left, and the message names it.
      id = R.id.load_dialog_point1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.load_dialog_point2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LoadingDialogLayoutBinding((FrameLayout) rootView, point1, point2);
    }
    // Turns the missing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
