package com.norvavel.translate

import android.graphics.drawable.GradientDrawable

/**
 * The background of one banner dot; the scroll helper recolors it as the pages move.
 */
class BannerGradientDrawable : GradientDrawable()
