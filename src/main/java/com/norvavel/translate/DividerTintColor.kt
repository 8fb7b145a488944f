package com.norvavel.translate

/** Gives every divider the same tint; null leaves the drawable's own colours. */
class DividerTintColor(private val color: Int?) : ColorProvider {
    override fun getColor(item: DividerItem, spec: GridSpec): Int? = color
}
