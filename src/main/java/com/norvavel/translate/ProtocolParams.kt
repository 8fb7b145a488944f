/*
 * Value-equal pair of user and privacy protocol URL strings.
 */
package com.norvavel.translate

data class ProtocolParams(
    val userProtocolUrl: String,
    val privacyProtocolUrl: String
)
