/*
 * Step in a permission-request chain for background location: when the builder's special
 * permissions include it, the task either calls proceed() or asks the invisible fragment to
 * request it, and it only asks once a foreground location permission is already held.
 */
package com.norvavel.translate

import android.Manifest
import android.os.Build

class BackgroundLocationTask(permissionBuilder: PermissionRequester2) : PermissionChainTask(permissionBuilder) {
    override fun checkBackgroundLocation() {
        if(permissionBuilder.specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            // Below Android Q background location is not a separate runtime permission, so it is
            // moved from the special set to the granted set; the checks below still run
            // afterwards.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                permissionBuilder.specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                permissionBuilder.grantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            //see if the permission is already granted
            if(AppCoroutineUtils.hasPermission(permissionBuilder.activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                proceed()
            }else{
                //see if the foreground location permissions have been granted
                val locationPermissionGranted = AppCoroutineUtils.hasPermission(permissionBuilder.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                        || AppCoroutineUtils.hasPermission(permissionBuilder.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                // Background location is only requested once fine or coarse location is held;
                // without either, the chain simply proceeds.
                if(locationPermissionGranted){
                    requestBackgroundLocation(emptyList())
                }else{
                    proceed()
                }
            }
        }else{
            proceed()
        }
    }

    /**
     * The permissions argument is ignored; only ACCESS_BACKGROUND_LOCATION is requested, with this
     * task passed to the fragment.
     */
    override fun requestBackgroundLocation(permissions: List<String>) {
        permissionBuilder.invisibleFragment.requestNow(
            permissionBuilder, this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }
}
