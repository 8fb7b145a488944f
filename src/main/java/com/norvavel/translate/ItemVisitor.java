/*
 * Single-method callback that is given a ListIterator over TreeNode items to process in one call.
 */
package com.norvavel.translate;

import java.util.ListIterator;

public interface ItemVisitor {
  void visitAll(ListIterator<TreeNode> items);
}
