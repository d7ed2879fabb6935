// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), with the one animation the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromRight
}
