package com.norvavel.translate

/** DisplayUtils' size helpers, under another name the code uses. */
typealias DensityUtils = DisplayUtils
