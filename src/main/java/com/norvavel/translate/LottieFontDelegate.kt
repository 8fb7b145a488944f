package com.norvavel.translate

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

/** The buy button's Lottie text font: every font the animation names is drawn bold. */
class LottieFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String): Typeface = Typeface.DEFAULT_BOLD
}
