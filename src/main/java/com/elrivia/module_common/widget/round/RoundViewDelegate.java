/*
 * Builds one GradientDrawable for the owning view from three values and sets it as that view's
 * background. Each setter stores its value and rebuilds the whole drawable, so the order of the
 * setters does not matter.
 */
package com.elrivia.module_common.widget.round;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 圆角背景：背景色、边框色与圆角（dp），设置后立即重画 view 的背景
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /** 边框宽 1dp */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    private void setBgSelector() {
        // Corner radius is given in dp and scaled by density: cornerRadius 8 at density 3 gives 24
        // px. A stroke color of 0 gives a zero-width stroke; any other color gets a stroke width
        // of density rounded, which is 3 px here.
        float density = view.getResources().getDisplayMetrics().density;
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius * density);
        drawable.setStroke(strokeColor == 0 ? 0 : Math.round(density), strokeColor);
        view.setBackground(drawable);
    }
}
