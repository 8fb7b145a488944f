package com.norvavel.translate

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * Serves two unrelated roles: a permission-result callback where host must be a
 * PermissionFragment, and a Function where host must be a Context.
 */
class PermissionResultCallback(private val host: Any?) : Function<Any?, Any?>, ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val permissionFragment = host as PermissionFragment
        @Suppress("UNCHECKED_CAST")
        val grantResults = result as Map<String, Boolean>
        val authUtils: AuthUtils? = permissionFragment.requester
        val interceptorCallback: InterceptorCallback? = permissionFragment.task
        // When the fragment has no requester or task, the result is dropped and no callback fires.
        if (authUtils != null && interceptorCallback != null) {
            // Cleared first so the granted list holds only this result plus the recheck below.
            authUtils.grantedPermissions.clear()
            val rationalePermissions = ArrayList<String>()
            val neverAskPermissions = ArrayList<String>()
            for ((permission, granted) in grantResults) {
                if (granted) {
                    authUtils.grantedPermissions.add(permission)
                    authUtils.deniedPermissions.remove(permission)
                    authUtils.permanentlyDeniedPermissions.remove(permission)
                } else if (permissionFragment.shouldShowRequestPermissionRationale(permission)) {
                    rationalePermissions.add(permission)
                    authUtils.deniedPermissions.add(permission)
                } else {
                    // Refused with no rationale available, so it is recorded as permanently
                    // denied.
                    neverAskPermissions.add(permission)
                    authUtils.permanentlyDeniedPermissions.add(permission)
                    authUtils.deniedPermissions.remove(permission)
                }
            }
            // Denied permissions may have been granted in the meantime, so check them again
            val recheckPermissions = ArrayList<String>()
            recheckPermissions.addAll(authUtils.deniedPermissions)
            recheckPermissions.addAll(authUtils.permanentlyDeniedPermissions)
            // The live permission state overrides the result map for anything still marked denied.
            for (permission in recheckPermissions) {
                val context = permissionFragment.context
                if (PermissionHelper.hasPermission(context, permission)) {
                    authUtils.deniedPermissions.remove(permission)
                    authUtils.grantedPermissions.add(permission)
                }
            }
            // Both branches call onComplete, so the task completes whether or not every permission
            // was granted.
            if (authUtils.grantedPermissions.size == authUtils.normalPermissions.size) {
                interceptorCallback.onComplete()
            } else {
                interceptorCallback.onComplete()
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Throws ClassCastException unless host is a Context and input is a CameraX.
        return ProcessCameraProvider.d(host as Context, input as CameraX)
    }
}
