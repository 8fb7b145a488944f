/*
 * Callback that removes the region layout from the floating subtitle service each time it is
 * invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService

class SubtitleServiceLambda(private val service: com.raltevo.simple.module.subtitle.floating.SubtitleFloatService) : () -> Unit {
    override fun invoke() {
        SubtitleFloatService.stateListener
        service.removeRegionLayout()
    }
}
