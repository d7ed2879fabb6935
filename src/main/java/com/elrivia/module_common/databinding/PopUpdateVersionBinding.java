/*
 * Binds the pop_update_version layout, whose LinearLayout root holds a title, release notes,
 * cancel and update controls, a progress bar with its text, and two container layouts. Nine
 * children are required. bind looks them up in a fixed order, and the first one that is missing
 * ends the lookup with an exception naming it. Once built, the binding exposes each child as a
 * final field, so callers reach it without further id lookups.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundButton;
import com.elrivia.module_common.widget.round.RoundTextView;

public final class PopUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btUpdate is a RoundButton, while tvUpdate and tvCancel are RoundTextView; the assignments in
   * bind cast to these types, so the layout must declare matching classes for those ids.
   */
  @NonNull
  public final RoundButton btUpdate;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * ContentLoadingProgressBar is the androidx progress bar that delays showing and hiding to avoid
   * brief flashes.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReleaseNotes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvUpdate;

  private PopUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btUpdate,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvProgress, @NonNull TextView tvReleaseNotes, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvUpdate) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params; adding happens below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.pop_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateVersionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order: btUpdate, linearLayout, progressBar, relativeLayout, tvCancel,
      // tvProgress, tvReleaseNotes, tvTitle, tvUpdate. For example, if only tvProgress is absent,
      // five checks pass and the sixth breaks out reporting tvProgress.
      id = R.id.btUpdate;
      RoundButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReleaseNotes;
      TextView tvReleaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNotes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      RoundTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass for this cast, and the arguments follow the
      // constructor's parameter order.
      return new PopUpdateVersionBinding((LinearLayout) rootView, btUpdate, linearLayout,
          progressBar, relativeLayout, tvCancel, tvProgress, tvReleaseNotes, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
