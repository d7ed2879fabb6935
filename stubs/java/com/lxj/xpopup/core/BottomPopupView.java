// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the content of getImplLayoutId at the
// bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        // The library's BottomPopupView can also be dragged down to close, and this stub has no
        // drag.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
