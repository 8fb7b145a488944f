/*
 * Immutable holder of a phone string and a remark string.
 */
package com.raltevo.simple.bean

data class ContactUsInfoBean(
    val phone: String,
    val remark: String //备注
)
