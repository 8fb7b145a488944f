/*
 * Loads the subscription records into the activity's adapter, replacing its list in place, and
 * shows the empty view only when there are no records.
 */
package com.tools.pay

import android.view.View
import com.tools.pay.ui.SubRecordActivity

internal class SubRecordLoader(
    private val activity: SubRecordActivity,
) {
    suspend fun load() {
        // A null result is treated as no records.
        val records = PaySdk.querySubscribeRecord() ?: emptyList()
        val adapter = activity.adapter
        if (adapter != null) {
            adapter.getRecords().run {
                clear()
                addAll(records)
            }
            adapter.notifyDataSetChanged()
        }
        activity.findViewById<View>(R.id.empty).apply {
            val visible = if (records.isEmpty()) View.VISIBLE else View.GONE
            setVisibility(visible)
        }
    }
}
