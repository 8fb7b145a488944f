// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: the sign-in page shown
// when one-key login is not available and SMS sign-in is turned off (other ways only).
package com.jywell.phonelogin.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

class PlNoSmsFrag : Fragment() {
    class Views(val root: LinearLayout, val closeIcon: CheckBox)

    var binding: Views? = null
    var smsPrivacyChecked = false
    var selectedPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        val tick = CheckBox(inflater.context)
        root.addView(tick)
        binding = Views(root, tick)
        return root
    }

    fun clickProtocol(title: String?, url: String?) = openPage(title, url)

    fun clickPrivacy(title: String?, url: String?) = openPage(title, url)

    private fun openPage(title: String?, url: String?) {
        val context = context ?: return
        com.jywell.phonelogin.web.PhoneLoginWebClientActivity.start(context, title, url)
    }

    companion object {
        @JvmStatic
        fun onPositionSelected(frag: PlNoSmsFrag, position: Int) {
            frag.selectedPosition = position
        }

        /** Window insets listener of the page: the insets are handed on unchanged. */
        @JvmStatic
        fun a(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
