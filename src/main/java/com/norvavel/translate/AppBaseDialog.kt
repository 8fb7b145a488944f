package com.norvavel.translate

import android.app.Dialog
import android.content.Context

/** Base of the app's small dialogs (account binding, network error): a Dialog in the given theme. */
open class AppBaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
