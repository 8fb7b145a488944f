/*
 * Resolves every requested font name to the platform default bold typeface.
 */
package com.norvavel.translate

import android.graphics.Typeface

class BoldFontProvider: FontProvider() {
    override fun fetchFont(name: String): Typeface {
        return Typeface.DEFAULT_BOLD
    }
}
