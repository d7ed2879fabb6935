/*
 * Gives typed access to the six child views of the item_data_grid_detail layout, whose root is a
 * LinearLayoutCompat. inflate creates the tree detached, adds it to a parent if asked, and passes
 * it to bind. bind finds each child by id in a fixed order and remembers the id being tried, so a
 * failure can name it. The binding is constructed only when all six children are present.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_data.R;

public final class ItemDataGridDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivPercent;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so every instance comes from bind and always has all of its views resolved.
   */
  private ItemDataGridDetailBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivPercent, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextView tvDate, @NonNull TextView tvKey, @NonNull TextView tvPercent,
      @NonNull TextView tvValue) {
    this.root = root;
    this.ivPercent = ivPercent;
    this.llBottom = llBottom;
    this.tvDate = tvDate;
    this.tvKey = tvKey;
    this.tvPercent = tvPercent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root, with the parent used
   * only for layout parameters. addView runs only when attachToParent is true, and then the parent
   * must be non-null.
   */
  @NonNull
  public static ItemDataGridDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataGridDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before it searches, so a null result leaves id pointing at that view. If
      // tvDate is absent, for example, the message names tvDate even though ivPercent and llBottom
      // were already found.
      id = R.id.ivPercent;
      AppCompatImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ItemDataGridDetailBinding((LinearLayoutCompat) rootView, ivPercent, llBottom,
          tvDate, tvKey, tvPercent, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
