// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served here): only
// the view itself, so that the picker layouts inflate; it draws nothing.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
