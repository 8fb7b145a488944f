/*
 * Fragment that shows subscription records, with a network-error view in place of the list when
 * loading fails. needsLoad and resumed gate when a load may start: onResume, onViewCreated and the
 * retry click each launch one load only when needsLoad is set and the fragment is resumed,
 * clearing the flag first. Each load reports records or null; null shows the error view and hides
 * the list. onDestroyView resets both flags so a recreated view loads again.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

class OpenRecordFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use is null-safe, so a callback
     * after the view is gone changes nothing.
     */
    private var binding: PhotoFragmentBinding? = null
    /**
     * Built on first use and kept across view recreations, so a new RecyclerView reuses the same
     * adapter.
     */
    val adapter: SubscribeRecordListAdapter by lazy {
        SubscribeRecordListAdapter(requireContext())
    }
    /**
     * True while a record load is still owed; cleared just before each launch so one trigger
     * starts one load.
     */
    private var needsLoad = true
    private var resumed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ret = PhotoFragmentBinding.inflate(inflater, container, false)
        binding = ret
        return ret.root
    }

    override fun onDestroyView() {
        binding = null
        // Forces a reload on the next resume after the view is rebuilt.
        needsLoad = true
        resumed = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (needsLoad) {
            needsLoad = false
            CoroutineHelper.launchCoroutine(lifecycleScope) {
                // A null result counts as failure: the error view replaces the list and the list
                // is cleared.
                ProductLoader().loadSubscribeRecord(activity = requireActivity()) { records ->
                    setNetErrorVisible(records == null)
                    adapter.submitList(records)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (resumed && needsLoad) {
            needsLoad = false
            CoroutineHelper.launchCoroutine(lifecycleScope) {
                ProductLoader().loadSubscribeRecord(activity = requireActivity()) { records ->
                    setNetErrorVisible(records == null)
                    adapter.submitList(records)
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
        // This local binding is the retry title view; without it no retry click is wired.
        val binding = binding?.netErrorBinding?.titleView ?: return
        binding.setOnClickListener {
            // Set first so a click while paused, or while offline, leaves the load owed for the
            // next onResume.
            needsLoad = true
            when {
                !resumed -> Unit
                !NetworkUtils.isNetworkAvailable(requireContext()) -> {
                    MiscUtils.showToast("Network not work")
                }
                else -> {
                    needsLoad = false
                    CoroutineHelper.launchCoroutine(lifecycleScope) {
                        ProductLoader().loadSubscribeRecord(activity = requireActivity()) { records ->
                            setNetErrorVisible(records == null)
                            adapter.submitList(records)
                        }
                    }
                }
            }
        }
    }

    fun setNetErrorVisible(isVisible: Boolean) {
        binding?.netErrorBinding?.root?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
