/*
 * Declares a concrete subclass of AbstractComponent that adds no members of its own.
 */
package com.norvavel.translate;

public class ComponentBase
    extends AbstractComponent {
}
