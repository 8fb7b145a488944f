/*
 * Shows subscription records in a RecyclerView and loads them once per view lifetime. needLoad and
 * viewResumed link onResume and onViewCreated: the first of them to find needLoad true clears it
 * and launches loadSubscribeRecords. onDestroyView sets both flags back, so a recreated view loads
 * again.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RecordListFragment : Fragment() {
    /**
     * If building the adapter throws, for example when requireContext fails because the fragment
     * is detached, the lazy keeps null for good and the list gets no adapter.
     */
    val adapterLazy = lazy {
        try {
            SubscribeRecordAdapter(requireContext())
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: PhotoFragmentBinding? = null
    var viewResumed = false
    var needLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhotoFragmentBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // needLoad goes back to true so the next view created for this fragment reloads its
        // records.
        binding = null
        needLoad = true
        viewResumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewResumed = true
        if (needLoad) {
            // needLoad is cleared before launching, so a later onResume does not start a second
            // load.
            needLoad = false
            lifecycleScope.launch { loadSubscribeRecords() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewResumed && needLoad) {
            needLoad = false
            lifecycleScope.launch { loadSubscribeRecords() }
        }
        // The adapter is created on first access and the same instance is reused when the view is
        // recreated.
        binding?.recyclerView?.adapter = adapterLazy.value
        binding?.netErrorBinding?.titleView?.setThrottledClickListener(RetryLoadClickAction(this))
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun setViewVisibility(fragment: RecordListFragment, visible: Boolean) {
            val fragmentBinding = fragment.binding
            val list = fragmentBinding?.recyclerView
            list?.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
