/*
 * Collects the text nodes visible on screen and hands them to a callback on the main thread. A
 * node from TextNodeFilter is kept only if its text is not blank and its screen bounds overlap a
 * rectangle built from the service's screen width and height.
 */
package com.norvavel.translate

import android.graphics.Rect
import com.raltevo.simple.module.floatwindow.FloatButtonService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VisibleNodesLoader(
    private val service: FloatButtonService,
    private val onResult: (List<SearchNode>) -> Unit
) {
    suspend fun load() {

        val screenRect = Rect(
            0,
            0,
            service.screenWidth,
            service.screenHeight
        )

        screenRect.toString()

        val filter = TextNodeFilter()

        val allNodes = filter.findAllNodes(false)

        val results = mutableListOf<SearchNode>()

        for (item in allNodes) {

            val text = item.text()

            if (text.isNullOrBlank()) continue

            val bounds = Rect()

            item.nodeInfo.getBoundsInScreen(bounds)

            if (Rect.intersects(screenRect, bounds)) {
                results.add(item)
            }
        }

        results.toString()

        withContext(Dispatchers.Main) {
            // An empty result never reaches onResult.
            if (results.isNotEmpty()) {
                onResult(results)
            }
        }
    }
}
