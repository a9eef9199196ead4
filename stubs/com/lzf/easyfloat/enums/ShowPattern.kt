// Stand-in for the EasyFloat library (com.lzf.easyfloat): when a float shows.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** While the app is in the foreground, over whichever of its activities is on top. */
    FOREGROUND,

    /** For as long as it is not dismissed; this stand-in shows it over the app's top activity. */
    ALL_TIME
}
