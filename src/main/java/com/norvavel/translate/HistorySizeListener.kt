/*
 * Applies a new font size to the fragment's history adapter and rebinds all rows; size must not be
 * null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class HistorySizeListener(private val fragment: HeadsetTranslateModeFreeFragment) :
    Function1<Int?, Unit> {
    override fun invoke(size: Int?) {
        val adapter = fragment.historyAdapter
        adapter.fontSize = size!!
        adapter.notifyDataSetChanged()
    }
}
