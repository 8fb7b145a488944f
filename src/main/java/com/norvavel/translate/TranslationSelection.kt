package com.norvavel.translate

import com.raltevo.simple.database.bean.TextTransHistoryBean

/**
 * The text history item that the history list hands to CollectAndHistoryResultActivity (the class
 * was missing). Index -1 means the item itself is shown; the result screen clears it on destroy.
 */
object TranslationSelection {
    var selectedHistory: TextTransHistoryBean? = null
    var selectedIndex = -1
}
