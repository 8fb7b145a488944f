package com.norvavel.translate

/** The second dependency a [DependentComponent] is built on. */
class SecondaryDependency
