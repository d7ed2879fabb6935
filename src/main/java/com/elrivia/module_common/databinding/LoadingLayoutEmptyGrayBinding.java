/*
 * View binding for loading_layout_empty_gray, built like LoadingLayoutEmptyBinding but inflating
 * its own layout. It has a RelativeLayout root and children under the same empty_image and msg_tv
 * ids. inflate creates the tree detached and adds the root to the parent only when asked. bind
 * then looks up both children in order and throws NullPointerException naming the first one
 * missing.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

public final class LoadingLayoutEmptyGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView msgText;

  private LoadingLayoutEmptyGrayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView msgText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutEmptyGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutEmptyGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached by hand below if requested.
    View root = inflater.inflate(R.layout.loading_layout_empty_gray, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutEmptyGrayBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the failure path can say which view was absent.
    int id;
    missingId: {
      // Example: if msg_tv is absent but empty_image exists, the first lookup passes, id moves to
      // msg_tv's id, the block breaks, and the message names msg_tv.
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // The cast requires the root of loading_layout_empty_gray to be a RelativeLayout.
      return new LoadingLayoutEmptyGrayBinding((RelativeLayout) rootView, emptyImage, msgText);
    }
    // Gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
