/*
 * Binds layout item_main_work, whose root is a RoundLinearLayout, to seven typed child fields: one
 * AvatarImageView, three RoundTextViews and three TextViews. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up each child by ID and builds the binding only when all
 * of them are found. Field names do not always match their IDs; for example, avatar is read from
 * R.id.ivCover.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_main.R;

public final class ItemMainWorkBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final RoundTextView clientDetail;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final RoundTextView duration;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final RoundTextView share;

  @NonNull
  public final TextView title;

  private ItemMainWorkBinding(@NonNull RoundLinearLayout root, @NonNull AvatarImageView avatar,
      @NonNull RoundTextView clientDetail, @NonNull TextView doctor,
      @NonNull RoundTextView duration, @NonNull TextView hospital, @NonNull RoundTextView share,
      @NonNull TextView title) {
    this.root = root;
    this.avatar = avatar;
    this.clientDetail = clientDetail;
    this.doctor = doctor;
    this.duration = duration;
    this.hospital = hospital;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate explicit step. Asking
    // to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order ivCover, tvClientDetail, tvDoctor, tvDuration, tvHospital, tvShare,
    // tvTitle. If both tvDoctor and tvTitle are absent, only tvDoctor is reported, because the
    // block exits at the first miss.
    missingId: {
      id = R.id.ivCover;
      // The result is assigned to the declared field type. A view that has this ID but a different
      // class fails here with ClassCastException, not with the missing-view error.
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvClientDetail;
      RoundTextView clientDetail = ViewBindings.findChildViewById(rootView, id);
      if (clientDetail == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      RoundTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RoundTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so binding a view with any other root class throws
      // ClassCastException.
      return new ItemMainWorkBinding((RoundLinearLayout) rootView, avatar, clientDetail, doctor,
          duration, hospital, share, title);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric ID into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
