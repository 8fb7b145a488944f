/*
 * Switches the fragment's language tab, then shows the voice listening dialog. The dialog is
 * created on first use and reused after that.
 */
package com.norvavel.translate

class ShowDialogAction(
  private val fragment: VoiceTranslationFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.switchLanguageTab(fragment.binding?.layoutTop)

    if (fragment.recordDialog == null) {
      fragment.recordDialog = VoiceListeningDialog.newInstance()
    }

    fragment.recordDialog?.showDialog(
        fragment.childFragmentManager,
        fragment.recordDialogListener,
    )
  }
}
