// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served here): one
// wheel of a picker in plain form. It draws the current item with its neighbours above and below;
// a tap on the upper half steps back one item, a tap on the lower half steps on one, in place of
// the real wheel's fling.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                setCurrentItem(currentItem + (e.getY() < getHeight() / 2f ? -1 : 1));
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
                performClick();
            }
            return true;
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Clamped to the items; 0 when there are none. */
    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        float rowHeight = getHeight() / 3f;
        for (int row = -1; row <= 1; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            paint.setColor(row == 0 ? Color.parseColor("#222222") : Color.parseColor("#999999"));
            float y = rowHeight * (row + 1) + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }

    /**
     * Items that are not IPickerViewData show as String.valueOf here, so null shows as "null" and
     * 5 as "5". The library's WheelView shows null as empty text and pads Integers below 10 to two
     * digits.
     */
    private static String textOf(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }
}
