/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.ab.im.chat.handler;

public interface onAudioPlayingViewNumChangeListener {
}
