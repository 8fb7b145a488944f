/*
 * Gson model for two required Long counters, totalCoin and todayCoin.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

data class Coin(
    @SerializedName("totalCoin")
    var totalCoin: Long,
    @SerializedName("todayCoin")
    var todayCoin: Long
)
