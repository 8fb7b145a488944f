package com.raltevo.simple.bean

/** Where one image of a multi-photo batch stands in its translation. */
enum class LoadState {
    NO_START_LOAD,
    LOADING,
    LOAD_SUC,
    LOAD_FAIL,
}
