// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the dialog that offers a
// product when the user leaves the VIP page (vip_exit_detainment_dialog_layout); its buttons are the
// app's DialogActionDispatcher / PaymentCallback / VipServiceClickListener.
package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog

class VipExitDetainmentDialog : BaseSubDialog() {
    class Views(val root: View, val actionButton: TextView, val checkBox: CheckBox)

    private var views: Views? = null
    var currentEntity: ProductEntity?
        get() = pendingProduct
        set(value) {
            pendingProduct = value
        }
    var vipServiceUrl = ""
    var renewalUrl = ""
    var themeRes = 0

    @get:JvmName("binding")
    val binding: Views
        get() = getBinding()

    fun getBinding(): Views = views ?: throw IllegalStateException("view not created")

    fun launchPayment(entity: ProductEntity?, payChannel: Int) = startPay(entity, payChannel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.vip_exit_detainment_dialog_layout, container, false) as ViewGroup
        val context = inflater.context
        views = Views(root, TextView(context), CheckBox(context)).also {
            root.addView(it.checkBox)
            root.addView(it.actionButton)
            it.actionButton.setOnClickListener { startPay(currentEntity, payMode) }
        }
        return root
    }
}
