/*
 * Collects a list of Translation values into one result object.
 */
package com.raltevo.simple.bean

data class TranslatorResultBean(
    val translations: List<Translation>
)
