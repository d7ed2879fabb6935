/*
 * Binds a bill-progress row: a LinearLayoutCompat root holding an image, two text views and three
 * plain views. The factories inflate item_bill_progress without attaching, optionally add the
 * result to a parent, then call bind. bind finds the six children by id in a fixed order and stops
 * at the first one missing. Instances can only be created through bind, because the constructor is
 * private, so every returned binding has all six references set.
 */
package com.elrivia.module_mine.databinding;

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

import com.elrivia.module_mine.R;

public final class ItemBillProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewTop;

  /**
   * Private, so a binding exists only after bind has found every view and none of the fields is
   * null.
   */
  private ItemBillProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrent, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewBottom, @NonNull View viewHeight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCurrent = ivCurrent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewHeight = viewHeight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params from a parent and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while the parent still supplies layout
    // params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bill_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Binding the new root cannot hit a missing id unless the layout lacks one of the six views.
    return bind(root);
  }

  @NonNull
  public static ItemBillProgressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each search, so a break leaves it holding the id of the view
    // that was not found. For example, a missing viewHeight stops the search before viewTop and
    // reports viewHeight.
    missingId: {
      id = R.id.ivCurrent;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // That null is what triggers the break.
      AppCompatImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails if the root is not a
      // LinearLayoutCompat.
      return new ItemBillProgressBinding((LinearLayoutCompat) rootView, ivCurrent, tvStatus, tvTime,
          viewBottom, viewHeight, viewTop);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with the name of the first view not found, instead of returning a binding
    // with a gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
