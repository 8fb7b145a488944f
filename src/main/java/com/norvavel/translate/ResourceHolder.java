/*
 * Deprecated abstract base for ResultCallback2 implementations that adds no members.
 */
package com.norvavel.translate;

@Deprecated
public abstract class ResourceHolder<ResourceT> implements ResultCallback2<ResourceT> {

}
