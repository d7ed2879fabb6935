/*
 * Holds typed references to the three text views of layout item_main_top, under a
 * LinearLayoutCompat root. Both inflate overloads create the views and then call bind. Callers
 * that already have a view can call bind directly. bind resolves each child by ID once, so later
 * code reads fields instead of searching the view tree.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_main.R;

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView value1Text;

  private ItemMainTopBinding(@NonNull LinearLayoutCompat root, @NonNull TextView keyText,
      @NonNull TextView valueText, @NonNull TextView value1Text) {
    this.root = root;
    this.keyText = keyText;
    this.valueText = valueText;
    this.value1Text = value1Text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and attaching is done explicitly below. Passing true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, and id
    // still holds the ID that failed. For example, a missing tvValue leaves id as R.id.tvValue,
    // and the message names that resource.
    missingId: {
      id = R.id.tvKey;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemMainTopBinding((LinearLayoutCompat) rootView, keyText, valueText, value1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
