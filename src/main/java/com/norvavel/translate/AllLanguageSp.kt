/*
 * Supplies one lazily created, shared key-value store named AllLanguageSp for the cached language
 * list.
 */
package com.norvavel.translate

class AllLanguageSp : KeyValueStore() {

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AllLanguageSp() }
    }

    override val preferenceName: String get() {
        return "AllLanguageSp";
    }
}
