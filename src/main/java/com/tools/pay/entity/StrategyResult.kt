package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the black-area check.
 */
data class StrategyResult(
    @SerializedName("black") var black: Boolean = false,
)
