/*
 * Holds a headset's name and address, either of which may be null.
 */
package com.norvavel.translate

data class HeadsetDevice(
    val name: String?,
    val address: String?
)
