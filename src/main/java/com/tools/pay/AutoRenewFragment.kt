/*
 * Shows the current auto-renewing subscription and lets the user cancel it. Each resume launches
 * RenewalInfoLoader, which fills the labels, stores the pay channel and agreement id in this
 * fragment, and enables the cancel button only for an active renewal. Tapping cancel opens a
 * confirm dialog whose OK runs CancelSubscribeAction, and that action reads those two fields to
 * choose how to cancel.
 */
package com.tools.pay

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

public class AutoRenewFragment : Fragment() {
    /**
     * Stays -1 until a load finds a channel; CancelSubscribeAction picks its failure dialog from
     * this value.
     */
    internal var payChannel: Int = -1
    internal var agreementId: String? = null

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel_sub)
            .apply {
                setOnClickListener { showCancelConfirmDialog() }
                // Stays disabled until RenewalInfoLoader confirms that a renewal is active.
                setEnabled(false)
            }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.pay_sdk_fragment_auto_renew, container, false)

    public override fun onResume() {
        super.onResume()
        val view = view ?: return
        // Reloading on every resume keeps the shown info current each time the page comes back to
        // the foreground.
        lifecycleScope.launch {
            RenewalInfoLoader(this@AutoRenewFragment, view).load()
        }
    }

    companion object {
        /** The cancel button's click: the confirm dialog (ViewClickDispatcher2 kind 3). */
        @JvmStatic
        fun showCancelDialog(fragment: AutoRenewFragment, view: View) {
            fragment.showCancelConfirmDialog()
        }

        /** The confirm dialog's OK: the cancellation runs (ActionClickListener kind 4). */
        @JvmStatic
        fun handleViewClick(fragment: AutoRenewFragment, view: View?) {
            fragment.cancelSubscription()
        }
    }

    private fun showCancelConfirmDialog() {
        val activity = activity ?: return
        MessageDialog(activity)
            .message(getString(R.string.pay_sdk_cancel_sub_desc))
            .button(getString(R.string.ok)) { cancelSubscription() }
            .show()
    }

    private fun cancelSubscription() {
        val activity = activity ?: return
        lifecycleScope.launch {
            CancelSubscribeAction(activity, this@AutoRenewFragment).cancel()
        }
    }
}
