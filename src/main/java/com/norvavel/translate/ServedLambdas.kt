package com.norvavel.translate

/**
 * Runs a served library's own lambda body that R8 merged into the app's multi-kind dispatchers
 * (CameraX, Camera2 interop): the served classes keep those bodies private, so they are found by
 * name and parameter count on the owner class.
 */
internal object ServedLambdas {
    fun call(owner: Class<*>, target: Any?, name: String, vararg args: Any?): Any? =
        owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(target, *args)
}
