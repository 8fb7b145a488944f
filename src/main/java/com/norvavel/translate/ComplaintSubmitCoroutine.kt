package com.norvavel.translate

import android.widget.Toast
import com.raltevo.simple.module.complaint.ComplaintFragment

class ComplaintSubmitCoroutine(
    val taskDelay: Long,
    val fragment: ComplaintFragment
) {
    suspend fun run() {
        // Only the delay runs on the IO dispatcher. The toast and finish run after it returns.
        AppCoroutineUtils.withContextCompat({
            DelayCoroutine(taskDelay).run()
        }, AppDispatchers.ioDispatcher)
        Toast.makeText(fragment.context, fragment.getString(R.string.complaint_submit_success), Toast.LENGTH_SHORT).show()
        // Both calls are skipped silently if the dialog is null or the fragment is detached.
        fragment.loadingDialog?.dismiss()
        fragment.activity?.finish()
    }

    class DelayCoroutine(val taskDelay: Long) {
        suspend fun run() {
            CryptoUtils.delay(taskDelay)
        }
    }
}
