// Stand-in for the XPopup library (com.lxj:xpopup): item pick in the built-in list popups.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
