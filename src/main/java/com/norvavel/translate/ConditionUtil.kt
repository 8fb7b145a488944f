package com.norvavel.translate

/** AppUtils, under another name the report SDK's code uses. */
typealias ConditionUtil = AppUtils
