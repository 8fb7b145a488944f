/*
 * Holds an enabled flag and one TimeoutConfig per mobile carrier; mobile and telecom share a
 * value, and unicom's is smaller.
 */
package com.norvavel.translate

class CarrierTimeoutConfig {
    var enabled: Boolean = false
    val chinaMobileConfig = TimeoutConfig(3300000L)
    val chinaTelecomConfig = TimeoutConfig(3300000L)
    val chinaUnicomConfig = TimeoutConfig(40000L)
}
