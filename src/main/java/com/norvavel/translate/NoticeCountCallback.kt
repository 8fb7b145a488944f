package com.norvavel.translate

import android.view.View

class NoticeCountCallback(private val owner: SettingsFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // A null count leaves the badge untouched; counts above 99 show the capped string.
        if (value != null) {
            val shouldShow = value > 0
            owner.binding?.subtitleText?.visibility = if (shouldShow) View.VISIBLE else View.GONE
            owner.binding?.subtitleText?.text = if (value > 99) owner.getString(R.string.count_99) else value.toString()
        }
    }
}
