/*
 * Two-way lookup between namespace prefixes and namespace URIs.
 */
package com.norvavel.translate;

public interface NamespaceResolver {
    String getNamespaceURI(String prefix);

    String getPrefix(String namespaceURI);
}
