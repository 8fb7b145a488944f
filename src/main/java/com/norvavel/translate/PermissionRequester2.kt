/*
 * Runs a runtime permission request for an activity or fragment. buildRequestFor splits the asked
 * permissions into normal ones and settings-page ones, and request or setCallback then starts it.
 * startRequest locks the screen orientation, saves the callback and starts the head of a queue of
 * tasks, which share this object's result sets. Dialogs go through one tagged invisible
 * PermissionFragment, reached via requestPermissionsNow. finishRequest restores the orientation
 * and hands the grant and deny lists to the callback.
 */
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
    /**
     * Set in init from the activity argument, or else from the fragment's activity; with neither,
     * it stays unset and any use throws.
     */
    lateinit var activity: FragmentActivity
    @JvmField
    var callback: PermissionRequestCallback? = null
    /**
     * Keeps the orientation from before startRequest so finishRequest can put it back.
     */
    var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    @JvmField
    val grantedPermissions = linkedSetOf<String>()
    @JvmField
    val deniedPermissions = linkedSetOf<String>()
    @JvmField
    val permanentlyDeniedPermissions = linkedSetOf<String>()
    /**
     * Another name for the same set, not a copy.
     */
    val permanentDeniedPermissions get() = permanentlyDeniedPermissions
    @JvmField
    val ignoredPermissions = linkedSetOf<String>()
    @JvmField
    val rationalePermissions = linkedSetOf<String>()
    @JvmField
    val normalPermissions: Set<String> = normalPermissions
    @JvmField
    val specialPermissions: MutableSet<String> = specialPermissions

    /**
     * The invisible fragment goes into the fragment's child manager when a fragment was given,
     * otherwise into the activity's manager.
     */
    val fragmentManager: FragmentManager
        get() = fragment?.childFragmentManager ?: activity.supportFragmentManager

    val targetSdkVersion: Int
        get() = activity.applicationInfo.targetSdkVersion

    init {
        if (activity != null) {
            this.activity = activity
        }
        if (activity == null && fragment != null) {
            // requireActivity throws if the fragment is not attached at this point.
            this.activity = fragment.requireActivity()
        }
    }

    /** A request for the permissions that [fragment] asks for (its activity shows the dialogs). */
    constructor(fragment: Fragment) : this(null, fragment, LinkedHashSet(), LinkedHashSet())

    /** The request for [permissions]: the ones granted through a settings page go to the special steps. */
    fun buildRequestFor(vararg permissions: String): PermissionRequester2 {
        // Example: CAMERA with SYSTEM_ALERT_WINDOW gives normal {CAMERA} and special
        // {SYSTEM_ALERT_WINDOW}; repeats collapse because both are sets.
        val special = LinkedHashSet(permissions.filter { it in SPECIAL_PERMISSIONS })
        // The result is a new requester sharing activity and fragment; this one's sets and
        // callback stay as they are.
        return PermissionRequester2(activity, fragment, LinkedHashSet(permissions.filter { it !in special }), special)
    }

    /**
     * Starts the request right away, exactly like request.
     */
    fun setCallback(callback: PermissionRequestCallback) = startRequest(callback)

    fun request(callback: PermissionRequestCallback) = startRequest(callback)

    @get:JvmName("invisibleFragmentProperty")
    val invisibleFragment: PermissionFragment get() = getInvisibleFragment()

    val permissionFragment: PermissionFragment get() = getInvisibleFragment()

    /** The last step is done: the orientation comes back and the callback gets the result. */
    fun finishRequest() {
        activity.requestedOrientation = originalOrientation
        // The union drops duplicates, and ignored or rationale permissions do not count; with
        // granted {A}, denied {B} and permanently denied {B, C}, the callback gets false, [A], [B,
        // C].
        val denied = ArrayList(deniedPermissions + permanentlyDeniedPermissions)
        callback?.onResult(denied.isEmpty(), ArrayList(grantedPermissions), denied)
    }

    fun getInvisibleFragment(): PermissionFragment {
        // Reusing the tagged fragment keeps one invisible fragment per manager; any other fragment
        // under that tag makes the cast throw.
        val fragmentByTag = fragmentManager.findFragmentByTag("InvisibleFragment")
        return if (fragmentByTag != null) {
            fragmentByTag as PermissionFragment
        } else {
            val sz = PermissionFragment()
            // Committed synchronously so the fragment is attached before its launcher is used;
            // allowing state loss lets this run after state is saved.
            fragmentManager.beginTransaction().add(sz, "InvisibleFragment").commitNowAllowingStateLoss()
            sz
        }
    }

    fun startRequest(callback: PermissionRequestCallback) {
        this.callback = callback
        this.originalOrientation = activity.requestedOrientation
        // Keep the current orientation while the request is running
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Sensor portrait still allows the upside-down flip but not landscape; an
                // undefined orientation leaves the setting as it was.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }

        // Tasks are queued with normal permissions first and then each settings-page kind; only
        // the head is started here.
        val taskQueue = TaskQueue()
        taskQueue.enqueue(NormalPermissionsTask(this))
        taskQueue.enqueue(BackgroundLocationTask(this))
        taskQueue.enqueue(OverlayPermissionTask(this))
        taskQueue.enqueue(WriteSettingsPermissionTask(this))
        taskQueue.enqueue(ManageStoragePermissionTask(this))
        taskQueue.enqueue(UnknownSourcesPermissionTask(this))
        taskQueue.head?.start()
    }

    /**
     * The fragment is given this requester and the task before its launcher runs with the
     * permissions as an array.
     */
    fun requestPermissionsNow(permissions: Set<String>, chainTask: PermissionChainTask) {
        val fragment = getInvisibleFragment()
        fragment.permissionBuilder = this
        fragment.chainTask = chainTask
        fragment.launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val SPECIAL_PERMISSIONS = setOf(
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            android.Manifest.permission.SYSTEM_ALERT_WINDOW,
            android.Manifest.permission.WRITE_SETTINGS,
            android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            android.Manifest.permission.REQUEST_INSTALL_PACKAGES
        )
    }
}
