package com.norvavel.translate

/** The single-product VIP page (SingleProductFragment) under the name its handlers use. */
typealias SplashPresenter = SingleProductFragment

/** The member-notice dialog (PaymentResultDialog: price, renewal and service links, buy button). */
typealias ProtocolSubscribeDialog = PaymentResultDialog

/** The member-notice dialog under the name ProtocolLinkClickListener3 casts it to. */
typealias MembershipDialog = PaymentResultDialog
