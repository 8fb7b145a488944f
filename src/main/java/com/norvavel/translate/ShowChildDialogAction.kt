/*
 * Switches the language tab, creates the listening dialog on first use and reuses it afterwards.
 * It then shows the dialog in the fragment's child fragment manager with recordDialogListener.
 */
package com.norvavel.translate

/**
 * VoiceTranslationFragment启动录音弹框
 */
class ShowChildDialogAction(
    private val fragment: VoiceTranslationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.switchLanguageTab(fragment.binding?.layoutBottom)
        if (fragment.recordDialog == null) {
            fragment.recordDialog = VoiceListeningDialog.newInstance()
        }
        fragment.recordDialog?.showDialog(fragment.childFragmentManager, fragment.recordDialogListener)
    }
}
