package com.norvavel.translate

/** A camera mode tab stands under ScanMode (its label is labelResId). */
typealias CameraItem = ScanMode
