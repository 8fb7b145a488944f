package com.norvavel.translate

/** CommonUtils, under another name the report SDK's code uses. */
typealias BehaviorReporter = CommonUtils
