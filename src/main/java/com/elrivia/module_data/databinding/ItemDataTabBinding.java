/*
 * Binds the item_data_tab layout, a RoundTextView and a plain View under a LinearLayoutCompat
 * root. bind resolves both by id in order and throws with the id of whichever is missing first.
 * inflate creates the tree before delegating to bind.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_data.R;

public final class ItemDataTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RoundTextView tvTab;

  @NonNull
  public final View viewLine;

  private ItemDataTabBinding(@NonNull LinearLayoutCompat root, @NonNull RoundTextView tvTab,
      @NonNull View viewLine) {
    this.root = root;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached so bind receives the layout root; adding it to the parent
   * happens only on request and then needs a non-null parent.
   */
  @NonNull
  public static ItemDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTab;
      // findChildViewById is generic, so the cast to RoundTextView happens at this assignment; a
      // view of another class with this id throws ClassCastException here.
      RoundTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDataTabBinding((LinearLayoutCompat) rootView, tvTab, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
