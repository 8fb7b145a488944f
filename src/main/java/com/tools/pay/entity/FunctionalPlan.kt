package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * Product codes of the functions the user may use (deprecated /functional/find/code).
 */
data class FunctionalPlan(
    @SerializedName("codes") var codes: List<String>? = null,
)
