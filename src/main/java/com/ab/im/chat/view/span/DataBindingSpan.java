/*
 * Marker interface with no methods, implemented by AtSpan and EmojiSpan.
 */
package com.ab.im.chat.view.span;

public interface DataBindingSpan {

}
