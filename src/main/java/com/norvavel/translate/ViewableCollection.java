/*
 * Collection that also returns a Set of its keys through getKeySet.
 */
package com.norvavel.translate;

import java.util.Collection;
import java.util.Set;

public interface ViewableCollection extends Collection {
    Set getKeySet();
}
