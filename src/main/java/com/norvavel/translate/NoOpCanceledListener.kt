/*
 * Cancellation listener that does nothing; one shared object instance.
 */
package com.norvavel.translate

import com.google.android.gms.tasks.OnCanceledListener

object NoOpCanceledListener : OnCanceledListener {
    override fun onCanceled() {
    }
}
