package com.norvavel.translate

/** The per-library ML Kit component, made for one set of logging options. */
class LibraryComponent(@JvmField val options: MlKitLoggingOptions)
