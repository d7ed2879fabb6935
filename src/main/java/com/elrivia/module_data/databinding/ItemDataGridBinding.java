/*
 * Binds the item_data_grid layout, which pairs an included header with a RecyclerView inside a
 * rounded root. bind first resolves the header through its own binding and then the list, throwing
 * with the id of the first view not found. The inflate overloads create the tree and route it
 * through bind.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_data.R;

public final class ItemDataGridBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  /**
   * Bound from the child whose id is llTop, so the field name and the layout id differ.
   */
  @NonNull
  public final LayoutItemDataTopBinding topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDataGridBinding(@NonNull RoundLinearLayout root,
      @NonNull LayoutItemDataTopBinding topLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and added manually, so the root is what reaches bind;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemDataGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTop;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // A title or subtitle missing inside the header throws here with that inner id, before the
      // RecyclerView is looked up.
      LayoutItemDataTopBinding binding_llTop = LayoutItemDataTopBinding.bind(llTop);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemDataGridBinding((RoundLinearLayout) rootView, binding_llTop, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
