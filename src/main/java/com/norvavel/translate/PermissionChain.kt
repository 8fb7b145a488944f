package com.norvavel.translate

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** The request a step of the chain started through [PermissionFragment] (the step's name in PermissionResultCallback). */
typealias AuthUtils = PermissionRequester2

typealias InterceptorCallback = TranslateCallback2

/** A permission request; PermissionBuilder(fragment).buildRequestFor(permission) makes one. */
typealias PermissionBuilder = PermissionRequester2

/**
 * One step of a permission request (PermissionRequester2.startRequest chains them: normal
 * permissions, background location, overlay, write settings, all-files access, unknown sources).
 * A step checks its permissions when started and asks for them through [PermissionFragment];
 * when it is done, the next step starts, and after the last the request's callback gets the
 * result. The steps name their check and ask-again methods differently; each overrides one pair.
 */
abstract class PermissionChainTask(@JvmField val permissionBuilder: PermissionRequester2) : TranslateCallback2 {
    @JvmField
    var next: PermissionChainTask? = null

    open fun execute() {}
    open fun checkPermissions() {}
    open fun checkBackgroundLocation() {}
    open fun request() {}
    open fun startRequest() {}

    open fun request(permissions: List<String>) {}
    open fun retryPermissions(list: List<String>) {}
    open fun requestBackgroundLocation(permissions: List<String>) {}
    open fun requestAgain(permissions: List<String>) {}
    open fun requestPermissions(permissions: List<String>) {}

    fun start() {
        execute(); checkPermissions(); checkBackgroundLocation(); request(); startRequest()
    }

    /** This step is done: the next one starts, or the request ends with its result. */
    fun next() {
        val following = next
        if (following != null) following.start() else permissionBuilder.finishRequest()
    }

    fun proceed() = next()

    fun finish() = next()

    override fun onStart() = start()

    override fun onComplete() = next()

    override fun onResults(result: List<String>) {
        request(result); retryPermissions(result); requestBackgroundLocation(result); requestAgain(result); requestPermissions(result)
    }
}

/**
 * The invisible fragment a permission request runs through: it launches the system permission
 * dialog (an array of permissions) or a settings page (an intent) and hands the result back to
 * the current step.
 */
class PermissionFragment : Fragment() {
    lateinit var permissionBuilder: PermissionRequester2
    lateinit var chainTask: PermissionChainTask

    val pb: PermissionRequester2 get() = permissionBuilder
    val task: PermissionChainTask get() = chainTask
    val requester: PermissionRequester2? get() = if (::permissionBuilder.isInitialized) permissionBuilder else null

    private var askingPermissions = false

    private val contract = object : ActivityResultContract<Any, Any?>() {
        val permissions = ActivityResultContracts.RequestMultiplePermissions()

        override fun createIntent(context: Context, input: Any): Intent {
            askingPermissions = input !is Intent
            @Suppress("UNCHECKED_CAST")
            return if (input is Intent) input else permissions.createIntent(context, input as Array<String>)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? =
            if (askingPermissions) permissions.parseResult(resultCode, intent) else ActivityResult(resultCode, intent)
    }

    /** Takes an array of permissions or a settings intent. */
    val launcher: ActivityResultLauncher<Any> = registerForActivityResult(contract) { result ->
        if (result is Map<*, *>) PermissionResultCallback(this).onActivityResult(result) else handleActivityResult()
    }

    val unknownSourcesLauncher: ActivityResultLauncher<Any> get() = launcher

    fun requestNow(builder: PermissionRequester2, step: PermissionChainTask, permission: String) {
        permissionBuilder = builder
        chainTask = step
        launcher.launch(arrayOf(permission))
    }

    /** Back from a settings page, or nothing to ask: the current step is done. */
    fun handleActivityResult() {
        if (::chainTask.isInitialized) chainTask.onComplete()
    }

    fun proceed() = handleActivityResult()

    fun onResultReturned() = handleActivityResult()

    fun onWriteSettingsPermissionResult() = handleActivityResult()

    fun startPermissionRequest() = handleActivityResult()

    fun requestPermissions() = handleActivityResult()
}
