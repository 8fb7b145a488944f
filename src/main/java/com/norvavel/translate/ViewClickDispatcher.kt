/*
 * Maps one click handler to several screens. The kind value picks a branch, and target is cast to
 * that branch's type, so the two must match or the cast throws. The pay branch checks the network
 * and reports the click. It then calls the subscription callback, and either shows a payment
 * dialog until the agreement box is checked or goes on to pay.
 */
package com.norvavel.translate

import android.view.View
import android.widget.Toast
import com.media.picker.ui.PreviewImageMediaActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.setting.SettingActivity
import com.raltevo.simple.widget.FloatBollView

/**
 * Click listener shared by several screens.
 *
 * @param target the screen or dialog the click acts on
 * @param kind selects the action performed on [target]
 */
class ViewClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val self = target as AccountBindDialog
                self.dismiss()
            }

            // The network check comes first, so nothing is reported or paid while offline.
            1 -> {
                // Pay button: checks the network, reports the click, then pays or asks for the agreement first
                val self = target as MembershipFragment
                // Index and product are read once here and used for both the callback and the
                // payment below.
                val selectedIndex = self.getSelectedIndex()
                val product = self.getProductViewModel().getSelectedProduct()

                if (product != null) {
                    if (!DeviceUtils.getNetworkMonitor().isNetworkConnected()) {
                        Toast.makeText(
                            self.context,
                            com.base.subscribe.R.string.string_network_error,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    LogUtil.info("XhReport", "event = pay_click")
                    // The event goes out only from the main process; the log line above is written
                    // in every process.
                    if (AppUtils.isMainProcess(EventReporter.app, EventReporter.getAppId())) {
                        EventReporter.reportEvent("pay_click", null, false)
                    }

                    // Runs before the agreement check, so it fires even when the payment dialog is
                    // shown instead of paying.
                    self.subCallback?.clickPay(self.product, product.createRealPayProductEntity(selectedIndex))

                    if (product.isSubProduct() && !self.getBinding().agreeCheckBox.isChecked) {
                        // A dialog that is already showing is left alone. Otherwise a new one
                        // replaces the old reference whenever a context and a selected product
                        // exist.
                        if (self.paymentDialog?.isShowing != true) {
                            val selectedProduct = self.getProductViewModel().getSelectedProduct()
                            if (selectedProduct != null) {
                                self.context?.let { ctx ->
                                    val callback = PayProductAction(self, selectedProduct)
                                    val dialog = PaymentResultDialog(ctx, selectedProduct, callback)
                                    dialog.closeIcon = self.closeIcon
                                    self.paymentDialog = dialog
                                }
                            }
                            // If no new dialog could be built, any earlier dialog is shown again.
                            self.paymentDialog?.show()
                        }
                        // Returning here skips handlePay until the agreement box is checked.
                        return
                    }

                    self.handlePay(product, selectedIndex)
                } else {
                    LogUtil.error("MultProductFragment", "select skuDetail is null")
                }
            }

            2 -> {
                val self = target as PreviewImageMediaActivity
                self.finish()
            }

            3 -> {
                val self = target as PrivacyDialog
                self.callback?.onFinished()
                self.dismiss()
            }

            4 -> {
                // Swaps the two selected languages
                val self = target as DocumentTransActivity
                val vm = self.getViewModel()
                // The target is read before the first save, so the second save still gets the old
                // value even if the first save changes it.
                val targetLang = vm.targetLanguage.value
                vm.saveLanguage(vm.sourceLanguage.value, true)
                vm.saveLanguage(targetLang, false)
            }

            5 -> {
                // Toggles personalized recommendations and stores the new state
                val self = target as SettingActivity
                val binding = self.binding
                // Nothing is toggled when binding or the image is null, and false is then stored.
                binding?.moreImage?.let { imageView ->
                    imageView.isSelected = !(binding.moreImage?.isSelected ?: true)
                }
                // The stored flag is read back from the image after the toggle, so it matches what
                // is shown.
                AppConfigSp.getInstance().putBoolean(
                    "key_personalized_recommend",
                    self.binding?.moreImage?.isSelected ?: false
                )
            }

            6 -> {
                // Swaps the two selected languages
                val self = target as SimultaneousTranslationFragment
                val sourceLang = self.sourceLanguage
                // Without a source language the click does nothing.
                if (sourceLang != null) {
                    val targetLang = self.targetLanguage
                    self.sourceLanguage = targetLang
                    self.targetLanguage = sourceLang
                    // After the swap, the old target becomes the source and the old source becomes
                    // the target; with source A and target B, setLanguage gets B as source and A
                    // as target. A null old target throws here.
                    self.setLanguage(targetLang!!, true)
                    self.setLanguage(self.targetLanguage, false)
                }
            }

            else -> {
                // Any kind not listed above, including negative ones, treats target as the
                // floating ball view.
                val self = target as FloatBollView
                self.handleClick(v)
            }
        }
    }
}
