/*
 * Sortable key for a graph node that orders by node position and then by an order number; the
 * label and anchor fields play no part in equality or ordering.
 */
package com.norvavel.translate;

public final class SpanKey implements Comparable {
    public final NodeGraph.Node node;
    public CharSequence label;
    public final int order;
    public boolean leftAnchored = false;
    public NodeGraph.Node alternate = null;
    public boolean rightAnchored = false;

    public SpanKey(NodeGraph.Node n, CharSequence l, int order) {
        this.node = n;
        this.label = l;
        this.order = order;
    }

    public SpanKey(NodeGraph.Node n, boolean first_char, NodeGraph.Node alternate, boolean last_char, char l) {
        this(n, first_char, alternate, last_char);
        label = "" + l;
    }

    /**
     * Anchored keys always get order 3 and start with an empty label.
     */
    public SpanKey(NodeGraph.Node n, boolean anchor_l, NodeGraph.Node a, boolean anchor_r) {
        node = n;
        leftAnchored = anchor_l;
        alternate = a;
        rightAnchored = anchor_r;
        order = 3;
        label = "";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SpanKey) {
            SpanKey to = (SpanKey) o;
            // Keys are equal when both differences are zero, so a different node at the same
            // position with the same order counts as equal.
            int order = node.position - to.node.position;
            if (order == 0) order = this.order - to.order;
            return order == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return node.hashCode() + order;
    }

    @Override
    public final int compareTo(Object o) {
        SpanKey to = (SpanKey) o;
        // Ordered by node position first, then by order.
        int order = node.position - to.node.position;
        // Example: two keys at position 5 with orders 3 and 1 give 2, so this key sorts after the
        // other.
        if (order == 0) order = this.order - to.order;
        return order;
    }
}
