package com.norvavel.translate

/** The camera scan mode stands under ScanMode. */
typealias CameraMode = ScanMode
