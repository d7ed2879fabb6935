/*
 * A TextView whose rounded background comes from its own RoundViewDelegate. The view keeps its
 * normal background until a delegate setter is called, because the delegate changes nothing when
 * it is built.
 */
package com.elrivia.module_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置圆角背景的 TextView，背景由 getDelegate() 设置
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
