// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: the phone-number page of
// its SMS sign-in. The SDK's own handlers that the app holds (PhoneInputWatcher, SendVerifyCodeCoroutine,
// ClickActionLambda...) work on this page: the number, the protocol tick and "next".
package com.jywell.phonelogin.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvavel.translate.PhoneInputBinding

class PlPhoneInputFrag : Fragment() {
    var binding: PhoneInputBinding? = null
    var privacyChecked = false
    var isLoading = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhoneInputBinding.create(inflater.context).also { binding = it }.root

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    /** Opens the code page with the number typed in. */
    fun goToVerifyPage() {
        val phone = binding?.phoneInput?.text?.toString()?.trim().orEmpty()
        runCatching { findNavController().navigate(VERIFY_PAGE, Bundle().apply { putString("phone", phone) }) }
    }

    fun clickProtocol(title: String?, url: String?) = openPage(title, url)

    fun clickPrivacy(title: String?, url: String?) = openPage(title, url)

    private fun openPage(title: String?, url: String?) {
        val context = context ?: return
        com.jywell.phonelogin.web.PhoneLoginWebClientActivity.start(context, title, url)
    }

    companion object {
        /** Navigation id of the code page in the SDK's sign-in graph. */
        const val VERIFY_PAGE = 1
    }
}
