package com.norvavel.translate

/** The export action panel stands under ImageResultDialog. */
typealias ActionPanel = ImageResultDialog
