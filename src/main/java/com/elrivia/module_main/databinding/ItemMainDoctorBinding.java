/*
 * Holds typed references for the item_main_doctor layout, a RoundLinearLayout root with an avatar,
 * three text views and a share button. inflate creates the tree and delegates to bind. bind
 * resolves the five children by id in a fixed order and builds the immutable binding. If a lookup
 * finds nothing, bind throws a NullPointerException naming the first id not found.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_common.widget.round.RoundLinearLayout;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_main.R;

public final class ItemMainDoctorBinding implements ViewBinding {

    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final AvatarImageView ivCover;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankName;

    @NonNull
    public final RoundTextView tvShare;

    /**
     * Takes views that bind has already checked for null. The instance never changes after this.
     */
    private ItemMainDoctorBinding(@NonNull RoundLinearLayout rootView,
            @NonNull AvatarImageView ivCover, @NonNull TextView tvHospital,
            @NonNull TextView tvName, @NonNull TextView tvRankName,
            @NonNull RoundTextView tvShare) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvHospital = tvHospital;
        this.tvName = tvName;
        this.tvRankName = tvRankName;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params resolve. Attaching happens explicitly
        // below.
        View root = inflater.inflate(R.layout.item_main_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainDoctorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivCover, tvHospital, tvName, tvRankName, tvShare. The first one
        // missing ends the block, with id naming it.
        missingId: {
            id = R.id.ivCover;
            AvatarImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvHospital;
            TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRankName;
            TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankName == null) {
                break missingId;
            }

            id = R.id.tvShare;
            RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child lookups search only
            // beneath it.
            return new ItemMainDoctorBinding((RoundLinearLayout) rootView, ivCover, tvHospital,
                    tvName, tvRankName, tvShare);
        }
        // For example, with tvRankName absent but the earlier three present, the message names
        // R.id.tvRankName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
