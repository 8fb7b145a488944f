package com.norvavel.translate

import android.view.View

class ContactUsClickListener(val owner: SettingsFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // Any Exception while opening the contact dialog leaves the click without effect.
        try {
            SettingsFragment.showContactDialog(owner)
        } catch (e: Exception) {
            // failures while showing the dialog are ignored
        }
    }
}
