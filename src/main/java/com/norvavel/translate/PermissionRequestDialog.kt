package com.norvavel.translate

/** The permission explanation dialog under the name the headset output page's result callback uses. */
typealias PermissionRequestDialog = PermissionDescDialog
