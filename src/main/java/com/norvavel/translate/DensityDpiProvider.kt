/*
 * Reports the system display density in dpi as a decimal string.
 */
package com.norvavel.translate

import android.content.res.Resources

object DensityDpiProvider : () -> String {
    override fun invoke(): String {
        return Resources.getSystem().displayMetrics.densityDpi.toString()
    }
}
