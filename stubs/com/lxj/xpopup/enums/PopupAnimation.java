// Stand-in for the XPopup library (com.lxj:xpopup): the named show animations (the stand-in shows
// popups without animating them).
package com.lxj.xpopup.enums;

/**
 * Only one constant in this stub, unlike the library, whose enum also has NoAnimation and others.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
