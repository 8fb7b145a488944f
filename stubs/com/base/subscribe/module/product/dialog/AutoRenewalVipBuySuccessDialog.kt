// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the auto-renewal success
// dialog is the app's own copy of it, VipBuySuccessDialog (expiry date and the push tip).
package com.base.subscribe.module.product.dialog

typealias AutoRenewalVipBuySuccessDialog = com.norvavel.translate.VipBuySuccessDialog
