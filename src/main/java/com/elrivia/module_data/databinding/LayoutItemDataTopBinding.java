/*
 * Binds the layout_item_data_top layout, a LinearLayoutCompat holding two TextViews. It can be
 * inflated on its own, and ItemDataChatBinding and ItemDataGridBinding also call bind on their
 * llTop child. A TextView missing here therefore makes those outer bindings throw as well, with
 * this layout's id.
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

public final class LayoutItemDataTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemDataTopBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached returns this layout's root rather than the parent. attachToParent true adds
   * it afterwards and requires a non-null parent.
   */
  @NonNull
  public static LayoutItemDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDataTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSubTitle is checked first, so if both TextViews are absent the exception names
      // tvSubTitle.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; a different root type throws
      // ClassCastException.
      return new LayoutItemDataTopBinding((LinearLayoutCompat) rootView, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
