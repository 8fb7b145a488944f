package com.norvavel.translate

/** The toast helpers of ToastUtil, under the name most callers use. */
typealias MiscUtils = ToastUtil
