/*
 * Turns a permission request's results into granted, denied and permanently denied sets on the
 * requester, then completes its pending task, and separately reacts to a combined result for the
 * headset touch page. onActivityResult reads the requester and task held by the
 * PermissionFragment, so both must be set before the result arrives; if either is null the result
 * is dropped.
 */
package com.norvavel.translate

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

/**
 * Serves three unrelated roles: a permission-result callback where host must be a
 * PermissionFragment, a Function where host must be a Context, and (made with a fragment and the
 * headset touch page) the result callback of the headset's record-audio request.
 */
class PermissionResultCallback(private val host: Any?) : Function<Any?, Any?>, ActivityResultCallback<Any?>,
    PermissionRequestCallback {

    /**
     * Set only by the secondary constructor, and onResult reads both, so an instance built from
     * host alone throws UninitializedPropertyAccessException there.
     */
    private lateinit var fragment: Fragment
    private lateinit var touchFragment: HeadsetTranslateModeTouchFragment

    constructor(
        fragment: Fragment,
        touchFragment: HeadsetTranslateModeTouchFragment
    ) : this(null) {
        this.fragment = fragment
        this.touchFragment = touchFragment
    }

    override fun onActivityResult(result: Any?) {
        val permissionFragment = host as PermissionFragment
        @Suppress("UNCHECKED_CAST")
        val grantResults = result as Map<String, Boolean>
        val authUtils: AuthUtils? = permissionFragment.requester
        val interceptorCallback: InterceptorCallback? = permissionFragment.task
        if (authUtils != null && interceptorCallback != null) {
            // Granted is rebuilt from this result alone, while the two denied sets carry over from
            // earlier requests and are only adjusted.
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
                    neverAskPermissions.add(permission)
                    authUtils.permanentlyDeniedPermissions.add(permission)
                    authUtils.deniedPermissions.remove(permission)
                }
            }
            // Denied permissions may have been granted in the meantime, so check them again
            val recheckPermissions = ArrayList<String>()
            recheckPermissions.addAll(authUtils.deniedPermissions)
            recheckPermissions.addAll(authUtils.permanentlyDeniedPermissions)
            // Any permission the system now reports as held moves from either denied set to
            // granted, whatever this result said about it.
            for (permission in recheckPermissions) {
                val context = permissionFragment.context
                if (PermissionHelper.hasPermission(context, permission)) {
                    authUtils.deniedPermissions.remove(permission)
                    authUtils.permanentlyDeniedPermissions.remove(permission)
                    authUtils.grantedPermissions.add(permission)
                }
            }
            // onComplete is called in both cases, so which permissions were granted is carried
            // only by the sets on authUtils.
            if (authUtils.grantedPermissions.size == authUtils.normalPermissions.size) {
                interceptorCallback.onComplete()
            } else {
                interceptorCallback.onComplete()
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Both casts throw ClassCastException if this instance was not built with a Context or the
        // input is not a CameraX.
        host as Context; input as CameraX
        // ProcessCameraProvider's getInstance transform (R8 merged it here): the served 1.5.3 sets its
        // CameraX up itself, and its transform hands back the app-wide provider.
        return ServedLambdas.call(ProcessCameraProvider.Companion::class.java, null, "getInstance\$lambda\$0", null)
    }

    override fun onResult(
        all: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        val fragment = fragment
        // On a full grant a PermissionDescDialog fragment is dismissed first, then speech handling
        // starts on the touch page.
        if (all) {
            if(fragment is PermissionDescDialog) {
                fragment.dismiss()
            }
            touchFragment.initSpeechHandler()
            return
        }
        // With a partial grant, only a denied WRITE_EXTERNAL_STORAGE leads to a dialog, and other
        // denials end without any response.
        if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            touchFragment.showPermissionDialog(
                fragment,
                "WRITE_EXTERNAL_STORAGE"
            )
        }
    }
}
