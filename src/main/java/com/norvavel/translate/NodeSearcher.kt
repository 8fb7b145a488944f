/*
 * Depth-first search of the accessibility node tree for nodes the subclass's matches rule accepts.
 * findAllNodes starts at the given root, or at a virtual root over all windows, and collects every
 * match; findFirstNode does the walk and, without a list, stops at the first match. Children are
 * cached on each SearchNode, a shared set stops any node being walked twice, and cancellation is
 * checked before each node.
 */
package com.norvavel.translate

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 通过辅助服务，搜索窗口布局信息，根据规则匹配节点
 */
abstract class NodeSearcher<T : NodeSearcher<T>>(rootNode: SearchNode?) {
    @JvmField
    val rootNode: SearchNode?

    /**
     * 设置搜索规则
     */
    abstract fun matches(info: AccessibilityNodeInfoCompat): Boolean

    /**
     * 搜索所有匹配的节点，一次性返回
     *
     * @param windowRoot 为true时不检查节点是否可见
     */
    suspend fun findAllNodes(windowRoot: Boolean): Array<SearchNode> {
        val nodes: MutableList<SearchNode> = ArrayList()
        // A null rootNode means searching across every window.
        val rootNode: SearchNode = this.rootNode ?: rootNodeSet
        // windowRoot is passed as visibleMustBeTrue, so true also includes nodes not visible to
        // the user.
        findFirstNode(rootNode, nodes, windowRoot, 0)
        return nodes.toTypedArray()
    }

    /**
     * 虚拟根节点，子节点为所有窗口的根节点
     */
    private val rootNodeSet: SearchNode
        get() {
            // Built fresh on every access; the class name records the window count, e.g.
            // "ViewNodeRoot[Win Size: 3]" for three windows.
            val nodes = SearchNode.rootNodes()
            val nodeInfo: AccessibilityNodeInfo = AccessibilityNodeInfo.obtain()
            nodeInfo.className = "ViewNodeRoot[Win Size: " + nodes.size + "]"
            val mVirtualRoot = SearchNode(nodeInfo)
            mVirtualRoot.isSyntheticRoot = true
            mVirtualRoot.children = nodes
            return mVirtualRoot
        }

    /**
     * 深度搜索下级所有节点，nodes为null时找到第一个校验成功([matches])的即返回，
     * 否则把所有校验成功的节点加入nodes
     *
     * @param parent              开始搜索的节点（本身不参与匹配）
     * @param nodes               收集匹配节点的列表
     * @param visibleMustBeTrue   为true时不检查节点是否可见
     * @param recursionDepth      递归深度
     * @param hasSearchedSet      已搜索过的节点，避免重复搜索
     */
    suspend fun findFirstNode(
        parent: SearchNode?,
        nodes: MutableList<SearchNode>? = null,
        visibleMustBeTrue: Boolean = false,
        recursionDepth: Int = 0,
        hasSearchedSet: MutableSet<AccessibilityNodeInfoCompat> = LinkedHashSet()
    ): SearchNode? {
        // Checked on entry and before each child, so cancelling the calling coroutine throws
        // CancellationException instead of finishing the walk.
        coroutineContext.ensureActive()
        if (parent != null) {
            val parentNode = parent.nodeInfo
            // 已搜索过的节点不再搜索
            if (hasSearchedSet.contains(parentNode)) {
                return null
            }
            hasSearchedSet.add(parentNode)
            // 缓存子节点集合
            val childWrapper = if (parent.children != null) parent.children else ChildNodeIterable(
                parent
            ).also {
                parent.children = it
            }
            val nullableIterator = childWrapper!!.iterator()
            while (nullableIterator.hasNext()) {
                val child = nullableIterator.next()
                coroutineContext.ensureActive()
                if (child == null) {
                    continue
                }
                val nodeInfo = child.nodeInfo
                // 不可见的节点及其子节点都跳过
                if (!(visibleMustBeTrue || "ViewNodeRoot" in (nodeInfo.className?.toString()
                        ?: "") || nodeInfo.isVisibleToUser)
                ) {
                    continue
                }
                // When collecting, a matching node is still searched below, so nested matches are
                // all added, each parent before its children.
                if (matches(nodeInfo)) {
                    if (null == nodes) {
                        return child
                    }
                    nodes.add(child)
                }
                val found = findFirstNode(child, nodes, visibleMustBeTrue, recursionDepth + 1, hasSearchedSet)
                // 如果遍历所有节点，就必须继续往下搜索
                if (null == nodes && found != null) {
                    return found
                }
            }
        }
        // Also reached when parent is null, already searched, or has no match below.
        return null
    }

    init {
        this.rootNode = rootNode
    }
}
