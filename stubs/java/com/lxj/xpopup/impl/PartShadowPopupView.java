// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): the content of getImplLayoutId
// opens just below the view given to XPopup.Builder#atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP;
    }

    @Override
    public BasePopupView show() {
        super.show();
        View content = getPopupImplView();
        // Always opens below atView, even near the window bottom, where XPopup opens it above.
        if (isShow() && popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin = location[1] + popupInfo.atView.getHeight();
            content.requestLayout();
        }
        return this;
    }
}
