package com.norvavel.translate

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class PermissionRequester2(
        activity: FragmentActivity?,
        val fragment: Fragment?,
        normalPermissions: LinkedHashSet<String>,
        specialPermissions: LinkedHashSet<String>
) {
    lateinit var activity: FragmentActivity
    @JvmField
    var callback: ResultCallback9? = null
    var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    @JvmField
    val grantedPermissions = linkedSetOf<String>()
    @JvmField
    val deniedPermissions = linkedSetOf<String>()
    @JvmField
    val permanentlyDeniedPermissions = linkedSetOf<String>()
    @JvmField
    val ignoredPermissions = linkedSetOf<String>()
    @JvmField
    val rationalePermissions = linkedSetOf<String>()
    @JvmField
    val normalPermissions: Set<String> = normalPermissions
    @JvmField
    val specialPermissions: Set<String> = specialPermissions

    /**
     * With a fragment, its child manager holds the invisible fragment, so it follows that
     * fragment's lifecycle.
     */
    val fragmentManager: FragmentManager
        get() = fragment?.childFragmentManager ?: activity.supportFragmentManager

    val targetSdkVersion: Int
        get() = activity.applicationInfo.targetSdkVersion

    /**
     * The activity argument wins over the fragment's host. If both are null, activity stays
     * uninitialised and any later use throws.
     */
    init {
        if (activity != null) {
            this.activity = activity
        }
        if (activity == null && fragment != null) {
            this.activity = fragment.requireActivity()
        }
    }

    fun getInvisibleFragment(): PermissionFragment {
        // Reuses the tagged instance so repeated requests share one fragment. The cast assumes
        // this tag only ever holds a PermissionFragment.
        val fragmentByTag = fragmentManager.findFragmentByTag("InvisibleFragment")
        return if (fragmentByTag != null) {
            fragmentByTag as PermissionFragment
        } else {
            val sz = PermissionFragment()
            // Committed now so the fragment is attached before its launcher is used. Allowing
            // state loss avoids a throw after state is saved.
            fragmentManager.beginTransaction().add(sz, "InvisibleFragment").commitNowAllowingStateLoss()
            sz
        }
    }

    fun startRequest(callback: ResultCallback9) {
        this.callback = callback
        // Saved before the lock below overwrites it.
        this.originalOrientation = activity.requestedOrientation
        // Keep the current orientation while the request is running
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }

        // Only the head is started here. Enqueue order sets the request order, with normal
        // permissions first.
        val taskQueue = TaskQueue()
        taskQueue.enqueue(PermissionRequester(this))
        taskQueue.enqueue(BackgroundLocationTask(this))
        taskQueue.enqueue(OverlayPermissionTask(this))
        taskQueue.enqueue(WriteSettingsPermissionTask(this))
        taskQueue.enqueue(ManageStoragePermissionTask(this))
        taskQueue.enqueue(UnknownSourcesPermissionTask(this))
        taskQueue.head?.start()
    }

    fun requestPermissionsNow(permissions: Set<String>, chainTask: TranslateCallback2) {
        val fragment = getInvisibleFragment()
        fragment.permissionBuilder = this
        fragment.chainTask = chainTask
        fragment.launcher.launch(permissions.toTypedArray())
    }

}
