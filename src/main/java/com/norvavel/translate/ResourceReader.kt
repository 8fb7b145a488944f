package com.norvavel.translate

import android.content.Context
import org.json.JSONObject

/**
 * Reads the AGConnect configuration (assets file [key], agconnect-services.json when blank) for
 * the PermissionRequester string reader: values by "/"-separated path, null when absent.
 */
class ResourceReader(context: Context, key: String) {
    val reader = JsonPathReader(
        runCatching {
            val name = key.ifBlank { "agconnect-services.json" }
            JSONObject(context.assets.open(name).bufferedReader().use { it.readText() })
        }.getOrNull()
    )

    class JsonPathReader(private val root: JSONObject?) {
        fun readString(path: String): String? {
            var node: Any? = root ?: return null
            for (part in path.trim('/').split('/')) {
                node = (node as? JSONObject)?.opt(part) ?: return null
            }
            return node?.toString()
        }
    }
}
