/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package com.ab.im.chat.view.at;

public interface AtTextChangeListener {
}
