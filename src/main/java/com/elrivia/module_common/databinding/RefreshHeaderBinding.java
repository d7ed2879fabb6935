/*
 * Binds the refresh_header layout, a LinearLayout root containing one GifImageView as its only
 * required child. inflate creates the tree without attaching it, optionally adds it to the given
 * parent, and passes the root to bind. bind looks up the GIF view and throws naming its id if the
 * layout lacks it.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

import pl.droidsonroids.gif.GifImageView;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivRefreshGif;

  private RefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull GifImageView ivRefreshGif) {
    this.rootView = rootView;
    this.ivRefreshGif = ivRefreshGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it is not attached yet.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_refreshGif;
      GifImageView ivRefreshGif = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshGif == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass, or this cast throws ClassCastException.
      return new RefreshHeaderBinding((LinearLayout) rootView, ivRefreshGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
