/*
 * Marker annotation with no elements; with Java's default CLASS retention it cannot be seen by
 * reflection at runtime.
 */
package com.ab.base.oss.core.internal;

public @interface OssType {
}
