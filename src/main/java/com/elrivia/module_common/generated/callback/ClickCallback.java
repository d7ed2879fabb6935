/*
 * Forwards a view click to a shared Listener along with the sourceId fixed at construction. One
 * listener can then serve many views and tell them apart by that id rather than by the view.
 */
package com.elrivia.module_common.generated.callback;

/**
 * Click listener of a binding expression: hands the click to the binding with the id of the view
 * it was set on.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onCallbackClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void onCallbackClick(int sourceId , android.view.View callbackArg_0);
    }
}
