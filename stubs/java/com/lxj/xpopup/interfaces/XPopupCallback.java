// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): told when a popup shows and when
// it is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The library's callback declares more methods than these two.
 */
public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
