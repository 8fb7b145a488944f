/*
 * Finds the on-screen text nodes that contain a drag point and have non-blank text, and shows the
 * drag-translate dialog for them when there are any.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.FloatButtonService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DragTranslateCoroutine(
    private val x: Int,
    private val y: Int,
    private val service: FloatButtonService
) {
    suspend operator fun invoke() {
        val finder = TextNodeFilter()
        val textNodes = finder.findAllNodes(false)
        //传入手指位置x, y， 判断是否在节点的区域内并且有Text内容
        val validNodes = textNodes.filter { node ->
            if (node.text().isNullOrBlank()) {
                false
            } else {
                //判断是否在区域内
                val rect = android.graphics.Rect()
                node.nodeInfo.getBoundsInScreen(rect)
                rect.contains(x, y)
            }
        }
        validNodes.toString()
        if (validNodes.isNotEmpty()) {
            // The dialog is shown on Main because showing it adds a view to the window manager; an
            // empty match list never reaches it.
            withContext(Dispatchers.Main) {
                ShowDragTranslateDialog(service, validNodes).invoke()
            }
        }
    }
}
