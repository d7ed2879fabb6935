/*
 * View binding for load_more_view, a FrameLayout holding four state containers (loading, complete,
 * end, failure) plus a progress bar and four text views. inflate creates the tree without
 * attaching it, optionally adds the root to the parent, and hands it to bind. bind looks up the
 * nine children by id in a fixed order. The first one that is absent stops the search and is named
 * in a NullPointerException, so a binding that is returned has every field non-null.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;

public final class LoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the load_more_load_complete_view id.
   */
  @NonNull
  public final LinearLayout loadCompleteLayout;

  /**
   * Found under the load_more_load_end_view id.
   */
  @NonNull
  public final LinearLayout loadEndLayout;

  /**
   * Found under the load_more_load_fail_view id.
   */
  @NonNull
  public final LinearLayout loadFailLayout;

  /**
   * Found under the load_more_loading_view id.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  /** 加载失败文字 */
  @NonNull
  public final TextView loadFailText;

  @NonNull
  public final TextView loadCompleteText;

  /**
   * Found under the tv_load_no_more id.
   */
  @NonNull
  public final TextView loadNoMoreText;

  /** 加载loading文字 */
  @NonNull
  public final TextView loadingText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LoadMoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadCompleteLayout, @NonNull LinearLayout loadEndLayout,
      @NonNull LinearLayout loadFailLayout, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadFailText,
      @NonNull TextView loadCompleteText, @NonNull TextView loadNoMoreText,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadCompleteLayout = loadCompleteLayout;
    this.loadEndLayout = loadEndLayout;
    this.loadFailLayout = loadFailLayout;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadFailText = loadFailText;
    this.loadCompleteText = loadCompleteText;
    this.loadNoMoreText = loadNoMoreText;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is false so the root itself is returned;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.load_more_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path can report which view was
    // missing.
    int id;
    // Labelled block: each missing view breaks out of it, skipping the constructor call.
    missingId: {
      // Example: if the layout lacks load_more_load_fail_view, the first two lookups succeed and
      // id is left at that third id. The break then leads to an exception naming it.
      id = R.id.load_more_load_complete_view;
      LinearLayout loadCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteLayout == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout loadEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadEndLayout == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      LinearLayout loadFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView loadFailText = ViewBindings.findChildViewById(rootView, id);
      if (loadFailText == null) {
        break missingId;
      }

      id = R.id.tv_load_more_complete;
      TextView loadCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteText == null) {
        break missingId;
      }

      id = R.id.tv_load_no_more;
      TextView loadNoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadNoMoreText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast requires the root of load_more_view to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new LoadMoreViewBinding((FrameLayout) rootView, loadCompleteLayout, loadEndLayout,
          loadFailLayout, loadingLayout, loadingProgress, loadFailText, loadCompleteText,
          loadNoMoreText, loadingText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
