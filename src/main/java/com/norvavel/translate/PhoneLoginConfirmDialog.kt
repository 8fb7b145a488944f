package com.norvavel.translate

/** The phone-login consent dialog (BottomSheetDialog2) under the name its link spans and callers use. */
typealias PhoneLoginConfirmDialog = BottomSheetDialog2
