/*
 * Binds one row of the mine list: a LinearLayoutCompat root with an image view, three text views
 * and two plain views. The inflate overloads inflate item_mine detached, add it to the parent only
 * when asked, and then delegate to bind. bind finds each of the six children by id, in the order
 * written, and throws as soon as one is missing. The result is a final object with the root kept
 * private and exposed through getRoot.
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

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpacing;

  /**
   * Private, so instances come only from bind, which passes in six views that have all been found.
   */
  private ItemMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView image,
      @NonNull TextView tvName, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull View viewLine, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewLine = viewLine;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat itself, so callers can use row methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached. Attaching the row is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent creates the parent's layout params
    // but leaves the adding to the lines below.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the constructor. Because id is assigned before each lookup,
    // a break leaves id holding the first view not found. For example, if tvTips1 is missing, the
    // lookups for tvTips2, viewLine and viewSpacing never run.
    missingId: {
      id = R.id.image;
      // The image field is typed AppCompatImageView, so the view with this id must have that type
      // or a subtype.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSpacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayoutCompat, or this
      // cast throws.
      return new ItemMineBinding((LinearLayoutCompat) rootView, image, tvName, tvTips1, tvTips2,
          viewLine, viewSpacing);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
