// Stand-in for the EasyFloat library (com.lzf.easyfloat): which screen side a float settles on.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** Moves to the nearer of the left and right edges when a drag ends. */
    RESULT_HORIZONTAL,

    /** Keeps to the nearer of the left and right edges, during and after a drag. */
    AUTO_HORIZONTAL
}
