// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the lifetime-VIP success
// dialog is the app's own copy of it, LifetimeVipBuySuccessDialog.
package com.base.subscribe.module.product.dialog

typealias ForeverVipBuySuccessDialog = com.norvavel.translate.LifetimeVipBuySuccessDialog
