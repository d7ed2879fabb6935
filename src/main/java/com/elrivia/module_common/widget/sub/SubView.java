/*
 * Holds one piece of data and the single view it is shown in. getOrCreateView inflates the layout
 * once and runs initViews, and attachView adopts a view made elsewhere. rebind pushes the data
 * into the view through bindData only after setData and one of those two calls.
 */
package com.elrivia.module_common.widget.sub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class SubView<T> {
    private Context context;
    private T data;
    private View view;
    private boolean viewCreated = false;

    public SubView(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void bindData(T data);

    public void rebind() {
        if (data != null && viewCreated) {
            bindData(data);
        }
    }

    public View getOrCreateView(ViewGroup parent) {
        if (view == null) {
            view = createView(context, parent);
            viewCreated = true;
        } else {
            ViewParent oldParent = view.getParent();
            // A view can have only one parent, so it is taken out of the old one before the caller
            // adds it to a new one.
            if (oldParent != null) {
                ((ViewGroup) oldParent).removeView(view);
            }
        }
        return view;
    }

    public Context getContext() {
        return context;
    }

    public T getData() {
        return data;
    }

    public int getTypeId() {
        // Same value for every instance of one class, so SubRvAdapter tells classes apart but not
        // instances.
        return getClass().getName().hashCode();
    }

    public View getView() {
        return view;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    protected View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initViews(view);
        return view;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void attachView(View view) {
        this.view = view;
        initViews(view);
        viewCreated = true;
    }
}
