/*
 * Shows the current subscription's renewal details. On the first resume after each view is
 * created, the fragment launches a SubscribeLoadTask in lifecycleScope and passes itself to it.
 * bindSubscribeInfo copies a SubscribeInfo's amount, next renewal time, title and pay channel into
 * the views. The binding exists only between onCreateView and onDestroyView, so every view write
 * goes through safe calls and does nothing while no view exists.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.tools.pay.entity.SubscribeInfo
import com.norvavel.translate.CryptoUtils.Companion.formatAmount
import com.norvavel.translate.DateUtils.formatDate

class AutoRenewalFragment : Fragment() {

    var binding: FragmentAutoRenewalLayoutBinding? = null
    /**
     * Stays true until a load has been launched for the current view. onDestroyView sets it back
     * to true, so a recreated view loads again.
     */
    private var loadPending = true
    /**
     * Holds -1 until bindSubscribeInfo runs. After that it holds the info's channel, or 1 when the
     * info has none.
     */
    var payChannel = -1

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Each optional field of the info is applied only when it is non-null. A null field leaves
         * the matching text view as it was.
         */
        @JvmStatic
        fun bindSubscribeInfo(fragment: AutoRenewalFragment, info: SubscribeInfo) {
            info.amount?.let { amount ->
                val price = amount.toLong()
                fragment.binding?.cnsCtvId?.text = formatAmount(price.toString())
            }

            info.nextTime?.let { time ->
                val nextTimeMs = time.toLong()
                // nextTime is read as milliseconds and rendered with a year.month.day hour:minute
                // pattern.
                fragment.binding?.cnsCtvHc?.text = formatDate(nextTimeMs, "yyyy.MM.dd HH:mm")
            }

            fragment.binding?.textTitle?.let { textView ->
                textView.setText(if (info.renewalStatus == 1) R.string.dgt_secret_key else R.string.dgt_secret)
            }

            fragment.payChannel = info.payChannel ?: 1
            // This branch tests the raw info.payChannel, not the defaulted field. Channel 1 and
            // channel 5 each have their own label, and every other value, including null, gets the
            // third label.
            val resId = if (info.payChannel == 1) {
                R.string.gallery_delete_confirm
            } else if (info.payChannel == 5) {
                R.string.change_api_server
            } else {
                R.string.google_ensure
            }

            // Fragment.getText resolves resources through the fragment's context, so it throws
            // IllegalStateException if the fragment is not attached when this runs.
            fragment.binding?.viewSplitI?.text = fragment.getText(resId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAutoRenewalLayoutBinding.inflate(inflater, container, false)
        // Kept in a field so that the companion's bindSubscribeInfo and the click listener can
        // reach the views.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped here so that nothing holds the destroyed view hierarchy.
        binding = null
        loadPending = true
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (loadPending) {
            loadPending = false
            // lifecycleScope belongs to the fragment, not to its view, so the load can still be
            // running after onDestroyView.
            lifecycleScope.launch { SubscribeLoadTask(this@AutoRenewalFragment).load() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textTitle?.setOnClickListener(ViewClickDispatcher2(this, 8))
    }
}
