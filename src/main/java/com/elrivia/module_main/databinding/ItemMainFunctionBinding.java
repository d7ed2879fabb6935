/*
 * Holds typed references for the item_main_function layout, a RoundConstraintLayout root with an
 * image and a text label. inflate creates the tree and passes it to bind. bind looks up both
 * children by id and builds the binding, or throws a NullPointerException naming the first id that
 * is missing.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.round.RoundConstraintLayout;
import com.elrivia.module_main.R;

public final class ItemMainFunctionBinding implements ViewBinding {

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView tvKey;

    private ItemMainFunctionBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.image = image;
        this.tvKey = tvKey;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params. The view is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainFunctionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // image is looked up before tvKey, so if both are missing the error names R.id.image.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            // The root is cast to RoundConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new ItemMainFunctionBinding((RoundConstraintLayout) rootView, image, tvKey);
        }
        // The numeric id is turned into its resource name, so that the failure message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
