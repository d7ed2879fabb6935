/*
 * Holds a typed reference for the item_client_filter layout, a LinearLayoutCompat root with one
 * TextView. inflate creates the tree and passes it to bind. bind looks up tvFilter and builds the
 * binding, or throws a NullPointerException naming the id if the view is absent.
 */
package com.elrivia.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.module_main.R;

public final class ItemClientFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvFilter;

    private ItemClientFilterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClientFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added separately when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_client_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClientFilterBinding bind(@NonNull View rootView) {
        int id;
        // A missing tvFilter breaks out with id still set to R.id.tvFilter, so the message reports
        // that id.
        missingId: {
            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so bind expects a view inflated from
            // item_client_filter.
            return new ItemClientFilterBinding((LinearLayoutCompat) rootView, tvFilter);
        }
        // Turns the numeric id into its resource name, so that the error identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
