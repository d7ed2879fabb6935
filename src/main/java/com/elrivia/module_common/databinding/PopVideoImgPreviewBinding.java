/*
 * Binds the pop_video_img_preview layout, a ConstraintLayout root with a close image, a
 * SnapPageRecyclerView, a toolbar row and two text views for delete and image size. bind resolves
 * the five children in declaration order. It either returns a binding holding them all or throws
 * with the resource name of the first one not found.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.SnapPageRecyclerView;

public final class PopVideoImgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Field names drop the m prefix of their resource ids: recyclerView comes from mRecyclerView,
   * toolbar from mToolbar, tvDelete from mTvDelete and tvImageSize from mTvImageSize, while
   * closeIv keeps its id name.
   */
  @NonNull
  public final SnapPageRecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImageSize;

  private PopVideoImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull SnapPageRecyclerView recyclerView,
      @NonNull LinearLayout toolbar, @NonNull TextView tvDelete, @NonNull TextView tvImageSize) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvImageSize = tvImageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; a given parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.pop_video_img_preview, parent, false);
    // A true attachToParent needs a non-null parent, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoImgPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // SnapPageRecyclerView is a widget from this module; the assignment casts to it, so the
      // layout must declare that class for mRecyclerView.
      id = R.id.mRecyclerView;
      SnapPageRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.mTvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      // Arguments follow the constructor order: close image, list, toolbar, delete text, image
      // size text.
      return new PopVideoImgPreviewBinding((ConstraintLayout) rootView, closeIv, recyclerView,
          toolbar, tvDelete, tvImageSize);
    }
    // For example, if mToolbar is missing, closeIv and mRecyclerView were already found and the
    // message names mToolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
