/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.ab.jimsdk.dynamic.callback;

public interface RefreshNodeCallback {
}
