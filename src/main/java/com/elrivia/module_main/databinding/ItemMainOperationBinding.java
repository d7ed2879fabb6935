/*
 * Holds typed references for the item_main_operation layout, a ConstraintLayout root with an
 * image, a text label and a tag view. inflate creates the tree and delegates to bind. bind looks
 * up the three children in a fixed order and builds the immutable binding. The first missing id
 * ends the lookup with a NullPointerException that names it.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_main.R;

public final class ItemMainOperationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final RoundTextView tvTag;

    /**
     * Receives views that bind has already checked for null. The fields never change after this.
     */
    private ItemMainOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull TextView tvKey,
            @NonNull RoundTextView tvTag) {
        this.rootView = rootView;
        this.image = image;
        this.tvKey = tvKey;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives correct layout params without adding the view twice.
        // The explicit add below handles attaching.
        View root = inflater.inflate(R.layout.item_main_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainOperationBinding bind(@NonNull View rootView) {
        int id;
        // The order is image, tvKey, then tvTag. Whichever is missing first sets id for the error
        // message.
        missingId: {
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

            id = R.id.tvTag;
            RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, since the lookups search only beneath it.
            return new ItemMainOperationBinding((ConstraintLayout) rootView, image, tvKey, tvTag);
        }
        // For example, if only tvTag is missing, id is R.id.tvTag and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
