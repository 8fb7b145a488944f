/*
 * Runs one of two actions picked by branchId: 0 posts a DelayedCallbackTask to a banner indicator,
 * and any other value finishes the fragment's activity.
 */
package com.norvavel.translate

import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator

public class IndicatorOrFinishAction(
	private val target: Any,
	private val branchId: Int,
): () -> Unit {

	override fun invoke() {
		when (branchId) {
			0 -> {
				val indicator = target as BaseBannerIndicator
				indicator.post(DelayedCallbackTask(indicator, 2))
			}
			else -> (target as SingleProductFragment).requireActivity().finish()
		}
	}
}
