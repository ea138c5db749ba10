// Stand-in for XPopup 1.x (com.lxj.xpopup.enums.PopupAnimation): the one constant the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
