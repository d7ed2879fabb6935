/*
 * Binds the item_data_content layout, a rounded root that also serves as the content container and
 * holds a TextView and a RecyclerView. inflate builds the view tree and delegates to bind, which
 * resolves the two children by id and throws with the id of the first one that is missing.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_data.R;

public final class ItemDataContentBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  /**
   * Refers to the same object as root, because bind assigns the root view to both fields; a change
   * made through one field shows through the other.
   */
  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvItemRight;

  @NonNull
  public final TextView tvLeftTitle;

  private ItemDataContentBinding(@NonNull RoundLinearLayout root,
      @NonNull RoundLinearLayout contentLayout, @NonNull RecyclerView rvItemRight,
      @NonNull TextView tvLeftTitle) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.rvItemRight = rvItemRight;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached makes the call return the layout root, not the parent; attachToParent true
   * then adds it and needs a non-null parent.
   */
  @NonNull
  public static ItemDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for contentLayout because it is the root itself. The cast throws
      // ClassCastException if the root has another type.
      RoundLinearLayout contentLayout = (RoundLinearLayout) rootView;

      id = R.id.rvItemRight;
      RecyclerView rvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRight == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      return new ItemDataContentBinding((RoundLinearLayout) rootView, contentLayout, rvItemRight,
          tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
