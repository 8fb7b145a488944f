/*
 * Fetches subscription records with null treated as empty, refills the fragment's adapter if one
 * exists, and shows the empty placeholder only when nothing came back.
 */
package com.tools.pay

import android.view.View

suspend fun loadRecordsCoroutine(fragment: SubRecordFragment, view: View) {
    val records = PaySdk.querySubscribeRecord()
    val data = records ?: emptyList()
    val adapter = fragment.adapter
    adapter?.let {
        it.getRecords().clear()
        it.getRecords().addAll(data)
        it.notifyDataSetChanged()
    }
    // The placeholder is updated even when the adapter is null.
    view.findViewById<View>(R.id.record_empty).visibility =
        if (data.isEmpty()) View.VISIBLE else View.GONE
}
