/*
 * Mutable tree node that holds a text, id, screen bounds, class name, description and child nodes.
 * Equality and hashing use only bounds and className, so nodes whose text, description or children
 * differ can still be equal.
 */
package com.raltevo.simple.bean

import android.graphics.Rect

class NodeWrapper(

    var text: String? = null,

    var id: String? = null,

    var bounds: Rect = Rect(),

    var className: String,

    var description: String? = null,

    val children: MutableList<NodeWrapper> = mutableListOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NodeWrapper

        // Rect equality compares the four edge coordinates.
        if (bounds != other.bounds) return false
        if (className != other.className) return false

        return true
    }

    // Uses only the fields compared in equals
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + className.hashCode()
        return result
    }

    /**
     * Only the number of children is printed, not their contents.
     */
    override fun toString(): String {
        return "className:$className → text:$text → " +
                " bounds:$bounds" +
                "  → size:${children.size}"
    }
}
