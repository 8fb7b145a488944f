/*
 * Suspends on the pay SDK's subscription query and shows the returned records in the fragment's
 * list.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk

suspend fun RecordListFragment.loadSubscribeRecords() =
    PaySdk.querySubscribeRecord().let { records ->
        if (null == records) {
            RecordListFragment.setViewVisibility(this, false)
        } else {
            // An empty result also passes false. Rows are replaced only when the list is non-empty
            // and the adapter is non-null.
            RecordListFragment.setViewVisibility(this, !records.isNullOrEmpty())
            if (!records.isNullOrEmpty()) {
                val adapter = adapterLazy.value
                adapter?.records?.let {
                    it.clear()
                    it.addAll(records)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
