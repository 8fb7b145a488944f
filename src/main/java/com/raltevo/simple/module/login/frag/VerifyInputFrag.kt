/*
 * Runs the SMS code entry step of login. It masks the phone number held in the activity-shared
 * LoginViewModel, sets up input filtering and debounced click handlers, and then requests a code
 * straight away. sendVerifyCode shows a loading dialog and calls sendOneKeyMsg in the fragment's
 * lifecycle scope. On a 200 response it starts a countdown on the resend label, tied to the view
 * lifecycle; otherwise it logs two analytics events and shows a failure toast. The text watcher is
 * kept in a field so that onDestroyView can detach the same instance.
 */
package com.raltevo.simple.module.login.frag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.AnalyticsTracker
import com.norvavel.translate.AppContextHolder as ApplicationUtils
import com.raltevo.simple.BaseBindingFragment
import com.raltevo.simple.ClickDebouncer
import com.raltevo.simple.CloseClickListener
import com.raltevo.simple.CountdownCoroutine
import com.raltevo.simple.CountdownEndAction
import com.raltevo.simple.CountdownNextAction
import com.raltevo.simple.CountdownStartAction
import com.norvavel.translate.CoroutineLauncher
import com.raltevo.simple.DefaultClickListener
import com.raltevo.simple.FragmentCallback
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.OneKeyLoginApi as LoginApi
import com.raltevo.simple.LoginViewModel
import com.raltevo.simple.PhoneNumberUtils
import com.raltevo.simple.PhoneRegionFormatter
import com.raltevo.simple.R
import com.raltevo.simple.RetrofitManager
import com.raltevo.simple.ResetVerifyClickListener
import com.raltevo.simple.SubmitClickListener
import com.norvavel.translate.TokenUtils
import com.raltevo.simple.ToastUtils
import com.raltevo.simple.VerifyCodeInputFilter
import com.raltevo.simple.VerifyInputBinding
import com.raltevo.simple.VerifyInputWatcher
import com.raltevo.simple.WindowUtils
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class VerifyInputFrag : BaseBindingFragment<VerifyInputBinding>() {

   /**
    * Uses the activity's store and factory rather than the fragment's, so this is the same
    * LoginViewModel instance that the activity and its other fragments get; that is where
    * phoneNumber comes from.
    */
   private val viewModel: LoginViewModel by createViewModelLazy(
      LoginViewModel::class,
      storeProducer = ActivityViewModelStoreProvider(this),
      factoryProducer = ActivityViewModelFactoryProvider(this)
   )
   /**
    * Becomes null if construction throws; every use goes through ?., so a failed dialog simply
    * means no loading indicator.
    */
   private val loadingDialog by lazy { try { LoadingDialog(requireContext(), false) } catch (_: Exception) { null } }
   private var phoneTextWatcher: VerifyInputWatcher? = null

   override fun getLayoutId(): Int = R.layout.verify_input
   override fun onViewCreated(view: View) {
      binding?.run {
         etInputVerify.apply {
            val watcher = VerifyInputWatcher(this@run)
            addTextChangedListener(watcher)
            phoneTextWatcher = watcher
            // Appends to the existing filters instead of replacing them, so any filters already on
            // the field stay active.
            val arr = filters.toMutableList()
            arr.add(VerifyCodeInputFilter())
            filters = arr.toTypedArray()
         }
         // The unanchored pattern masks the middle four digits of the first run of 11 digits, for
         // example 13812345678 becomes 138****5678; a number with fewer than 11 consecutive digits
         // passes through unchanged.
         val string = "(\\d{3})\\d{4}(\\d{4})".toRegex()
            .replace(viewModel.phoneNumber) { "${it.groupValues[1]}****${it.groupValues[2]}" } //$1是对应的分组内容
         val regionCode = "86"
         val name = PhoneRegionFormatter.format(regionCode, string)
         tvPhoneHint.text = getString(R.string._commonVerify_phoneNumber, name)
         ClickDebouncer.clickDebounce(ivClose, CloseClickListener(this@VerifyInputFrag))
         ClickDebouncer.clickDebounce(tvResetGetVerify, DefaultClickListener.INSTANCE)
         ClickDebouncer.clickDebounce(btnGetSubmit, SubmitClickListener(this@VerifyInputFrag))
         ClickDebouncer.clickDebounce(tvResetGetVerify, ResetVerifyClickListener(this@VerifyInputFrag))
      }
      WindowUtils.enableGesture(requireActivity().window)
      WindowUtils.setOnBackPressedListener(requireActivity(), FragmentCallback(this, 4))
      // Called only after the views and listeners above are ready, because a success result reads
      // binding to start the countdown.
      sendVerifyCode()
   }

   fun sendVerifyCode() {
      // The isShowing checks keep repeated calls from showing the dialog twice and from dismissing
      // one that is not showing.
      if (loadingDialog?.isShowing == false) loadingDialog?.show()
      //1、发送验证码，2、切换倒计时
      val phoneNumber = viewModel.phoneNumber
      // The encoded number is what goes to the server; the plain value is used only for display.
      val sendSmsPhone = PhoneNumberUtils.encode(viewModel.phoneNumber)
      lifecycleScope.launch {
         val response = sendOneKeyMsg(sendSmsPhone)
         // A null response, which sendOneKeyMsg returns on any non-cancellation error, counts as a
         // failure here.
         val sendSucceeded = response?.message?.code == 200
         if (sendSucceeded) {
            ToastUtils.show(R.string.send_message_successful)
            // If the view has already been destroyed, binding is null and no countdown starts,
            // although the success toast still appears.
            binding?.let { binding ->
               val tv = binding.tvResetGetVerify
               // Launched in viewLifecycleOwner's scope, unlike the outer coroutine, so the
               // countdown stops together with the view it updates.
               CoroutineLauncher.launch(
                  viewLifecycleOwner.lifecycleScope, null, 0,
                  CountdownCoroutine(
                     119,
                     CountdownStartAction(tv, this@VerifyInputFrag),  CountdownEndAction(tv, this@VerifyInputFrag),  CountdownNextAction(tv, this@VerifyInputFrag),
                     null
                  ),
                  3
               )
            }
         } else {
            // When the request threw or returned no message, the reason is logged as an empty
            // string.
            val errMsg = response?.message?.messageInfo ?: ""
            AnalyticsTracker.logEvent(ApplicationUtils.getContext(), "phone_login_failed", Bundle().apply {
               putString("reason", errMsg)
            })

            AnalyticsTracker.logEvent(ApplicationUtils.getContext(), "phone_login_ems_failed", Bundle().apply {
               putString("sms_failed_type", "send_sms_failed")
               putString("reason", errMsg)
            })

            ToastUtils.show(R.string.send_message_failed)
         }
         // Runs on both the success and failure paths, but is skipped if the coroutine is
         // cancelled first.
         if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
      }

   }

   // Requests an SMS code for the given phone number; any failure yields null
   private suspend fun sendOneKeyMsg(phoneNumber: String): OneKeyLoginResultBean? {
      val request = OneKeyLoginRequestBean()
      request.phoneNumber = phoneNumber
      return try {
         val api = RetrofitManager.instance.retrofit.create(LoginApi::class.java)
         val token = TokenUtils.getTK(ApplicationUtils.getContext())
         api.sendSmsCode("com.example.app", token, "android", 8, request)
      } catch (e: CancellationException) {
         throw e
      } catch (e: Exception) {
         null
      }
   }


   override fun onDestroyView() {
      // Detaches the same watcher instance registered in onViewCreated, since it holds the
      // binding.
      binding?.etInputVerify?.removeTextChangedListener(phoneTextWatcher)
      super.onDestroyView()
   }

   companion object {
      @JvmField
      val defaultFlag = 0
   }
}
