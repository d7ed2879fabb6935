/*
 * Plain view binding for one sub-account list item. inflate creates the item_sub_account layout,
 * and bind finds ivStatus, tvName, tvRole and tvStatus under its root, returning a holder for them
 * and the LinearLayoutCompat root. The lookups run in that fixed order and stop at the first
 * missing view.
 */
package com.elrivia.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_mine.R;

public final class ItemSubAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvStatus;

    private ItemSubAccountBinding(@NonNull LinearLayoutCompat rootLayout,
                                  @NonNull AppCompatImageView ivStatus,
                                  @NonNull TextView tvName,
                                  @NonNull TextView tvRole,
                                  @NonNull TextView tvStatus) {
        this.rootLayout = rootLayout;
        this.ivStatus = ivStatus;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the item layout params from that
        // parent. The manual addView below means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sub_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubAccountBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so on failure id names the first view not found.
        // For example, with ivStatus and tvName present but tvRole absent, the exception reports
        // tvRole.
        int id = R.id.ivStatus;
        AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivStatus != null) {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.tvRole;
                TextView tvRole = ViewBindings.findChildViewById(rootView, id);
                if (tvRole != null) {
                    id = R.id.tvStatus;
                    TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                    if (tvStatus != null) {
                        // Only reached when all four views exist; the root must be a
                        // LinearLayoutCompat or the cast throws ClassCastException.
                        return new ItemSubAccountBinding((LinearLayoutCompat) rootView, ivStatus, tvName,
                                tvRole, tvStatus);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A failed lookup is reported as a NullPointerException that carries the full resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
