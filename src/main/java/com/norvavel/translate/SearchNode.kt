package com.norvavel.translate

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.raltevo.simple.accessible.AccessibilityApi

/**
 * One node of another app's window as the accessibility service reads it, with its children
 * cached by NodeSearcher.
 */
class SearchNode(info: AccessibilityNodeInfo) {
    val nodeInfo: AccessibilityNodeInfoCompat = AccessibilityNodeInfoCompat.wrap(info)
    var isSyntheticRoot = false
    var children: Iterable<SearchNode?>? = null

    /** The node's text, or its content description where it has no text. */
    fun text(): CharSequence? = nodeInfo.text ?: nodeInfo.contentDescription

    override fun toString(): String = "SearchNode(${nodeInfo.className}, ${text()})"

    companion object {
        /** The root of every window the accessibility service sees, or of the active one. */
        fun rootNodes(): List<SearchNode> {
            val service = AccessibilityApi.serviceInstance ?: return emptyList()
            val roots = service.windows.mapNotNull { it.root }
            return (roots.ifEmpty { listOfNotNull(service.rootInActiveWindow) }).map { SearchNode(it) }
        }
    }
}

/** The children of a node, read from the accessibility service as they are iterated. */
class ChildNodeIterable(private val parent: SearchNode) : Iterable<SearchNode?> {
    override fun iterator(): Iterator<SearchNode?> = object : Iterator<SearchNode?> {
        private var index = 0
        override fun hasNext() = index < parent.nodeInfo.childCount
        override fun next(): SearchNode? = parent.nodeInfo.unwrap().getChild(index++)?.let { SearchNode(it) }
    }
}
