/*
 * Singly linked node carrying an optional value and name; each field may be null.
 */
package com.norvavel.translate;

import javax.annotation.CheckForNull;

public final class LinkedNode {
    @CheckForNull
    public LinkedNode next;
    @CheckForNull
    public Object value;
    @CheckForNull
    public String name;
}
