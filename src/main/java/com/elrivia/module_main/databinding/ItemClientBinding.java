/*
 * Holds typed view references for the item_client layout, whose root is a SwipeMenuLayout. inflate
 * creates the view tree and then hands it to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only if every lookup succeeds. If any id is absent, bind
 * stops at that point and throws a NullPointerException naming the resource id it failed on. The
 * instance is immutable after construction, and getRoot returns the root view.
 */
package com.elrivia.module_main.databinding;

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

import com.elrivia.module_common.widget.AvatarImageView;
import com.elrivia.module_common.widget.round.RoundConstraintLayout;
import com.elrivia.module_common.widget.round.RoundTextView;
import com.elrivia.module_main.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemClientBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final RoundConstraintLayout clContent;

    @NonNull
    public final AvatarImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivProcess;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RoundConstraintLayout llContent;

    @NonNull
    public final LinearLayoutCompat llProcess;

    /**
     * Refers to the same object as rootView, because bind casts the root itself for this field.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final RoundTextView tvCopy;

    @NonNull
    public final TextView tvIntention;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RoundTextView tvOperate;

    @NonNull
    public final TextView tvProcess;

    @NonNull
    public final RoundTextView tvRemark;

    @NonNull
    public final TextView tvTime;

    private ItemClientBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull RoundConstraintLayout clContent, @NonNull AvatarImageView ivAvatar,
            @NonNull AppCompatImageView ivProcess, @NonNull LinearLayoutCompat linearLayout,
            @NonNull RoundConstraintLayout llContent, @NonNull LinearLayoutCompat llProcess,
            @NonNull SwipeMenuLayout swipeMenu, @NonNull RoundTextView tvCopy,
            @NonNull TextView tvIntention, @NonNull TextView tvName,
            @NonNull RoundTextView tvOperate, @NonNull TextView tvProcess,
            @NonNull RoundTextView tvRemark, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.ivProcess = ivProcess;
        this.linearLayout = linearLayout;
        this.llContent = llContent;
        this.llProcess = llProcess;
        this.swipeMenu = swipeMenu;
        this.tvCopy = tvCopy;
        this.tvIntention = tvIntention;
        this.tvName = tvName;
        this.tvOperate = tvOperate;
        this.tvProcess = tvProcess;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout params without
        // adding the view. The add happens explicitly below.
        View root = inflater.inflate(R.layout.item_client, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. The parent is then expected to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClientBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id.
        // Falling out of the block therefore always leads to the exception below.
        missingId: {
            id = R.id.clContent;
            // findChildViewById searches beneath the root, so the root's own id is not matched by
            // these lookups.
            RoundConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivProcess;
            AppCompatImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
            if (ivProcess == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llContent;
            RoundConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llProcess;
            LinearLayoutCompat llProcess = ViewBindings.findChildViewById(rootView, id);
            if (llProcess == null) {
                break missingId;
            }

            // The root is used directly rather than looked up. The cast throws ClassCastException
            // if the view is not a SwipeMenuLayout.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.tvCopy;
            RoundTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvIntention;
            TextView tvIntention = ViewBindings.findChildViewById(rootView, id);
            if (tvIntention == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOperate;
            RoundTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            id = R.id.tvProcess;
            TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            RoundTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned a view.
            return new ItemClientBinding((SwipeMenuLayout) rootView, clContent, ivAvatar, ivProcess,
                    linearLayout, llContent, llProcess, swipeMenu, tvCopy, tvIntention, tvName,
                    tvOperate, tvProcess, tvRemark, tvTime);
        }
        // For example, if tvName is missing, id is R.id.tvName and the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
