package com.norvavel.translate

// Names under which the code calls classes that stand in the tree under another name (Kotlin
// callers; Java callers name the class itself).

typealias AppContextHolder3 = AppContextHolder
typealias AppContext = AppContextHolder
typealias MiscUtils = ToastUtil
typealias AppCoroutineUtils = CoroutineHelper
typealias CoroutineHelper2 = Coroutines
typealias UserManager2 = LoginHelper
typealias DensityUtils = DisplayUtils
typealias LogUtils = AppLogger
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
typealias ConditionUtil = AppUtils
typealias BehaviorReporter = CommonUtils
