/*
 * Binds the item_data_scroll layout, which exposes a single TextView under a LinearLayoutCompat
 * root. inflate builds the view and passes it to bind, and bind finds that one child and throws
 * with its id if it is absent.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_data.R;

public final class ItemDataScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView tvCenter;

  private ItemDataScrollBinding(@NonNull LinearLayoutCompat root, @NonNull TextView tvCenter) {
    this.root = root;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root instead of the parent; a true
   * attachToParent then adds it and requires a non-null parent.
   */
  @NonNull
  public static ItemDataScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemDataScrollBinding((LinearLayoutCompat) rootView, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
