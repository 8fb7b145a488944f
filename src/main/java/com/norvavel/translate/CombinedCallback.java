/*
 * Joins NodeVisitor and TreeNode into one type without adding any members.
 */
package com.norvavel.translate;

public interface CombinedCallback extends NodeVisitor, TreeNode {

}
