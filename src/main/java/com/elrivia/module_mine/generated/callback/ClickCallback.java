/*
 * One listener class can serve many views. Each instance keeps the sourceId it was built with and
 * passes it, together with the clicked view, to the shared listener.
 */
package com.elrivia.module_mine.generated.callback;

/**
 * Click listener of a binding expression: hands the click to the binding with the id of the view
 * it was set on.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallbackListener mListener;
    final int mSourceId;
    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
