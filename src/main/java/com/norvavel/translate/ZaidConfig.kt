/*
 * Holds a CarrierTimeoutConfig and a feature flag, both defaulted, with the flag off.
 */
package com.norvavel.translate

data class ZaidConfig(
    val uaidConfig: CarrierTimeoutConfig = CarrierTimeoutConfig(),
    val enableFeatureV2: Boolean = false
)
