/*
 * Declares an empty public class in the org.webrtc package, with no fields or methods.
 */
package org.webrtc;

public class FrameCryptorKeyManager {
}
