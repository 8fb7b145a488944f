/*
 * Contract for supplying a list of component definitions of any type.
 */
package com.norvavel.translate;

import java.util.List;

public interface ComponentProvider {
    List<ComponentDefinition<?>> getComponents();
}
