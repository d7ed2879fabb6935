/*
 * Binds the item_socialize layout, a LinearLayout root carrying an image and a name text. Callers
 * either inflate it or pass an existing root to bind. bind checks the image before the name, and
 * the returned object keeps the root and both children so callers can fill them without repeated
 * id lookups.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

public final class ItemSocializeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socializeImage;

  @NonNull
  public final TextView socializeName;

  private ItemSocializeBinding(@NonNull LinearLayout rootView, @NonNull ImageView socializeImage,
      @NonNull TextView socializeName) {
    this.rootView = rootView;
    this.socializeImage = socializeImage;
    this.socializeName = socializeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocializeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_socialize, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocializeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.socialize_image;
      // findChildViewById searches below rootView, so a match on the root's own id would not count
      // here.
      ImageView socializeImage = ViewBindings.findChildViewById(rootView, id);
      if (socializeImage == null) {
        break missingId;
      }

      id = R.id.socialize_name;
      TextView socializeName = ViewBindings.findChildViewById(rootView, id);
      if (socializeName == null) {
        break missingId;
      }

      return new ItemSocializeBinding((LinearLayout) rootView, socializeImage, socializeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id; for example, a layout lacking
    // socialize_name reports that id with its package and type prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
