package com.norvavel.translate

/** Makes one [LibraryComponent] per set of logging options and hands the same one out again. */
class ComponentCache {
    private val components = HashMap<MlKitLoggingOptions, LibraryComponent>()

    @Synchronized
    fun get(options: MlKitLoggingOptions): Any = components.getOrPut(options) { LibraryComponent(options) }
}
