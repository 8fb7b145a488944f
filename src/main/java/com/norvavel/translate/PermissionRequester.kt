/*
 * Serves two unrelated roles chosen by the constructor. Built from a context and key, it is a
 * string source that caches values read through a ResourceReader in a concurrent map. Built from
 * an activity or fragment, it sorts requested permissions into normal and special sets and hands
 * them, with the host, to PermissionRequester2. The host and fragmentHost fields are reused for
 * both roles, so each method works only with the constructor it belongs to.
 */
package com.norvavel.translate

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.raltevo.simple.module.debug.DebugActivity
import java.util.concurrent.ConcurrentHashMap

class PermissionRequester : StringProvider {

	/**
	 * Holds 0 for the string-reader role and 1 for either permission host.
	 */
	val sourceKind: Int

	var host: Any? = null
	var fragmentHost: Any? = null

	constructor(context: Context, key: String) {
		this.sourceKind = 0

		this.host = ConcurrentHashMap<String, String>()
		this.fragmentHost = ResourceReader(context, key)
	}


	constructor(activity: DebugActivity) {
		this.sourceKind = 1
		this.host = activity
	}

	constructor(fragment: Fragment) {
		this.sourceKind = 1
		this.fragmentHost = fragment
	}

	/**
	 * Needs the activity or fragment constructor, and the fragment must be attached for
	 * requireContext. The linked sets keep input order and collapse duplicates.
	 */
	fun buildRequest(permissions: List<String>): PermissionRequester2 {
		val normalPermissions: MutableSet<String> = java.util.LinkedHashSet()
		val specialPermissions: MutableSet<String> = java.util.LinkedHashSet()
		val apiLevel = Build.VERSION.SDK_INT
		val activity = host as FragmentActivity?
		val fragment = fragmentHost as Fragment?

		val targetSdkVersion = if (activity != null) {
			activity.applicationInfo.targetSdkVersion
		} else {
			fragment!!.requireContext().applicationInfo.targetSdkVersion
		}

		for (permission in permissions) {
			if (PermissionGroups.NORMAL_PERMISSIONS.contains(permission)) {
				normalPermissions.add(permission)
			} else {
				specialPermissions.add(permission)
			}
		}

		// Moves background location to the special set on API 29, and on API 30 when the app
		// targets below 30. For example, target 29 on an API 30 device moves it, while target 30
		// does not.
		if (
			normalPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
					&&
			(apiLevel == Build.VERSION_CODES.Q ||	(apiLevel == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R))
		) {
			normalPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
			specialPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
		}

		return PermissionRequester2(activity, fragment, LinkedHashSet(normalPermissions), LinkedHashSet(specialPermissions))
	}

	fun buildRequestFor(vararg permissions: String): PermissionRequester2 {
		return buildRequest(permissions.toList())
	}

	fun permissions(vararg permissions: String): PermissionRequester2 = buildRequest(permissions.toList())

	fun permission(permission: String): PermissionRequester2 = buildRequest(listOf(permission))

	public override fun toString(): String {
		return when (sourceKind) {
			0 -> "SecurityResourcesReader{mKey=, encrypt=true}"
			else -> super.toString()
		}
	}

	/**
	 * A cache hit skips the reader. A missing value returns null rather than defaultValue and is
	 * not cached, so the next call reads again.
	 */
	override fun getString(key: String, defaultValue: String?): String? {
		@Suppress("UNCHECKED_CAST")
		val cache = host as MutableMap<String, String>
		val cached = cache[key]
		if (cached != null) {
			return cached
		}
		val value = (fragmentHost as ResourceReader).reader.readString(key) ?: return null
		cache[key] = value
		return value
	}


}
