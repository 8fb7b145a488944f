package com.norvavel.translate

/** A component built on a primary and a secondary dependency. */
class DependentComponent(
    @JvmField val primary: PrimaryDependency,
    @JvmField val secondary: SecondaryDependency,
)
