/*
 * Plain view binding for one site list item. inflate creates the item_site layout, and bind looks
 * up ivSite and tvSiteName under its root, returning a holder that exposes both views and the
 * ConstraintLayout root.
 */
package com.elrivia.module_mine.databinding;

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

import com.elrivia.module_mine.R;

public final class ItemSiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivSite;
    @NonNull
    public final TextView tvSiteName;

    private ItemSiteBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatImageView ivSite,
                            @NonNull TextView tvSiteName) {
        this.rootLayout = rootLayout;
        this.ivSite = ivSite;
        this.tvSiteName = tvSiteName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it while
        // still returning the item root. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSiteBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a missing view is named in the exception. For
        // example, if ivSite is found but tvSiteName is not, the message uses tvSiteName's
        // resource name.
        int id = R.id.ivSite;
        AppCompatImageView ivSite = ViewBindings.findChildViewById(rootView, id);
        if (ivSite != null) {
            id = R.id.tvSiteName;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                return new ItemSiteBinding((ConstraintLayout) rootView, ivSite, tvSiteName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
