package com.norvavel.translate

import kotlinx.coroutines.flow.MutableStateFlow

/** The view models' state flows set their value through b(value) (the R8 name of the value setter). */
fun <T> MutableStateFlow<T>.b(value: T) {
    this.value = value
}

/** The same setter under the name the search posts through. */
fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}
