/*
 * A horizontal list that snaps one page at a time and reports page changes. When scrolling stops,
 * the first completely visible item becomes the current page. The listener is called only if that
 * page differs from the stored one.
 */
package com.elrivia.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向整页滑动的列表：记录当前页，翻页后回调
 */
public class SnapPageRecyclerView extends RecyclerView {
    private int onPagerPosition;
    private OnPagerChangeListener onPagerChangeListener;

    public SnapPageRecyclerView(Context context) {
        this(context, null);
    }

    public SnapPageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) return;
        // The cast holds only while the LinearLayoutManager set in the constructor stays in place.
        // NO_POSITION comes back when no item is fully visible, and that case is skipped.
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position != NO_POSITION && position != onPagerPosition) {
            onPagerPosition = position;
            if (onPagerChangeListener != null) onPagerChangeListener.onPagerChange(position);
        }
    }

    public int getOnPagerPosition() {
        return onPagerPosition;
    }

    /** 跳到第 position 页 */
    public void setOnPagerPosition(int position) {
        // The page is stored first, so an idle check that lands on this same page does not call
        // the listener.
        onPagerPosition = position;
        scrollToPosition(position);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        onPagerChangeListener = listener;
    }

    public interface OnPagerChangeListener {
        void onPagerChange(int position);
    }
}
