package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

data class ComplainContact(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
)
