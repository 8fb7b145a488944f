/*
 * Request body naming the agreement number and channel to unsign.
 */
package com.raltevo.simple.bean

data class UnSignByAgreementRequestBody(
    val unSignChannel: Int,
    val agreementNo: String
)
