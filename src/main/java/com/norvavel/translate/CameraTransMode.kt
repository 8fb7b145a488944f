package com.norvavel.translate

/** The camera mode a camera history entry was made in: ScanMode, whose code is the stored mode. */
typealias CameraTransMode = ScanMode

val ScanMode.mode: Int get() = code
