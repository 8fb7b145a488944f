package com.norvavel.translate

/** The five-value transform of CombineFlow (kotlinx's combine of five flows), under the name the code gives it. */
typealias CombineFunction = suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
