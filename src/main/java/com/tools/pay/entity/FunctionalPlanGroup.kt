package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * Plan type → product code (/api/v1/functional/find/group/code).
 */
data class FunctionalPlanGroup(
    @SerializedName("planTypeToCodeMap") var planTypeToCodeMap: Map<String, String>? = null,
)
