package com.norvavel.translate

/**
 * The close action of a VIP success dialog, by kind. Kind 0 (SingleProductFragment's lifetime VIP
 * dialog): the purchase page closes, as after the auto-renewal dialog (IndicatorOrFinishAction).
 */
class VipDialogCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as SingleProductFragment).requireActivity().finish()
        }
    }
}
