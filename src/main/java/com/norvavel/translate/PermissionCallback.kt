package com.norvavel.translate

/**
 * The output headset mode's permission request result in two answers: all asked permissions
 * granted, or not.
 */
interface PermissionCallback : PermissionRequestCallback {
    fun canceled()

    fun granted()

    override fun onResult(success: Boolean, urls: ArrayList<String>, data: ArrayList<String>) {
        if (success) granted() else canceled()
    }
}
