/*
 * Holds typed references to the views of the dialog_prompt_el layout: a title, content text, a
 * countdown text, cancel and define texts, a close icon and a divider. bind looks each one up
 * under its layout id, checks them in field order, and fails on the first missing one. Several
 * fields have names that differ from their ids, so search by id when editing the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundLinearLayout;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up under R.id.line, not under a divider id.
   */
  @NonNull
  public final View divider;

  /**
   * Not a child lookup: bind assigns the root view itself here, so llRoot and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Looked up under R.id.linearLayout1.
   */
  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvTitle;

  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View divider, @NonNull LinearLayout llRoot,
      @NonNull RoundLinearLayout roundLayout, @NonNull LinearLayout llBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvCountDown,
      @NonNull TextView tvDefine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.divider = divider;
    this.llRoot = llRoot;
    this.roundLayout = roundLayout;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvDefine = tvDefine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_prompt_el, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out of this block, leaving id
    // set to that view's id for the message below. Example: if tv_content is absent, iv_close,
    // line, linearLayout1, ll_bottom and tv_cancel resolve, then id is R.id.tv_content when the
    // exception is built.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself needs no lookup, so no id is checked for it. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.linearLayout1;
      RoundLinearLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPromptBinding((LinearLayout) rootView, ivClose, divider, llRoot, roundLayout,
          llBottom, tvCancel, tvContent, tvCountDown, tvDefine, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
