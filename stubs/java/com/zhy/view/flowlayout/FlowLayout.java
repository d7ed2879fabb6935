// Stand-in for hongyangAndroid's FlowLayout (com.zhy:flowlayout-lib), which no registry here
// serves: a plain container for the tag views.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays its children out as a LinearLayout does, unlike the library's FlowLayout, which wraps them
 * onto new rows.
 */
public class FlowLayout extends LinearLayout {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
