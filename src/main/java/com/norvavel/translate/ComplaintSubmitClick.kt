/*
 * Validates a complaint form and, when it passes, shows a loading dialog and starts a delayed
 * submission coroutine. The checks run in order (content length, then an attachment, then the
 * phone format), and each failure shows its own toast and stops. The network check comes only
 * after validation, so an offline device hears of it only once the form is valid. The loading
 * dialog is created once, kept on the fragment and reused on later clicks.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.complaint.ComplaintFragment
import java.util.regex.Pattern
import kotlin.random.Random

class ComplaintSubmitClick(private val fragment: ComplaintFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = fragment.binding
        var valid = false
        if (binding != null) {
            val content = binding.inputContent.text.toString()
            val length = content.length
            // Accepts 10 to 500 characters inclusive, so 9 or 501 characters fail.
            if (!(10 <= length && length < 501)) {
                MiscUtils.showToastOffset(fragment.getString(R.string.reporting_message_error1))
            } else {
                // A container with exactly one child counts as having no attachment added.
                if (binding.imageContainer.childCount == 1) {
                    MiscUtils.showToastOffset(fragment.getString(R.string.please_add_att))
                    valid = false
                } else {
                    val phone = binding.etPhone.text.toString()
                    // Fails on an empty phone or on one that does not match this 11-digit pattern
                    // starting with 1.
                    if (phone.isEmpty() || !Pattern.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$", phone)) {
                        valid = false
                    } else {
                        valid = true
                    }
                    if (!valid) {
                        MiscUtils.showToastOffset(fragment.getString(R.string.validate_phone_message))
                    }
                }
            }
        }
        if (valid) {
            if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                MiscUtils.showToastResourceOffset(R.string.string_network_error)
                return
            }
            val loadingDialog = fragment.loadingDialog
            if (loadingDialog == null) {
                fragment.loadingDialog = LoadingDialogFragment()
            }
            val dialog = fragment.loadingDialog
            var showing = false
            if (dialog != null) {
                val shownDialog = dialog.dialog
                showing = shownDialog != null && shownDialog.isShowing
            }
            // Skips showing when the dialog is already displayed, so repeated clicks add no second
            // copy.
            if (!showing) {
                val dialog2 = fragment.loadingDialog
                if (dialog2 != null) {
                    dialog2.show(fragment.childFragmentManager, "LoadingDialog")
                }
            }
            // Picks a delay from 1000 to 1500 ms inclusive and hands it to the coroutine that
            // finishes the submission.
            val delayMillis = (1000L..1500L).random(Random.Default)
            AppCoroutineUtils.launchCoroutine(
                AppCoroutineScopes.dispatcher,
                AppCoroutineScopes.handler.plus(AppDispatchers.main),
                block = { ComplaintSubmitCoroutine(delayMillis, fragment).run() }
            )
        }
    }
}
