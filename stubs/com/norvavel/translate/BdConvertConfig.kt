// Stand-in for the ByteDance ads conversion SDK's config (R8 renamed into this package; the SDK is
// not served): the switches and ids AppLogLoader's start hands to BDConvert.init.
package com.norvavel.translate

class BdConvertConfig {
    var debug = false
    var started = false
    var trackEnabled = false
    var autoEvents = false
    var skipPermission = false
    var callback: Any? = null
    var deviceId: DeviceIdParam? = null
}

/** The SDK's device id entry: the id and its kind. */
class DeviceIdParam(val id: String, val type: Int)
