/*
 * A ConstraintLayout whose rounded background comes from its own RoundViewDelegate. The layout
 * keeps its normal background until a delegate setter is called, because the delegate changes
 * nothing when it is built.
 */
package com.elrivia.module_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 可设置圆角背景的 ConstraintLayout，背景由 getDelegate() 设置
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
