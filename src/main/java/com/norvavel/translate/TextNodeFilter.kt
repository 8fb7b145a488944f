package com.norvavel.translate

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class TextNodeFilter : NodeSearcher<TextNodeFilter>(null) {
    var sawContentDescription = false

    override fun matches(node: AccessibilityNodeInfoCompat): Boolean {
        // This flag is never reset, so later checks on the same instance keep accepting content
        // descriptions.
        if (node.className?.isBlank() == true) {
            sawContentDescription = true
            return false
        }

        // A leaf node with non-whitespace text always matches.
        if (node.childCount == 0 && node.text != null && node.text.trim() != "") {
            return true
        }
        // Content descriptions only count once a node with a blank class name has been seen
        if (sawContentDescription && (node.contentDescription ?: "") != "") {
            return true
        }

        return false
    }
}
