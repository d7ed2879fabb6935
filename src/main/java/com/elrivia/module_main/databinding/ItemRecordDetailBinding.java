/*
 * Binds layout item_record_detail to three TextViews and a plain View held as divider, all under a
 * LinearLayoutCompat root. The inflate path and the direct bind path both end in bind. bind
 * requires all four children and throws NullPointerException naming the first one missing, in the
 * order tvDName, tvTime, tvTitle, viewLine.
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

public final class ItemRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  private ItemRecordDetailBinding(@NonNull LinearLayoutCompat root, @NonNull TextView doctorName,
      @NonNull TextView time, @NonNull TextView title, @NonNull View divider) {
    this.root = root;
    this.doctorName = doctorName;
    this.time = time;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup jumps past the constructor with id still set to the missing resource. For
    // example, if only tvTime is absent, the message names tvTime.
    missingId: {
      id = R.id.tvDName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // divider is typed as View, so any view class under viewLine is accepted without a narrower
      // cast.
      id = R.id.viewLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ItemRecordDetailBinding((LinearLayoutCompat) rootView, doctorName, time, title,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
