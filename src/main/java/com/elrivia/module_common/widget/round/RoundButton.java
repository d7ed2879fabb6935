/*
 * A Button whose rounded background comes from its own RoundViewDelegate. The view keeps its
 * normal background until a delegate setter is called, because the delegate changes nothing when
 * it is built.
 */
package com.elrivia.module_common.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 可设置圆角背景的 Button，背景由 getDelegate() 设置
 */
public class RoundButton extends AppCompatButton {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
