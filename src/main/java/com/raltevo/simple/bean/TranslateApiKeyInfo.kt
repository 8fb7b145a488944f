/*
 * Groups a name, a region and a key string as one value.
 */
package com.raltevo.simple.bean

data class TranslateApiKeyInfo(val name: String, val region: String, val key: String)
