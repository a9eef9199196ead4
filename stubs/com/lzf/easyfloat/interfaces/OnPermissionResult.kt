// Stand-in for the EasyFloat library (com.lzf.easyfloat): the answer to a float permission request.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
