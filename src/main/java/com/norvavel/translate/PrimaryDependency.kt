package com.norvavel.translate

/** The first dependency a [DependentComponent] is built on. */
class PrimaryDependency
