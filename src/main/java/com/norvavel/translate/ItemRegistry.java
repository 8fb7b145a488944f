/*
 * Holds one static raw ArrayList shared process-wide. The class is abstract, so the list is
 * reached through the class itself.
 */
package com.norvavel.translate;

import java.util.ArrayList;

public abstract class ItemRegistry {
    public static final ArrayList items = new ArrayList();
}
