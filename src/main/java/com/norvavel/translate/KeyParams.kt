/*
 * Holds a fixed default key string and a useDebugBaseUrl flag that is false by default, so it can
 * be created with no arguments.
 */
package com.norvavel.translate

data class KeyParams(
    val key: String = "nUp+t+mpHzp+oWXqzYnCSdGu6OYFNFQUqAC3NNdmew3rVKPX86EwkcpsbFX2dVsZfkdfSRxIoxMwfQIq0xTEXv+rryBp3LNvSOmKgpB4wvVV2/7Vwu2k/nn7eDEx8tJFkKhOSi+e6gdn1eds6oAfrSM172xP283YxzDjCL9phw4IeS4BuNXOqjsO6Dt/gQHG7WkU3OWYqataL7oA/KlJqyd3jAVknkCp5N4Wjv6wW67h8ygI+fxJFmhUoPFT93+lMioCJ5x7nC7z88rObdZ36ad3Aq5Ojeu2NccWpcnNw8enFwpij1Aftg==",
    val useDebugBaseUrl: Boolean = false
)
