/*
 * Preference store named DocTransLangSp, shared through one lazily created, synchronized instance
 * that callers read via instance.value.
 */
package com.norvavel.translate

class DocTransLangPrefs : KeyValueStore() {
    override val preferenceName: String
        get() = "DocTransLangSp"

    companion object {
        val instance = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { DocTransLangPrefs() }
    }
}
