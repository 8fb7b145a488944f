package com.norvavel.translate;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map backed by an AVL tree whose iteration follows insertion order.
 */
public final class AvlTreeMap<K, V> extends AbstractMap<K, V> implements Serializable {
  public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

  public EntryNode<K, V> root;
  public int size = 0;
  public int modCount = 0;

  // Used to preserve iteration order.
  public final EntryNode<K, V> header = new EntryNode<>();

  public EntrySet entrySetView;
  public MapKeySet keySetView;

  /** Comparator for this map, always {@link #NATURAL_ORDER}. */
  public final NaturalOrderComparator comparator;

  /**
   * Create a natural order, empty tree map whose keys must be mutually comparable and non-null.
   */
  public AvlTreeMap() {
    this.comparator = NATURAL_ORDER;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final V get(Object key) {
    EntryNode<K, V> node;
    if (key != null) {
      try {
        node = find((K) key, false);
      } catch (ClassCastException e) {
        node = null;
      }
    } else {
      node = null;
    }
    return node != null ? node.value : null;
  }

  @Override
  public final boolean containsKey(Object key) {
    EntryNode<K, V> node;
    if (key != null) {
      try {
        node = find((K) key, false);
      } catch (ClassCastException e) {
        node = null;
      }
    } else {
      node = null;
    }
    return node != null;
  }

  @Override
  public final V put(K key, V value) {
    if (key == null) {
      throw new NullPointerException("key == null");
    }
    EntryNode<K, V> created = find(key, true);
    V result = created.value;
    created.value = value;
    return result;
  }

  @Override
  public final void clear() {
    root = null;
    size = 0;
    modCount++;

    // Clear iteration order
    EntryNode<K, V> header = this.header;
    header.next = header.prev = header;
  }

  @Override
  public final V remove(Object key) {
    EntryNode<K, V> node;
    if (key != null) {
      try {
        node = find((K) key, false);
      } catch (ClassCastException e) {
        node = null;
      }
    } else {
      node = null;
    }
    if (node != null) {
      removeNode(node, true);
    }
    return node != null ? node.value : null;
  }

  /** Returns the node for {@code key}, creating it if it is missing and {@code create} is set. */
  public final EntryNode<K, V> find(K key, boolean create) {
    NaturalOrderComparator comparator = this.comparator;
    EntryNode<K, V> nearest = root;
    int comparison = 0;

    if (nearest != null) {
      // Micro-optimization: avoid polymorphic calls to Comparator.compare().
      @SuppressWarnings("unchecked") Comparable<Object> comparableKey =
          (comparator == NATURAL_ORDER) ? (Comparable<Object>) key : null;

      while (true) {
        comparison = (comparableKey != null)
            ? comparableKey.compareTo(nearest.key) : comparator.compare(key, nearest.key);

        // We found the requested key.
        if (comparison == 0) {
          return nearest;
        }

        // If it exists, the key is in a subtree. Go deeper.
        EntryNode<K, V> child = (comparison < 0) ? nearest.left : nearest.right;
        if (child == null) {
          break;
        }

        nearest = child;
      }
    }

    // The key doesn't exist in this tree.
    if (!create) {
      return null;
    }

    // Create the node and add it to the tree.
    EntryNode<K, V> header = this.header;
    EntryNode<K, V> created;
    if (nearest == null) {
      // With natural ordering, keys that are not Comparable fail with a ClassCastException.
      if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
        throw new ClassCastException(key.getClass().getName() + " is not Comparable");
      }
      created = new EntryNode<>(null /* parent */, key, header, header.prev);
      root = created;
    } else {
      created = new EntryNode<>(nearest, key, header, header.prev);
      if (comparison < 0) { // nearest.key is higher
        nearest.left = created;
      } else { // comparison > 0, nearest.key is lower
        nearest.right = created;
      }
      rebalance(nearest, true);
    }
    size++;
    modCount++;

    return created;
  }

  /**
   * Returns this map's entry that has the same key and value as {@code
   * entry}, or null if this map has no such entry.
   */
  public final EntryNode<K, V> findByEntry(Map.Entry<?, ?> entry) {
    Object key = entry.getKey();
    EntryNode<K, V> mine;
    if (key != null) {
      try {
        mine = find((K) key, false);
      } catch (ClassCastException e) {
        mine = null;
      }
    } else {
      mine = null;
    }
    if (mine != null) {
      Object value = mine.value;
      Object other = entry.getValue();
      boolean valuesEqual = value == other || value != null && value.equals(other);
      if (valuesEqual) {
        return mine;
      }
    }
    return null;
  }

  /**
   * Removes {@code node} from this tree, and from the iteration order if {@code unlink} is set.
   */
  public final void removeNode(EntryNode<K, V> node, boolean unlink) {
    if (unlink) {
      node.prev.next = node.next;
      node.next.prev = node.prev;
    }

    EntryNode<K, V> left = node.left;
    EntryNode<K, V> right = node.right;
    EntryNode<K, V> originalParent = node.parent;
    if (left != null && right != null) {
      /*
       * To remove a node with two children, copy the next node into this node
       * and then remove that.
       */
      EntryNode<K, V> adjacent;
      if (left.height > right.height) {
        adjacent = left;
        while (adjacent.right != null) {
          adjacent = adjacent.right;
        }
      } else {
        adjacent = right;
        while (adjacent.left != null) {
          adjacent = adjacent.left;
        }
      }
      removeNode(adjacent, false);

      int leftHeight = 0;
      left = node.left;
      if (left != null) {
        leftHeight = left.height;
        adjacent.left = left;
        left.parent = adjacent;
        node.left = null;
      }
      int rightHeight = 0;
      right = node.right;
      if (right != null) {
        rightHeight = right.height;
        adjacent.right = right;
        right.parent = adjacent;
        node.right = null;
      }
      adjacent.height = Math.max(leftHeight, rightHeight) + 1;
      replaceInParent(node, adjacent);
      return;
    } else if (left != null) {
      replaceInParent(node, left);
      node.left = null;
    } else if (right != null) {
      replaceInParent(node, right);
      node.right = null;
    } else {
      replaceInParent(node, null);
    }

    rebalance(originalParent, false);
    size--;
    modCount++;
  }

  /**
   * Replaces {@code node} as a child of its parent with {@code replacement}.
   */
  public final void replaceInParent(EntryNode<K, V> node, EntryNode<K, V> replacement) {
    EntryNode<K, V> parent = node.parent;
    node.parent = null;
    if (replacement != null) {
      replacement.parent = parent;
    }

    if (parent != null) {
      if (parent.left == node) {
        parent.left = replacement;
      } else {
        parent.right = replacement;
      }
    } else {
      root = replacement;
    }
  }

  /**
   * Rebalances the tree by making any AVL rotations necessary between the newly-unbalanced node and
   * the tree's root.
   *
   * @param insert true if the node was unbalanced by an insert; false if it was by a removal.
   */
  public final void rebalance(EntryNode<K, V> unbalanced, boolean insert) {
    for (EntryNode<K, V> node = unbalanced; node != null; node = node.parent) {
      EntryNode<K, V> left = node.left;
      EntryNode<K, V> right = node.right;

      int leftHeight = left != null ? left.height : 0;
      int rightHeight = right != null ? right.height : 0;

      int delta = leftHeight - rightHeight;
      if (delta == -2) {
        EntryNode<K, V> rightLeft = right.left;
        EntryNode<K, V> rightRight = right.right;
        int rightRightHeight = rightRight != null ? rightRight.height : 0;
        int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;

        int rightDelta = rightLeftHeight - rightRightHeight;
        if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
          rotateLeft(node); // AVL right right
        } else {
          rotateRight(right); // AVL right left
          rotateLeft(node);
        }
        if (insert) {
          break; // no further rotations will be necessary
        }

      } else if (delta == 2) {
        EntryNode<K, V> leftLeft = left.left;
        EntryNode<K, V> leftRight = left.right;
        int leftRightHeight = leftRight != null ? leftRight.height : 0;
        int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;

        int leftDelta = leftLeftHeight - leftRightHeight;
        if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
          rotateRight(node); // AVL left left
        } else {
          rotateLeft(left); // AVL left right
          rotateRight(node);
        }
        if (insert) {
          break; // no further rotations will be necessary
        }

      } else if (delta == 0) {
        node.height = leftHeight + 1; // leftHeight == rightHeight
        if (insert) {
          break; // the insert caused balance, so rebalancing is done!
        }

      } else {
        node.height = Math.max(leftHeight, rightHeight) + 1;
        if (!insert) {
          break; // the height hasn't changed, so rebalancing is done!
        }
      }
    }
  }

  /**
   * Rotates the subtree so that its right child becomes its parent.
   */
  public final void rotateLeft(EntryNode<K, V> root) {
    EntryNode<K, V> left = root.left;
    EntryNode<K, V> pivot = root.right;
    EntryNode<K, V> pivotLeft = pivot.left;
    EntryNode<K, V> pivotRight = pivot.right;

    // move the pivot's left child to the root's right
    root.right = pivotLeft;
    if (pivotLeft != null) {
      pivotLeft.parent = root;
    }

    replaceInParent(root, pivot);

    // move the root to the pivot's left
    pivot.left = root;
    root.parent = pivot;

    // fix heights
    root.height = Math.max(left != null ? left.height : 0,
                           pivotLeft != null ? pivotLeft.height : 0) + 1;
    pivot.height = Math.max(root.height,
                            pivotRight != null ? pivotRight.height : 0) + 1;
  }

  /**
   * Rotates the subtree so that its left child becomes its parent.
   */
  public final void rotateRight(EntryNode<K, V> root) {
    EntryNode<K, V> pivot = root.left;
    EntryNode<K, V> right = root.right;
    EntryNode<K, V> pivotLeft = pivot.left;
    EntryNode<K, V> pivotRight = pivot.right;

    // move the pivot's right child to the root's left
    root.left = pivotRight;
    if (pivotRight != null) {
      pivotRight.parent = root;
    }

    replaceInParent(root, pivot);

    // move the root to the pivot's right
    pivot.right = root;
    root.parent = pivot;

    // fixup heights
    root.height = Math.max(right != null ? right.height : 0,
                           pivotRight != null ? pivotRight.height : 0) + 1;
    pivot.height = Math.max(root.height,
                            pivotLeft != null ? pivotLeft.height : 0) + 1;
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    EntrySet incompleted = entrySetView;
    if (incompleted != null) {
      return (Set<Map.Entry<K, V>>) (Set) incompleted;
    }
    return (Set<Map.Entry<K, V>>) (Set) (entrySetView = new EntrySet(this));
  }

  @Override
  public final Set<K> keySet() {
    MapKeySet incompleted = keySetView;
    return incompleted != null ? incompleted : (keySetView = new MapKeySet(this));
  }
}
