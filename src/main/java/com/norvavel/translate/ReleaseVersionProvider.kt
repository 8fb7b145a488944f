/*
 * Returns the device's Android release version string from Build.VERSION.RELEASE.
 */
package com.norvavel.translate

import android.os.Build

object ReleaseVersionProvider : Function0<String> {
    override fun invoke(): String = Build.VERSION.RELEASE
}
