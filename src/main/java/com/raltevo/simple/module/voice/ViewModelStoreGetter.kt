/*
 * Turns a lazily supplied owner into a function that returns its ViewModelStore.
 */
package com.raltevo.simple.module.voice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerProducer: () -> Any?) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on every call, and a null or non-owner result makes the cast throw.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
