/*
 * Holds references to the seven child views of the item_data_month layout: an image view, two
 * LinearLayoutCompat containers, a RecyclerView, two TextViews and a plain View. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by id in the order
 * of the fields and builds the binding only when every lookup succeeds, otherwise throwing with
 * the id that failed.
 */
package com.elrivia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_data.R;

public final class ItemDataMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * A plain LinearLayoutCompat, unlike the llTop of ItemDataChatBinding, which is a nested
   * binding; views inside it are not exposed through this class.
   */
  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvDataMonthDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Typed only as View, so just the methods of View, such as visibility, are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  private ItemDataMonthBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView rvDataMonthDetail,
      @NonNull TextView tvTime, @NonNull TextView tvTotalIncome, @NonNull View viewLine) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvDataMonthDetail = rvDataMonthDetail;
    this.tvTime = tvTime;
    this.tvTotalIncome = tvTotalIncome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the returned view is its own root. It is added to the
   * parent only on request, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemDataMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No partial binding is ever returned. If viewLine is the only missing child, all six earlier
   * lookups succeed, id ends at viewLine, and the exception names viewLine.
   */
  @NonNull
  public static ItemDataMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvDataMonthDetail;
      RecyclerView rvDataMonthDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDataMonthDetail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDataMonthBinding((LinearLayoutCompat) rootView, ivArrow, llBottom, llTop,
          rvDataMonthDetail, tvTime, tvTotalIncome, viewLine);
    }
    // Turns the numeric id into its package:type/name form so the message names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
