package com.norvavel.translate

/** Gets the position picked in a row of choices (the sign-in SDK's way switcher). */
interface PositionListener {
    fun onSelected(position: Int)
}
