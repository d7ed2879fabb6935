/*
 * Holds typed references to the views of the item_data_chat layout so a row can be filled without
 * repeated id lookups. The inflate overloads create the view tree and hand its root to bind, and
 * bind can also be called on a view that is already inflated. bind looks up each child by id,
 * wraps the llTop child in a nested LayoutItemDataTopBinding, and passes everything to the private
 * constructor. Every field is final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.CircleProgressView;
import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_data.R;

public final class ItemDataChatBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to RoundLinearLayout, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final CircleProgressView circleProgressView;

  /**
   * A nested binding rather than a bare container, so the header's title and subtitle views are
   * reached through it.
   */
  @NonNull
  public final LayoutItemDataTopBinding llTop;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ItemDataChatBinding(@NonNull RoundLinearLayout root,
      @NonNull CircleProgressView circleProgressView, @NonNull LayoutItemDataTopBinding llTop,
      @NonNull TextView tvKey1, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
      @NonNull TextView tvProgress, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.root = root;
    this.circleProgressView = circleProgressView;
    this.llTop = llTop;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvProgress = tvProgress;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent; the parent still supplies layout parameters. The view is then added only when asked,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemDataChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. id always
   * holds the id last tried, so if tvKey3 is missing, the block breaks right after that lookup and
   * the exception names tvKey3.
   */
  @NonNull
  public static ItemDataChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.llTop;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // Binding the header here means a missing view inside llTop throws with that inner view's id
      // before the remaining lookups run.
      LayoutItemDataTopBinding binding_llTop = LayoutItemDataTopBinding.bind(llTop);

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKey3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDataChatBinding((RoundLinearLayout) rootView, circleProgressView,
          binding_llTop, tvKey1, tvKey2, tvKey3, tvProgress, tvValue1, tvValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
