// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
