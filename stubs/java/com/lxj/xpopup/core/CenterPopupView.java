// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): the content of getImplLayoutId in the
// middle of the window, reachable as contentView from onCreate on.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView = getPopupImplView();
    }
}
