/*
 * Click handler that closes the given language selection dialog, whatever view was clicked.
 */
package com.norvavel.translate

import android.view.View

class DismissDialogClickAction(private val dialog: LanguageSelectDialog2) : Function1<View, Unit> {
  override fun invoke(v: View) {
    dialog.dismiss()
  }
}
