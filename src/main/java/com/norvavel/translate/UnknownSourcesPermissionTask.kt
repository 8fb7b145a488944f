package com.norvavel.translate

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Specially handles the REQUEST_INSTALL_PACKAGES permission (Unknown Sources)
 * so that the request is performed via the OS settings UI rather than the
 * standard run-time permission flow.
 */
class UnknownSourcesPermissionTask(
    permissionBuilder: PermissionRequester2
) : PermissionChainTask(permissionBuilder) {

	override fun startRequest() {
		val b = permissionBuilder
		// The settings route applies only on Android O and later, and only when the app targets O
		// or higher.
		val needsUnknownSources = b.specialPermissions.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& b.targetSdkVersion >= Build.VERSION_CODES.O

		if (needsUnknownSources) {
			if (b.activity.packageManager.canRequestPackageInstalls()) {
				proceed()
			} else {
				requestPermissions(emptyList())
			}
		} else {
			proceed()
		}
	}

	// Back from the settings page: if installs are still not allowed, the request reports the
	// permission denied.
	override fun onComplete() {
		if (!permissionBuilder.activity.packageManager.canRequestPackageInstalls()) {
			permissionBuilder.deniedPermissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
		}
		next()
	}

	override fun requestPermissions(permissions: List<String>) {
		val b = permissionBuilder
		// Registers this task on the invisible fragment so the settings result comes back to it.
		// Before O, the usual runtime request is used instead.
		val fragment = b.getInvisibleFragment()
		fragment.permissionBuilder = b
		fragment.chainTask = this
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
				// The package URI opens the settings page for this app alone.
				data = Uri.parse("package:${fragment.requireActivity().packageName}")
			}
			fragment.unknownSourcesLauncher.launch(intent)
		} else {
			fragment.startPermissionRequest()
		}
	}
}
