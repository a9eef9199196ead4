/*
 * Empty interface with no constants; the node database helper implements it.
 */
package com.ab.jimsdk.dynamic.cache;

interface IConstants {
}
