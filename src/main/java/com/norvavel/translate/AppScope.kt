/*
 * Matches an app page: package names compare ignoring case, and page names match when equal, when
 * either is empty, or when one ends with '.' or '$' followed by the other.
 */
package com.norvavel.translate

import kotlin.text.endsWith

class AppScope(
    var packageName: String,
    var pageName: String // 页面名称，为空时匹配同一应用内的任意页面
) {

    override fun toString(): String = "AppScope(packageName=" + packageName + ", " + "pageName=" + pageName + ")"

    /**
     * Hashes only the lowercased package name, which keeps equal scopes on the same hash despite
     * the loose page-name match in equals.
     */
    override fun hashCode(): Int = packageName.lowercase().hashCode()

    override fun equals(other: Any?): Boolean {
        if (other != null && other is AppScope && this.packageName.equals(other.packageName, ignoreCase = true)) {
            return this.pageName == other.pageName || this.pageName.length == 0 || other.pageName.length == 0 || this.pageName.endsWith(".${other.pageName}") || this.pageName.endsWith("$${other.pageName}") || other.pageName.endsWith(".${this.pageName}") || other.pageName.endsWith("$${this.pageName}")
        }

        return false
    }
}
