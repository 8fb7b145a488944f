package com.norvavel.translate

/** A page whose link text opens its web page (ColorTapListener hands the tap on). */
interface LinkTextHost {
    fun openWebPage()
}
