package com.norvavel.translate

/** The single-product VIP page (SingleProductFragment) under the name its handlers use. */
typealias SplashPresenter = SingleProductFragment

/** The member-notice dialog (PaymentResultDialog: price, renewal and service links, buy button). */
typealias ProtocolSubscribeDialog = PaymentResultDialog
