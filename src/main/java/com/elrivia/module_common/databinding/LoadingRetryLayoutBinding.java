/*
 * Binds the loading_layout_retry view tree: a retry Button, an image and a failure message text
 * under a RelativeLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and throws with the resource name of the first one missing.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

public final class LoadingRetryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.bt_retry.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * Found under R.id.empty_image, the same id the fail layout uses for its image.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvFailMsg;

  private LoadingRetryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivEmpty, @NonNull TextView tvFailMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivEmpty = ivEmpty;
    this.tvFailMsg = tvFailMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only sets layout params. The explicit addView does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.loading_layout_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_retry, empty_image, tv_fail_msg. A null result breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.bt_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      return new LoadingRetryLayoutBinding((RelativeLayout) rootView, btnRetry, ivEmpty, tvFailMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
