/*
 * View binding for layout_custom_toast. The root is itself the single RoundTextView, so getRoot
 * and textView return the same object.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView textView;

  private CustomToastBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root is the inflated RoundTextView
    // rather than parent, and bind can cast it.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // There is no child lookup because the text view is the root; a root of any other type fails
      // this cast with ClassCastException.
      RoundTextView textView = (RoundTextView) rootView;

    return new CustomToastBinding((RoundTextView) rootView, textView);
  }
}
