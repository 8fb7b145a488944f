/*
 * Supplies the device brand from Build.BRAND as a function, through one shared instance.
 */
package com.norvavel.translate

import android.os.Build

class BrandNameProvider : () -> String {
    override fun invoke(): String {
        return Build.BRAND
    }

    companion object {
        @JvmField
        val instance = BrandNameProvider()
    }
}
