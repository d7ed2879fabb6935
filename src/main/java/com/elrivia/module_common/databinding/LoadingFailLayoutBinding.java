/*
 * Binds the loading_layout_fail view tree: an image, a message text and a retry button inside a
 * RelativeLayout root. bind resolves the three children by id and throws with the name of the
 * first one that is absent. The inflate overloads inflate the layout and then delegate to bind.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundButton;

public final class LoadingFailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Found under R.id.msg_tv.
   */
  @NonNull
  public final TextView msgText;

  /**
   * Found under R.id.retry_bt.
   */
  @NonNull
  public final RoundButton retryButton;

  private LoadingFailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView msgText,
      @NonNull RoundButton retryButton) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.msgText = msgText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The attach happens below, and only if
    // attachToParent is true, in which case parent cannot be null.
    View root = inflater.inflate(R.layout.loading_layout_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id naming the missing view; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.retry_bt;
      RoundButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LoadingFailLayoutBinding((RelativeLayout) rootView, emptyImage, msgText,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
