package com.norvavel.translate

import java.io.File

/** Makes sure a folder for the app's files exists; "-1" (no folder) or one that can't be made is invalid. */
class FileDirManager {
    fun isInvalidPath(path: String?): Boolean {
        if (path.isNullOrEmpty() || path == "-1") return true
        val dir = File(path)
        return !(dir.isDirectory || dir.mkdirs())
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDirManager() }
    }
}
