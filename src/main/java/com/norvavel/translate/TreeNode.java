/*
 * Declares a named node that can gather nodes into two given lists.
 */
package com.norvavel.translate;

import java.util.List;

public interface TreeNode {
	void collect(List<TreeNode> list, List<TreeNode> list2);

	String getName();
}
