/*
 * View binding for layout_item_key_words. The root view is the only view, a RoundTextView, so
 * getRoot and textView refer to one object.
 */
package com.elrivia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivia.module_common.R;
import com.elrivia.module_common.widget.round.RoundTextView;

public final class KeyWordItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView textView;

  private KeyWordItemBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RoundTextView instead of parent; attaching is then
    // done by addView.
    View root = inflater.inflate(R.layout.layout_item_key_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyWordItemBinding bind(@NonNull View rootView) {
    // Runs even though the parameter is annotated @NonNull, because that annotation is not checked
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // The root is used directly as the text view, so any root that is not a RoundTextView throws
      // ClassCastException here.
      RoundTextView textView = (RoundTextView) rootView;

    return new KeyWordItemBinding((RoundTextView) rootView, textView);
  }
}
