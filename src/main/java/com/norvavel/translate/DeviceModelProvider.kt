/*
 * Returns the device's Build.MODEL string each time it is invoked.
 */
package com.norvavel.translate

import android.os.Build

object DeviceModelProvider : () -> String {
    override fun invoke(): String {
        return Build.MODEL
    }
}
