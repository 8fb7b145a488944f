/*
 * Shows the subscription record list and keeps it current from the SDK. onViewCreated sets up the
 * list and the adapter. Every resume launches a load, and the adapter's reload callback launches
 * the same load after a refund result dialog closes.
 */
package com.tools.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class SubRecordFragment : Fragment() {
    var adapter: SubRecordAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.pay_sdk_fragment_sub_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SubRecordAdapter(requireActivity() as AppCompatActivity, lifecycleScope) {
            // The view is read when the callback runs, so if it no longer exists no reload
            // happens.
            this@SubRecordFragment.view?.let { v ->
                lifecycleScope.launch {
                    loadRecordsCoroutine(this@SubRecordFragment, v)
                }
            }
        }
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume means returning to this screen shows fresh records.
        view?.let { v ->
            lifecycleScope.launch {
                loadRecordsCoroutine(this@SubRecordFragment, v)
            }
        }
    }

}
