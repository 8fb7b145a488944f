package com.tools.pay.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.R
import com.tools.pay.SubRecordAdapter
import com.tools.pay.SubRecordLoader
import kotlinx.coroutines.launch

/**
 * The user's purchases (PaySdk.openSubscribeRecordPage), reloaded on each resume.
 */
class SubRecordActivity : AppCompatActivity() {
    var adapter: SubRecordAdapter? = null

    companion object {
        /** The page's back (SwitchClickListener kind 1): the page closes. */
        @JvmStatic
        fun onViewClick(activity: SubRecordActivity, view: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_sdk_fragment_sub_record)
        adapter = SubRecordAdapter(this, lifecycleScope) { load() }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SubRecordActivity)
            adapter = this@SubRecordActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        lifecycleScope.launch { SubRecordLoader(this@SubRecordActivity).load() }
    }
}
