/*
 * Click handler that opens the dialer with the dialog's phone number filled in, for example phone
 * 12345 becomes tel:12345. ACTION_DIAL does not place the call, and any failure to start the
 * dialer is ignored.
 */
package com.norvavel.translate

import android.content.Intent
import android.net.Uri
import android.view.View

class DialPhoneClickListener(private val holder: PhoneInfoDialog) : Function1<View, Unit> {

    override fun invoke(
        it: View
    ) {
        holder.context.apply {
            val phone = holder.phone
            try {
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    this.data = Uri.parse("tel:$phone")
                })
            } catch (ignore: Exception) {
            }
        }
    }
}
