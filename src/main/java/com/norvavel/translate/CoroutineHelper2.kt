package com.norvavel.translate

/** The scope helpers of Coroutines, under another name the code uses. */
typealias CoroutineHelper2 = Coroutines
