package com.norvavel.translate

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a view model's state flow, handed to its screen (what asStateFlow gives). */
class FlowLiveData<T>(flow: StateFlow<T>) : StateFlow<T> by flow

typealias StateFlowView<T> = FlowLiveData<T>
